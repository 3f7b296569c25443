/*
 * Supplies a model's data to the image loader: kind 0 opens the File model as a stream that
 * cleanup later closes, and any other kind passes the model straight to the callback. getDataClass
 * follows the same kind test.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The image loader copy's data fetchers for FileModelLoader, by kind: 1 hands the model itself
 * back (Glide's UnitFetcher); 0 opens the File model as a stream (Glide's FileFetcher).
 */
public final class ModelFetcher implements DataFetcher<Object> {
    public final Object model;
    public final byte kind;
    public InputStream stream;

    public ModelFetcher(Object model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Object> callback) {
        // No stream is opened on this path, so cleanup has nothing to close.
        if (kind != 0) {
            callback.onDataReady(model);
            return;
        }
        try {
            // The stream stays in a field so cleanup can close it after the caller has read it; a
            // missing file throws an IOException, which is reported as a load failure.
            stream = new FileInputStream((File) model);
            callback.onDataReady(stream);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // The stream is null for non-zero kinds, or when opening the file failed.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Nothing more to release.
            }
        }
    }

    /**
     * loadData finishes before it returns, so there is nothing in flight to cancel.
     */
    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<Object> getDataClass() {
        // Must match what loadData hands back: the model's own class for non-zero kinds,
        // InputStream for kind 0.
        return (Class) (kind != 0 ? model.getClass() : InputStream.class);
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
