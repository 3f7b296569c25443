/*
 * Runs the signature crop screen and holds the image steps used to prepare a signature.
 * setupPrimary reads a required image Uri plus an optional frame rectangle and view aspect from
 * the intent. It shows the progress overlay and starts CropLoadAction in the lifecycle scope with
 * these values. loadScaledBitmap decodes a Uri in up to three passes: bounds, a downsampled
 * decode, and EXIF orientation, with rotation applied at the end. trimSignature turns a photo of
 * ink into an ARGB bitmap whose paper is transparent, cropped to the ink with a small margin. The
 * buttons are wired in setupBackPressed, and setupPermissionText does nothing for this screen.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AppHelpers;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.OpsManagerActivity;
import unnamed.CoroutineLauncher2;
import unnamed.CropActionListener;
import unnamed.CropClickListener;
import unnamed.CropLoadAction;
import unnamed.CropStateFactory;
import unnamed.DocumentSvgConverter;
import unnamed.ErrorReporter;
import androidx.exifinterface.media.ExifInterface;
import kotlin.collections.IntIterator;
import unnamed.RangeUtils;
import unnamed.PageBinding;
import unnamed.SignatureCropBinding;
import unnamed.LazyValue;
import unnamed.StreamCloser;
import unnamed.TrimmedPixels;
import unnamed.hk0;
import androidx.core.content.IntentCompat;
import kotlin.ranges.IntProgression;
import unnamed.ViewBinding;

public final class SignatureCropActivity extends OpsManagerActivity<ViewBinding> {
    public final LazyValue cropSettings;
    public final LazyValue cropTheme;
    public boolean isBusy;
    public static final int INITIAL_VALUE = 0;
    /**
     * Returns null for an empty bitmap or when fewer than 30 pixels count as ink. Otherwise it
     * returns a new, smaller bitmap. The flow is: compute luminance, pick an Otsu threshold from a
     * 256-bin histogram, turn darkness below the threshold into alpha, then crop to the bounding
     * box of pixels with alpha above 32.
     */
    public static Bitmap trimSignature(Bitmap bitmap) {
        int sourceWidth = bitmap.getWidth();
        int pixelCount = bitmap.getHeight() * sourceWidth;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        TrimmedPixels trimmedPixels;
        if (width > 0 && height > 0) {
            int n = width * height;
            if (pixelCount >= n) {
                int[] luminance = new int[n];
                int[] histogram = new int[256];
                for (int i = 0; i < n; i++) {
                    int color = pixels[i];
                    // Integer per-mille luma weights: 299 red, 587 green, 114 blue. The weights
                    // sum to 1000, so the result stays within 0 to 255 and can index the
                    // histogram. For example, white gives 255 and pure red gives 255*299/1000 =
                    // 76.
                    int lum = ((0xff & color) * 114 + ((color >> 8 & 0xff) * 587 + (color >> 16 & 0xff) * 299)) / 1000;
                    luminance[i] = lum;
                    histogram[lum]++;
                }
                int total = 0;
                for (int i = 0; i < 256; i++) {
                    total += histogram[i];
                }
                // Every pixel adds exactly one to the histogram, so total equals n. It is zero
                // only if n were zero, and then 128 is kept.
                double totalCount = total;
                int threshold = 128;
                if (totalCount != 0.0) {
                    // Otsu's method: pick the threshold maximising between-class variance
                    double sum = 0.0;
                    for (int i = 0; i < 256; i++) {
                        // sum is the luminance-weighted total. Together with the running
                        // background sum, it gives the foreground mean without a second pass.
                        sum = (double) i * histogram[i] + sum;
                    }
                    double[] between = new double[256];
                    double weightBackground = 0.0;
                    double sumBackground = 0.0;
                    // For each candidate level i, the background is every bin up to i and the
                    // foreground is the rest. between[i] stores wB*wF*(meanB-meanF)^2. The loop
                    // stops once the foreground is empty, so later levels keep 0. Levels before
                    // the first non-empty bin are skipped and also stay 0.
                    for (int i = 0; i < 256; i++) {
                        double count = histogram[i];
                        weightBackground += count;
                        if (weightBackground != 0.0) {
                            double weightForeground = totalCount - weightBackground;
                            if (weightForeground == 0.0) {
                                break;
                            }
                            sumBackground += i * count;
                            double diff = sumBackground / weightBackground - (sum - sumBackground) / weightForeground;
                            between[i] = weightForeground * weightBackground * diff * diff;
                        }
                    }
                    // Scans all 256 entries, starting from between[0] and checking indices 1
                    // through 255.
                    double max = between[0];
                    int index = 1;
                    while (true) {
                        max = Math.max(max, between[index]);
                        if (index == 255) {
                            break;
                        }
                        index++;
                    }
                    // If no split has positive variance, for example when every pixel has the same
                    // luminance, the fixed threshold of 128 is kept.
                    if (!(max <= 0.0)) {
                        // Use the middle of all levels whose variance ties with the maximum
                        IntProgression levels = RangeUtils.until(0, 256);
                        ArrayList<Object> candidates = new ArrayList<>();
                        IntIterator iterator = levels.iterator();
                        while (iterator.hasNext()) {
                            Object level = iterator.next();
                            // The near-1 factor lets levels that differ from the maximum only by
                            // floating-point rounding still count as ties. If the tied levels run
                            // from 100 to 110, the threshold becomes (110+100+1)/2 = 105.
                            if (between[((Number) level).intValue()] >= 0.999999999 * max) {
                                candidates.add(level);
                            }
                        }
                        int firstLevel = ((Number) hk0.n0(candidates)).intValue();
                        threshold = (((Number) hk0.t0(candidates)).intValue() + firstLevel + 1) / 2;
                    }
                } else {
                    threshold = 128;
                }
                int[] alpha = new int[n];
                int maxX = -1;
                int minX = width;
                int minY = height;
                int maxY = -1;
                int inkPixels = 0;
                for (int i = 0; i < n; i++) {
                    int lum = luminance[i];
                    if (lum < threshold) {
                        // Alpha grows linearly from 0 at the threshold to 255 at half the
                        // threshold, then is clamped. With threshold 120, luminance 90 gives
                        // 30*510/120 = 127 and luminance 60 gives 255. Pixels at or above the
                        // threshold keep the array default of 0, which makes them fully
                        // transparent.
                        alpha[i] = RangeUtils.coerceIn((threshold - lum) * 510 / Math.max(threshold, 1), 0, 255);
                        // Only pixels with alpha above 32 count as ink and widen the crop box.
                        // Fainter pixels keep their partial alpha but do not grow the bounds.
                        if (alpha[i] > 32) {
                            inkPixels++;
                            int x = i % width;
                            int y = i / width;
                            if (x < minX) {
                                minX = x;
                            }
                            if (x > maxX) {
                                maxX = x;
                            }
                            if (y < minY) {
                                minY = y;
                            }
                            if (y > maxY) {
                                maxY = y;
                            }
                        }
                    }
                }
                // Requiring at least 30 ink pixels keeps a blank or almost empty photo from
                // producing a tiny crop of noise.
                if (inkPixels >= 30) {
                    // Pad the ink bounds by 4 pixels, clamped to the image
                    minX -= 4;
                    if (minX < 0) {
                        minX = 0;
                    }
                    minY -= 4;
                    if (minY < 0) {
                        minY = 0;
                    }
                    maxX += 4;
                    int lastX = width - 1;
                    maxY += 4;
                    int lastY = height - 1;
                    // The right and bottom edges are clamped to the last column and row. For
                    // example, with width 100 and maxX 97, padding gives 101, which is clamped to
                    // 99, so trimmedWidth is 99 - minX + 1.
                    int trimmedWidth = (maxX > lastX ? lastX : maxX) - minX + 1;
                    int trimmedHeight = (maxY > lastY ? lastY : maxY) - minY + 1;
                    int[] trimmed = new int[trimmedWidth * trimmedHeight];
                    for (int y = 0; y < trimmedHeight; y++) {
                        for (int x = 0; x < trimmedWidth; x++) {
                            // Maps a crop coordinate back to a row-major index in the full image,
                            // using the original width as the row stride.
                            int srcIndex = minX + x + (minY + y) * width;
                            int alphaBits = alpha[srcIndex] << 24;
                            // Keeps the original RGB and replaces only the alpha byte. The ink
                            // keeps its colour while the background becomes transparent.
                            trimmed[y * trimmedWidth + x] = pixels[srcIndex] & 0xffffff | alphaBits;
                        }
                    }
                    trimmedPixels = new TrimmedPixels(trimmed, trimmedWidth, trimmedHeight);
                } else {
                    trimmedPixels = null;
                }
            } else {
                trimmedPixels = null;
            }
        } else {
            trimmedPixels = null;
        }
        if (trimmedPixels == null) {
            return null;
        }
        // Builds an ARGB_8888 bitmap from the trimmed array. Its dimensions match the array
        // exactly, trimmedWidth by trimmedHeight.
        return Bitmap.createBitmap(trimmedPixels.pixels, trimmedPixels.width, trimmedPixels.height,
                Bitmap.Config.ARGB_8888);
    }
    public SignatureCropActivity() {
        super();
        this.cropSettings = new LazyValue(
                new CropStateFactory(this, (byte) 0));
        this.cropTheme = new LazyValue(
                new CropStateFactory(this, (byte) 1));
    }
    /**
     * Same lookup pattern as the camera screen: i always holds the ID being looked up, so a
     * failure reports the first missing view and returns null. cropBar, cropBottom and cropHint
     * must exist but are not passed to the binding.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_signature_crop, null, false);
        int i = R.id.cropBar;
        FrameLayout cropFrame = (FrameLayout) AppUtils3.findViewInChildren(R.id.cropBar, inflate);
        if (cropFrame != null) {
            View view = inflate;
            i = R.id.cropBottom;
            LinearLayout cropBottom = (LinearLayout) AppUtils3.findViewInChildren(R.id.cropBottom, inflate);
            if (cropBottom != null) {
                i = R.id.cropClose;
                ImageView cropClose = (ImageView) AppUtils3.findViewInChildren(R.id.cropClose, inflate);
                if (cropClose != null) {
                    i = R.id.cropDone;
                    LinearLayout cropDone = (LinearLayout) AppUtils3.findViewInChildren(R.id.cropDone, inflate);
                    if (cropDone != null) {
                        i = R.id.cropHint;
                        TextView textView = (TextView) AppUtils3.findViewInChildren(R.id.cropHint, inflate);
                        if (textView != null) {
                            i = R.id.cropLeft;
                            LinearLayout cropLeft = (LinearLayout) AppUtils3.findViewInChildren(R.id.cropLeft, inflate);
                            if (cropLeft != null) {
                                i = R.id.cropProgress;
                                View cropProgress = AppUtils3.findViewInChildren(R.id.cropProgress, inflate);
                                if (cropProgress != null) {
                                    PageBinding b = PageBinding.bind(cropProgress);
                                    i = R.id.cropRight;
                                    LinearLayout cropRight = (LinearLayout) AppUtils3.findViewInChildren(R.id.cropRight, inflate);
                                    if (cropRight != null) {
                                        i = R.id.cropView;
                                        SignatureCropView cropView = (SignatureCropView) AppUtils3.findViewInChildren(R.id.cropView, inflate);
                                        if (cropView != null) {
                                            return new SignatureCropBinding((ConstraintLayout) view, cropClose, cropDone, cropLeft, b, cropRight, cropView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.reportMissingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
    /**
     * The image Uri is required, and the activity finishes at once without it. On API 34 and above
     * the typed IntentCompat lookup is used. Below that, the untyped extra is checked with
     * isInstance, so an extra of the wrong type becomes null instead of causing a cast failure.
     * The frame may be null and the aspect defaults to 0.
     */
    @Override
    public final void setupPrimary(ViewBinding binding) {
        SignatureCropBinding b = (SignatureCropBinding) binding;
        Intent imageIntent = getIntent();
        int sdkInt = Build.VERSION.SDK_INT;
        Object imageExtra;
        if (sdkInt >= 34) {
            imageExtra = IntentCompat.getParcelableExtra(imageIntent, "pe_signature_image", Uri.class);
        } else {
            imageExtra = imageIntent.getParcelableExtra("pe_signature_image");
            if (!Uri.class.isInstance(imageExtra)) {
                imageExtra = null;
            }
        }
        Uri imageUri = (Uri) imageExtra;
        if (imageUri == null) {
            finish();
            return;
        }
        Intent frameIntent = getIntent();
        Object frameExtra;
        if (sdkInt >= 34) {
            frameExtra = IntentCompat.getParcelableExtra(frameIntent, "pe_signature_frame", RectF.class);
        } else {
            frameExtra = frameIntent.getParcelableExtra("pe_signature_frame");
            if (!RectF.class.isInstance(frameExtra)) {
                frameExtra = null;
            }
        }
        RectF frameRectValue = (RectF) frameExtra;
        float viewAspect = getIntent().getFloatExtra("pe_signature_view_aspect", 0.0F);
        // The progress overlay is shown before the coroutine starts, so the screen reports work
        // while CropLoadAction loads the image off the setup path.
        setProgressVisible(true);
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new CropLoadAction(this, b, frameRectValue, viewAspect, imageUri, null), 3);
    }
    /**
     * Close and done share CropClickListener with tags 0 and 1, and left and right share
     * CropActionListener with tags 0 and 1. All four go through AppUtils.setSafeClickListener.
     */
    @Override
    public final void setupBackPressed(ViewBinding binding) {
        SignatureCropBinding b = (SignatureCropBinding) binding;
        AppUtils.setSafeClickListener(b.closeButton, new CropClickListener(this, (byte) 0));
        AppUtils.setSafeClickListener(b.leftButton, new CropActionListener(this, b, (byte) 0));
        AppUtils.setSafeClickListener(b.rightButton, new CropActionListener(this, b, (byte) 1));
        AppUtils.setSafeClickListener(b.doneButton, new CropClickListener(this, (byte) 1));
    }
    @Override
    public final void setupPermissionText(ViewBinding binding) {
        SignatureCropBinding b = (SignatureCropBinding) binding;
    }
    /**
     * Opens the Uri up to three times: once for the bounds, once for the downsampled decode, and
     * once for EXIF. Returns null when the bounds cannot be read, the second stream cannot be
     * opened, or decoding fails. IOException from opening or reading a stream propagates to the
     * caller.
     */
    public final Bitmap loadScaledBitmap(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. The sample
        // size is then chosen before any full-size bitmap exists.
        options.inJustDecodeBounds = true;
        InputStream input = getContentResolver().openInputStream(uri);
        if (input != null) {
            try {
                BitmapFactory.decodeStream(input, null, options);
            } catch (Throwable th) {
                // Any failure hands the stream to StreamCloser.closeSuppressed and is then
                // rethrown. The stream is closed normally on success.
                try {
                    throw th;
                } finally {
                    StreamCloser.closeSuppressed(input, th);
                }
            }
            input.close();
        }

        if (options.outWidth > 0 && options.outHeight > 0) {
            // Halve the resolution until the longer side drops below 2000 pixels
            int inSampleSize = 1;
            // The loop tests the next doubling before it takes it. For 8000 px, 4000 and 2000 are
            // not below 2000 but 1000 is, so inSampleSize ends at 4 and the decode is about 2000
            // px. For 3000 px, 1500 is already below 2000, so the size stays 1.
            while (true) {
                int maxDimension = Math.max(options.outWidth, options.outHeight);
                int doubled = inSampleSize * 2;
                if (maxDimension / doubled < 2000) {
                    break;
                }
                inSampleSize = doubled;
            }

            InputStream input2 = getContentResolver().openInputStream(uri);

            if (input2 == null) {
                return null;
            }

            Bitmap bitmap;

            try {
                BitmapFactory.Options scaledOptions = new BitmapFactory.Options();
                scaledOptions.inSampleSize = inSampleSize;

                bitmap = BitmapFactory.decodeStream(input2, null, scaledOptions);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    StreamCloser.closeSuppressed(input2, th2);
                }
            }

            input2.close();

            if (bitmap == null) return null;

            float rotation;

            InputStream exifStream = getContentResolver().openInputStream(uri);

            if (exifStream != null) {
                int orientation;

                try {
                    // A missing orientation tag reads as 1, meaning normal orientation, which
                    // leads to no rotation.
                    orientation = new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } finally {
                        StreamCloser.closeSuppressed(exifStream, th3);
                    }
                }

                // Only the pure rotations are handled: EXIF 3 is 180°, 6 is 90° and 8 is 270°.
                // Mirrored orientations and unknown values fall through to 0 and the bitmap is
                // returned as decoded.
                switch (orientation) {
                    case 3:
                        rotation = 180f;
                        break;
                    case 6:
                        rotation = 90f;
                        break;
                    case 8:
                        rotation = 270f;
                        break;
                    default:
                        rotation = 0f;
                        break;
                }

                exifStream.close();
            } else {
                rotation = 0f;
            }

            if (rotation == 0.0f) {
                return bitmap;
            }

            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);

            // Filtering is enabled so the rotated pixels are smoothed rather than taken from the
            // nearest pixel.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

            // createBitmap may return the source bitmap itself. The original is recycled only when
            // a separate rotated copy was made, so the returned bitmap is never recycled here.
            if (!rotatedBitmap.equals(bitmap)) {
                bitmap.recycle();
            }

            return rotatedBitmap;
        }

        return null;
    }
    /**
     * Shows or hides the included progress layout; 0 and 8 are View.VISIBLE and View.GONE. The
     * "processing" text is set only when the overlay is shown.
     */
    public final void setProgressVisible(boolean visible) {
        PageBinding progress = ((SignatureCropBinding) getBinding()).progressBinding;
        ((FrameLayout) progress.progressContainer).setVisibility(visible ? 0 : 8);
        if (visible) {
            ((TextView) progress.progressText).setText(R.string.processing);
        }
    }
}
