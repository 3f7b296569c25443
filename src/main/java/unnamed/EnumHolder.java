/*
 * A single class whose byte kind selects behaviour, implementing many unrelated callback
 * interfaces so one instance can serve as a factory, default provider or no-op hook. Most methods
 * ignore kind: they copy byte ranges, emit an immediate START sharing command, rethrow datastore
 * corruption, supply 0.0 as a default and accept only Double values, create SHA-256 digest
 * holders, point media extractors and retrievers at an asset descriptor's byte range, or log
 * skipped analytics events. Only createLoader and toString branch on kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.RectF;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCropActivity;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EnumHolder implements FlowSource, ListenerBase, ViewHandler, ResourceHolder, kotlinx.coroutines.flow.SharingStarted, ModelLoaderSource, ProcessorBase, ValueMapper, OptionHolder, StateHolder2, RecyclableState {
    public final byte kind;

    public EnumHolder(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds an explicit intent for the signature crop screen carrying the image URI, frame
     * rectangle and preview aspect; flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the target
     * can read the image URI.
     */
    public static Intent createCropIntent(Context context, Uri imageUri, RectF frame, float previewAspect) {
        return new Intent(context, SignatureCropActivity.class).putExtra("pe_signature_image", imageUri).putExtra("pe_signature_frame", frame).putExtra("pe_signature_view_aspect", previewAspect).addFlags(1);
    }

    /**
     * Ignores both arguments and fixes kind to 9.
     */
    public EnumHolder(ServiceHolder service, AdLayoutRegistry registry) {
        this((byte) 9);
    }

    @Override
    public void reset() {
    }

    @Override
    public byte[] copyRange(byte[] array, int from, int length) {
        // Returns a new array holding length elements starting at from; out-of-range bounds make
        // System.arraycopy throw.
        byte[] target = new byte[length];
        System.arraycopy(array, from, target, 0, length);
        return target;
    }

    @Override
    public kotlinx.coroutines.flow.Flow command(kotlinx.coroutines.flow.StateFlow parent) {
        // Emits one START command whatever the parent flow holds, so sharing begins at once and is
        // never told to stop.
        return kotlinx.coroutines.flow.FlowKt.flowOf(kotlinx.coroutines.flow.SharingCommand.START);
    }

    @Override
    public Object handleCorruption(CorruptionException ex) {
        // The outer throw only satisfies the compiler, because sneakyThrow always throws; the read
        // fails with the original corruption exception and no replacement value.
        throw EnumHolder.<RuntimeException>sneakyThrow(ex);
    }

    @Override
    public Object getDefaultValue() {
        // Boxed as a Double, so this default passes isValid, which accepts only Double.
        return 0.0;
    }

    @Override
    public void logSkippedEvent(Bundle data) {
        // Logs only when debug logging is enabled for the tag; the bundle is dropped in every
        // case.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }

    }

    // Kind 12 is the pool factory of SHA-256 digests (ContainerRecord).
    @Override
    public Object createResource() {
        return createDigest();
    }

    /**
     * Wraps a fresh SHA-256 MessageDigest. If the algorithm is missing, Throwables.propagate
     * rethrows it wrapped in a RuntimeException, so the null return is not reached.
     */
    public Object createDigest() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            com.google.common.base.Throwables.propagate(e);
            return null;
        }
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        AssetFileDescriptor afd  = (AssetFileDescriptor) source;
        // The start offset and length restrict reading to the asset's slice of the underlying file
        // rather than the whole file.
        extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public boolean isValid(Object obj) {
        return obj instanceof Double;
    }

    @Override
    public void record(long nanos, String tag) {
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader createLoader(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
        // Kind 18 builds a string loader over the Uri-to-ParcelFileDescriptor loader; every other
        // kind builds a URL loader over the GlideUrl-to-InputStream loader.
        switch (kind) {
            case 18: {
                return new com.bumptech.glide.load.model.StringLoader(registry.build(Uri.class, ParcelFileDescriptor.class));
            }
            default: {
                return new com.bumptech.glide.load.model.stream.UrlLoader(registry.build(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class));
            }
        }
    }

    @Override
    public String describe() {
        return null;
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
        retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    @Override
    public String toString() {
        // Kind 17 prints as the eager sharing policy; any other kind uses Object's default text.
        switch (kind) {
            case 17: {
                return "SharingStarted.Eagerly";
            }
            default: {
                return super.toString();
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
