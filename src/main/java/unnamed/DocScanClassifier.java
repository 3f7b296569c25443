/*
 * Scores an image file with a TensorFlow Lite model read from the assets as
 * scan_doc_classifier.tflite and returns the first output value. init must run first to store the
 * context. Until then, and whenever the image cannot be measured or decoded, classify returns 1.0.
 * Otherwise classify shrinks the image to 128 by 128, turns its pixels into float planes and
 * passes them, with a one-element output array, to the object cached by loadInterpreter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class DocScanClassifier {

    private static final float IMG_SIZE = 128.0f;
    private static final int CHANNELS = 3;
    /**
     * 128 × 128 pixels × 3 channels × 4 bytes per float gives 196608 bytes.
     */
    private static final int INPUT_BYTES = (int) (IMG_SIZE * IMG_SIZE * CHANNELS * 4);
    private static final String MODEL = "scan_doc_classifier.tflite";

    public static volatile Context appContext;
    public static org.tensorflow.lite.a interpreter;
    public static volatile int status;
    public static final DocScanClassifier instance = new DocScanClassifier();
    public static final LazyValue lazyHolder;
    public static final LruMap cache;

    static {
        ClassifierInit init = new ClassifierInit((byte) 0);
        lazyHolder = new LazyValue(init);
        cache = new LruMap(64, 0.75F, true, (byte) 1);
    }

    /** Loads the model from the assets on first use and keeps the interpreter. */
    public static org.tensorflow.lite.a loadInterpreter(Context context) throws IOException {
        org.tensorflow.lite.a current = interpreter;
        if (current == null) {
            InputStream stream = context.getAssets().open(MODEL);
            byte[] bytes;
            try {
                bytes = kotlin.io.ByteStreamsKt.readBytes(stream);
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            // The stream is closed on both success and failure, and the bytes are copied into a
            // direct buffer in native byte order. The rewind puts the position back to 0, so the
            // whole model is read from the start.
            ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder()).put(bytes);
            ((Buffer) buffer).rewind();
            return interpreter = new org.tensorflow.lite.a(buffer, new SharedCallback((byte) 28));
        }
        return current;
    }

    public static void init(Context context) {
        if (appContext == null) {
            // Only the first call stores a context, and it stores the application context rather
            // than the one passed in, so the static field does not hold on to the caller's
            // context.
            appContext = context.getApplicationContext();
        }
    }

    public final synchronized float classify(File file) throws IOException {
        Context context = appContext;
        if (context == null) {
            return 1.0F;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int outWidth = bounds.outWidth;
        int outHeight = bounds.outHeight;
        // A missing or unreadable file leaves the bounds at zero or below, so it scores 1.0
        // without a full decode.
        if (outWidth > 0 && outHeight > 0) {
            // Images under 128 pixels on both sides decode at full size. Otherwise the sample size
            // is the larger of the two side-to-128 ratios. For example, 1024 by 512 gives 1024/128
            // = 8 and 512/128 = 4, so 8.
            int sampleSize = outWidth < 128 && outHeight < 128 ? 1
                    : Math.max(MathUtils.roundToInt(outWidth / IMG_SIZE), MathUtils.roundToInt(outHeight / IMG_SIZE));
            String absolutePath = file.getAbsolutePath();
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            Bitmap decoded = BitmapFactory.decodeFile(absolutePath, decodeOptions);
            if (decoded == null) {
                return 1.0F;
            }
            Bitmap scaled = Bitmap.createScaledBitmap(decoded, 128, 128, true);
            int[] pixels = new int[16384];
            scaled.getPixels(pixels, 0, 128, 0, 0, 128, 128);
            // createScaledBitmap can return the same bitmap when no scaling is needed, and this
            // check stops it from being recycled twice. The pixels are already copied out, so both
            // bitmaps can be freed.
            if (scaled != decoded) {
                scaled.recycle();
            }
            decoded.recycle();
            // One float plane per 8-bit colour component, scaled to [0, 1].
            ByteBuffer buffer = ByteBuffer.allocateDirect(INPUT_BYTES).order(ByteOrder.nativeOrder());
            // In an ARGB pixel, shifts 0, 8 and 16 pick the blue, green and red bytes. The buffer
            // therefore holds all blue values, then all green, then all red, and alpha is dropped.
            int[] shifts = {0, 8, 16};
            for (int channel = 0; channel < CHANNELS; channel++) {
                int shift = shifts[channel];
                for (int p = 0; p < 16384; p++) {
                    buffer.putFloat((pixels[p] >> shift & 0xff) / 255.0F);
                }
            }
            ((Buffer) buffer).rewind();
            float[][] output = {new float[1]};
            loadInterpreter(context).d(buffer, output);
            return output[0][0];
        }
        return 1.0F;
    }
}
