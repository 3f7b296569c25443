/*
 * Gathers many unrelated interface implementations in one class, and the byte kind chooses
 * behaviour only in getDefaultValue and isValid. Kind 22 works with Integer values, and every
 * other kind works with Uri. The remaining methods do not read kind: binding DocModel to a SQLite
 * statement, building ToolResultActivity intents, copying byte ranges, reading the clock, trimming
 * stack traces, logging ProfileInstaller results, feeding media readers from a
 * ParcelFileDescriptor, building a Glide loader and rendering SVG. No other state is shared
 * between them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.caverock.androidsvg.SVGParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class MultiProtocolAdapter implements ResourceHolder, ByteBufferAccess, ClockSource, LoggerBase, ValueMapper, TraceTrimmer, StateHolder2, KindCopyFactory, ModelLoaderFactory {
    /**
     * Set once by a constructor and read by getDefaultValue and isValid. 22 selects integer
     * handling, and any other value selects Uri handling.
     */
    public final byte kind;

    /**
     * Uses kind 27, which falls into the Uri branch of both kind switches.
     */
    public MultiProtocolAdapter() {
        this.kind = (byte) 27;
        List emptyList = Collections.EMPTY_LIST;
    }

    // Binds the DocModel columns to statement parameters 1..11.
    public static void bindDocModel(androidx.sqlite.SQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException for any entity that is not a DocModel.
        DocModel model = (DocModel) entity;
        // Text columns 1 to 3 are null-checked and bound as SQL NULL when missing. The parameter
        // indexes must match the placeholder order of the statement this is used with.
        if (model.getPath() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, model.getPath());
        }
        if (model.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, model.getTitle());
        }
        if (model.getExtension() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, model.getExtension());
        }
        // Columns 4 to 11 are bound as longs without null checks, including the favourite and
        // recent flags together with their timestamps.
        statement.bindLong(4, model.getSize());
        statement.bindLong(5, model.getDateModified());
        statement.bindLong(6, model.isFavourite());
        statement.bindLong(7, model.getFavoriteAt());
        statement.bindLong(8, model.isRecent());
        statement.bindLong(9, model.getRecentAt());
        statement.bindLong(10, model.getDocType());
        statement.bindLong(11, model.getStatus());
    }

    /**
     * Builds an explicit intent for ToolResultActivity that carries the mode under "extra_mode".
     * Callers add their own extras on top.
     */
    public static Intent createToolIntent(Context context, String mode) {
        Intent intent = new Intent(context, ToolResultActivity.class)
                .addFlags(67108864)
                .putExtra("extra_mode", mode);
        intent.getClass();
        return intent;
    }

    public static Intent createConvertedIntent(Context context, String outputPath, boolean backToCaller) {
        // These getClass calls throw NullPointerException right away when context or outputPath is
        // null.
        context.getClass();
        outputPath.getClass();
        // The single output path is wrapped in a one-element string list under "extra_paths", so a
        // receiver that expects several paths can read it the same way.
        Intent intent = createToolIntent(context, "converted")
                .putStringArrayListExtra("extra_paths", CollectionUtils2.arrayListOf(new String[]{outputPath}))
                .putExtra("extra_back_to_caller", backToCaller);
        intent.getClass();
        return intent;
    }

    /**
     * Returns a fresh adapter with kind 28. Like 27, that kind takes the Uri branches.
     */
    @Override
    public final KindCopyFactory create() {
        return new MultiProtocolAdapter((byte) 28);
    }

    /**
     * Copies bytes from startInclusive up to, but not including, endExclusive into a new ag3. When
     * start is negative, start is greater than end, or end runs past the array, it calls
     * ErrorReporter.fail and returns null. Example: with a 10-byte array, start 2 and end 5 give a
     * 3-byte copy of indices 2 to 4. Start equal to end gives an empty array.
     */
    @Override
    public final dramerex.ag3 copyRange(dramerex.ag3 bb, int startInclusive, int endExclusive) {
        if (startInclusive < 0 || startInclusive > endExclusive) {
            ErrorReporter.fail();
            return null;
        }
        byte[] bytes = bb.a;
        if (endExclusive > bytes.length) {
            ErrorReporter.fail();
            return null;
        } else if (startInclusive <= endExclusive && endExclusive <= bytes.length) {
            int length = endExclusive - startInclusive;
            byte[] copy = length == 0 ? new byte[0] : new byte[length];
            System.arraycopy(bytes, startInclusive, copy, 0, length);
            return new dramerex.ag3(copy);
        } else {
            ErrorReporter.fail();
            return null;
        }
    }

    /**
     * Milliseconds since boot, counting deep sleep too, so the value keeps rising when the wall
     * clock is changed.
     */
    @Override
    public final long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    // Keeps only the first and last 512 frames of an overlong trace.
    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        // Traces of 1024 frames or fewer come back as the same array. Example: a 3000-frame trace
        // becomes frames 0 to 511 followed by frames 2488 to 2999, and the middle is dropped.
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    /**
     * Kind 22 yields the Integer -16777216 and every other kind yields Uri.EMPTY, so the default
     * always passes isValid for the same kind.
     */
    @Override
    public final Object getDefaultValue() {
        switch (kind) {
            case 22:
                return -16777216;
            default:
                return Uri.EMPTY;
        }
    }

    @Override
    public final Object createResource() {
        return new ProfileDataHolder();
    }

    @Override
    public final void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps result codes to their names. Code 9 and any unknown code log an empty message. Only
     * codes 6, 7 and 8 go to the error log, and for those the throwable argument is cast to
     * Throwable, so callers must pass a Throwable or null. Every other code ignores that argument.
     */
    @Override
    public final void logInstallResult(int resultCode, Object throwable) {
        String str;
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) throwable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    /**
     * ioSource must be a ParcelFileDescriptor, or the cast throws. The descriptor is not closed
     * here, so the caller keeps ownership of it.
     */
    @Override
    public final void setExtractorSource(MediaExtractor mediaExtractor, Object ioSource) throws IOException {
        mediaExtractor.setDataSource(((ParcelFileDescriptor) ioSource).getFileDescriptor());
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object ioSource) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) ioSource).getFileDescriptor());
    }

    /**
     * Glide's StringLoader parses string models into Uris and delegates to whatever loader the
     * registry supplies for Uri to AssetFileDescriptor.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory databaseHolder) {
        return new StringLoader(databaseHolder.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public final void teardown() {
    }

    /**
     * Parses an SVG stream and renders it into a PictureDrawable. A parse error returns null,
     * while a document with no root element throws IllegalArgumentException instead.
     */
    public final PictureDrawable parseSvgToDrawable(ByteArrayInputStream byteArrayInputStream) {
        try {
            TaskExecutor document = TaskExecutor.fromInputStream(byteArrayInputStream);
            document.getClass();
            SvgRootElement root = (SvgRootElement) document.rootElement;
            if (root == null) {
                throw new IllegalArgumentException("SVG document is empty");
            }
            SvgBox viewBox = root.viewBox;
            // RectF takes left, top, right and bottom, so the box's min and max corners give width
            // and height equal to the view box's own size.
            RectF bounds = viewBox == null ? null : new RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY());
            float width;
            float height;
            if (bounds != null) {
                width = bounds.width();
                height = bounds.height();
            } else {
                if ((SvgRootElement) document.rootElement == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                width = document.getDocumentDimensions().width;
                if ((SvgRootElement) document.rootElement == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                height = document.getDocumentDimensions().height;
            }
            // Without a view box the drawable would not scale, so one is made from the document size.
            if (bounds == null && width > 0.0f && height > 0.0f) {
                SvgRootElement root2 = (SvgRootElement) document.rootElement;
                if (root2 == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                // Example: a 200 by 100 document with no view box gets the view box 0, 0, 200,
                // 100. A zero or negative size leaves the view box unset.
                root2.viewBox = new SvgBox(0.0f, 0.0f, width, height);
            }
            return new PictureDrawable(document.renderToPicture());
        } catch (SVGParseException e) {
            return null;
        }
    }

    /**
     * A null value throws NullPointerException through getClass. Kind 22 accepts only Integer and
     * every other kind accepts only Uri.
     */
    @Override
    public final boolean isValid(Object value) {
        byte b = this.kind;
        value.getClass();
        switch (b) {
            case 22:
                return value instanceof Integer;
            default:
                return value instanceof Uri;
        }
    }

    public MultiProtocolAdapter(byte b) {
        this.kind = b;
    }

    /**
     * Code 0 maps to UNKNOWN and code 1 to COLLECTED_BIDDING_SIGNAL. Every other code also falls
     * back to UNKNOWN, so the result is never null.
     */
    @Override
    public final Object mapUnmatchedCode(int code) {
        dramerex.wn signalType = null;
        if (code != 0) {
            if (code == 1) {
                signalType = dramerex.wn.COLLECTED_BIDDING_SIGNAL;
            }
        } else {
            signalType = dramerex.wn.UNKNOWN;
        }
        return signalType == null ? dramerex.wn.UNKNOWN : signalType;
    }

    @Override
    public final byte getByteAt(dramerex.ag3 bb, int index) {
        return bb.a(index);
    }
}
