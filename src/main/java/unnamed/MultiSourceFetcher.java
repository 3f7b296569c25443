/*
 * Supplies data for a Glide load from one of three sources, chosen by the type tag. Type 0 looks
 * up a content Uri's file path and delivers a File. Type 1 converts a byte array through a
 * Converter. Any other type decodes a data-URL string into a stream. source and data hold
 * different things per type, so each switch casts them by that tag. The callback receives either
 * the data or a failure.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.model.ByteArrayLoader.Converter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class MultiSourceFetcher implements SourceFetcher
{
	/**
	 * Only the _data column is queried, to read the file path behind the Uri.
	 */
	public static final String[] PROJECTION = new String[] { "_data" };
	public Object data;
	public final Object source;
	public final byte type;
	
	public MultiSourceFetcher(final Object source, final Object data, final byte type) {
		this.type = type;
		this.source = source;
		this.data = data;
	}
	
	@Override
	public final Class getDataClass() {
		switch (this.type) {
			default: {
				return InputStream.class;
			}
			case 1: {
				return ((Converter)this.data).getDataClass();
			}
			case 0: {
				return File.class;
			}
		}
	}
	
	/**
	 * Data-URL constructor: type 2 with the URL string in source. data stays null until loadData
	 * decodes it.
	 */
	public MultiSourceFetcher(final String s, final CompositeHelper helper) {
		this.type = 2;
		this.source = s;
	}
	
	@Override
	public final void cleanup() {
		switch (this.type) {
			default: {
				try {
					((ByteArrayInputStream)this.data).close();
				}
				catch (final IOException ex) {}
			}
			case 1:
			case 0: {}
		}
	}
	
	@Override
	public final void loadData(final Priority priority, final FetchCallback callback) {
		switch (this.type) {
			default: {
				try {
					// A malformed URL raises IllegalArgumentException, which is reported to the
					// callback as a load failure rather than thrown.
					this.data = CompositeHelper.decodeDataUrl((String)this.source);
					callback.onDataReady(this.data);
				}
				catch (final IllegalArgumentException ex) {
					callback.onLoadFailed(ex);
				}
				return;
			}
			case 1: {
				callback.onDataReady(((Converter)this.data).convert((byte[])this.source));
				return;
			}
			case 0: {
				final ContentResolver contentResolver = ((Context)this.source).getContentResolver();
				final Uri uri = (Uri)this.data;
				final Cursor query = contentResolver.query(uri, MultiSourceFetcher.PROJECTION, (String)null, (String[])null, (String)null);
				String string = null;
				if (query != null) {
					try {
						// An empty cursor leaves the path null. The cursor is closed in finally,
						// even when the _data column is missing and getColumnIndexOrThrow throws.
						if (query.moveToFirst()) {
							string = query.getString(query.getColumnIndexOrThrow("_data"));
						}
					}
					finally {
						query.close();
					}
				}
				// A null or empty path fails with FileNotFoundException naming the Uri. This
				// covers a query that returns no cursor at all.
				if (TextUtils.isEmpty((CharSequence)string)) {
					callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
				}
				else {
					callback.onDataReady(new File(string));
				}
			}
		}
	}
	
	@Override
	public final void cancel() {
		switch (this.type) {
			default:
			case 1:
			case 0: {}
		}
	}
	
	@Override
	public final int getDataSource() {
		// Every type reports data source 1.
		switch (this.type) {
			default:
			case 1:
			case 0: {
				return 1;
			}
		}
	}
}
