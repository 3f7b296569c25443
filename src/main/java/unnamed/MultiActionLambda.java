/*
 * Packs several unrelated two-argument callbacks into one class, choosing the behaviour from the
 * type byte and reading the captured source and target objects as that type requires. Types 0 and
 * 2 launch coroutines carrying two integers, and type 1 moves an item in a list adapter. Types 3
 * and 4 create or replace a text stamp in the PDF editor, and type 5 and the default branch show
 * scan progress as a percentage. invoke always returns Unit. If an instance is built with objects
 * that do not match its type, it fails only when invoke runs, with a ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;
import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class MultiActionLambda implements BinaryOperation {
    public final byte type;
    public final Object source;
    public final Object target;

    /**
     * Builds type 2, the merge reorder callback, with the scope as source and the activity as
     * target.
     */
    public MultiActionLambda(CoroutineScope handlerProvider, MergePdfActivity mergePdfActivity) {
        this.type = (byte) 2;
        this.source = handlerProvider;
        this.target = mergePdfActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        // Progress used when the total is 0, so an empty job shows as complete.
        int percent = 100;
        Object targetValue = this.target;
        Object sourceValue = this.source;
        switch (this.type) {
            case 0:
                kotlin.jvm.functions.Function3 pageCallback = (kotlin.jvm.functions.Function3) targetValue;
                CoroutineScope handlerProvider = (CoroutineScope) sourceValue;
                int intValue = ((Integer) first).intValue();
                int intValue2 = ((Integer) second).intValue();
                // With a null callback, the two integers are ignored and nothing is launched.
                if (pageCallback != null) {
                    Dispatchers coroutineDispatcherDescriptor = Dispatchers.INSTANCE;
                    CoroutineDispatcher coroutineContextHolder = DefaultsHolder.defaultConfig;
                    CoroutineLauncher2.launch(handlerProvider, coroutineContextHolder, new SavePageCountCoroutine(pageCallback, intValue, intValue2, null, (byte) 0), 2);
                    break;
                }
                break;
            case 1:
                BackHandlerHolder backHandlerHolder = (BackHandlerHolder) targetValue;
                // The adapter is stored on the holder before move runs, so the move applies to the
                // adapter supplied with this instance.
                backHandlerHolder.adapter = (DocumentListAdapter) sourceValue;
                backHandlerHolder.move(((Integer) first).intValue(), ((Integer) second).intValue());
                break;
            case 2:
                CoroutineScope handlerProvider2 = (CoroutineScope) sourceValue;
                MergePdfActivity mergePdfActivity = (MergePdfActivity) targetValue;
                int intValue3 = ((Integer) first).intValue();
                int intValue4 = ((Integer) second).intValue();
                Dispatchers coroutineDispatcherDescriptor2 = Dispatchers.INSTANCE;
                CoroutineDispatcher coroutineContextHolder2 = DefaultsHolder.defaultConfig;
                CoroutineLauncher2.launch(handlerProvider2, coroutineContextHolder2, new MergeReorderCoroutine(mergePdfActivity, intValue3, intValue4, null, (byte) 1), 2);
                break;
            case 3:
                PdfAnnotationController pdfAnnotationController = (PdfAnnotationController) targetValue;
                float[] point = (float[]) sourceValue;
                String text = (String) first;
                int intValue5 = ((Integer) second).intValue();
                // Throws NullPointerException when text is null, before any state changes.
                text.getClass();
                // Text is inserted only in insert mode and while the controller is not busy;
                // otherwise the call does nothing.
                if (pdfAnnotationController.mode == EditTool2.INSERT && !pdfAnnotationController.busy) {
                    ChangeHistory changeHistory = pdfAnnotationController.annotationStore;
                    Bitmap renderTextToBitmap = ViewUtils.renderTextToBitmap(intValue5, text);
                    if (renderTextToBitmap != null) {
                        // Each nested step stops silently when it yields null: no bitmap, no saved
                        // file, a point outside any page, or a page with no geometry.
                        File saveBitmapAsPng = ViewUtils.saveBitmapAsPng(renderTextToBitmap, pdfAnnotationController.fileStore.pdfEditCacheDir);
                        if (saveBitmapAsPng != null) {
                            BitmapCache bitmapCache = pdfAnnotationController.bitmapCache;
                            String path = saveBitmapAsPng.getPath();
                            path.getClass();
                            // Keeps the rendered bitmap in memory under the file path of its PNG.
                            bitmapCache.bitmaps.put(path, renderTextToBitmap);
                            ValueTriple pagePosition = pdfAnnotationController.resolvePagePoint(point);
                            if (pagePosition != null) {
                                int intValue6 = ((Number) pagePosition.first).intValue();
                                float floatValue = ((Number) pagePosition.second).floatValue();
                                float floatValue2 = ((Number) pagePosition.third).floatValue();
                                PageGeometry pageGeometry = pdfAnnotationController.getPageGeometry(intValue6);
                                if (pageGeometry != null) {
                                    // Converts 18 sp to pixels; unit 2 in applyDimension is
                                    // TypedValue.COMPLEX_UNIT_SP.
                                    float applyDimension = TypedValue.applyDimension(2, 18.0f, pdfAnnotationController.activity.getResources().getDisplayMetrics());
                                    // Scale is the stamp width as a fraction of the page width,
                                    // clamped to 0.05..0.9. For example, a 240 px bitmap with 18
                                    // sp at 54 px gives 240 × 54 / 120 = 108, which is 0.1 on a
                                    // page 1080 wide.
                                    float coerceInFloat = AppHelpers.coerceInFloat(renderTextToBitmap.getWidth() * applyDimension / 120.0f / pageGeometry.width, 0.05f, 0.9f);
                                    long nextId = changeHistory.nextId();
                                    // Position is clamped to 0.05..0.95 of the page, and the
                                    // aspect ratio is width over height, so a 300 by 100 bitmap
                                    // gives 3.0.
                                    ImageStampData imageStampData = new ImageStampData(nextId, intValue6, Objects.requireNonNull(saveBitmapAsPng.getPath()), null, false, AppHelpers.coerceInFloat(floatValue, 0.05f, 0.95f), AppHelpers.coerceInFloat(floatValue2, 0.05f, 0.95f), coerceInFloat, (float) renderTextToBitmap.getWidth() / renderTextToBitmap.getHeight(), 0.0f, intValue5, 0.0f, ContentKind.TEXT, text);
                                    // The chosen color is saved as the default for the next
                                    // inserted text.
                                    pdfAnnotationController.preferences.prefs.edit().putInt("insert_text_color", intValue5).apply();
                                    changeHistory.add2(imageStampData);
                                    // The new stamp becomes the selection, using the same id it
                                    // was created with.
                                    pdfAnnotationController.selectedAnnotationId = nextId;
                                    pdfAnnotationController.deselectIfMissing();
                                }
                            }
                        }
                    }
                }
                break;
            case 4:
                PdfAnnotationController pdfAnnotationController2 = (PdfAnnotationController) targetValue;
                ImageStampData imageStampData2 = (ImageStampData) sourceValue;
                String text2 = (String) first;
                int intValue7 = ((Integer) second).intValue();
                text2.getClass();
                ChangeHistory changeHistory2 = pdfAnnotationController2.annotationStore;
                ArrayList items = (ArrayList) changeHistory2.primary;
                int size = items.size();
                int index = 0;
                Object found;
                while (true) {
                    if (index >= size) {
                        found = null;
                        break;
                    }
                    found = items.get(index);
                    index++;
                    // Linear search by id over the history's primary list. A missing id, or a
                    // match that is not an ImageStampData, ends the call with no change.
                    if (((AnnotationItem) found).getId() == imageStampData2.id) {
                        break;
                    }
                }
                ImageStampData imageStampData3 = found instanceof ImageStampData ? (ImageStampData) found : null;
                if (imageStampData3 != null) {
                    Bitmap renderTextToBitmap2 = ViewUtils.renderTextToBitmap(intValue7, text2);
                    if (renderTextToBitmap2 != null) {
                        File saveBitmapAsPng2 = ViewUtils.saveBitmapAsPng(renderTextToBitmap2, pdfAnnotationController2.fileStore.pdfEditCacheDir);
                        if (saveBitmapAsPng2 != null) {
                            BitmapCache bitmapCache2 = pdfAnnotationController2.bitmapCache;
                            String path2 = saveBitmapAsPng2.getPath();
                            path2.getClass();
                            bitmapCache2.bitmaps.put(path2, renderTextToBitmap2);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Reads only the old PNG's dimensions, not its pixels.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(imageStampData3.path, options);
                            int outWidth = options.outWidth;
                            // Scales the stamp by the change in bitmap width so the text keeps its
                            // size on the page. For example, an old width of 200 px and a new one
                            // of 300 px give 1.5, so a scale of 0.2 becomes 0.3, clamped to
                            // 0.05..1.5. An unreadable old file (outWidth 0 or less) leaves the
                            // scale unchanged.
                            float widthRatio = outWidth > 0 ? (float) renderTextToBitmap2.getWidth() / outWidth : 1.0f;
                            String path3 = saveBitmapAsPng2.getPath();
                            path3.getClass();
                            changeHistory2.replace(imageStampData3, ImageStampData.copy(imageStampData3, 0, path3, 0.0f, 0.0f, AppHelpers.coerceInFloat(imageStampData3.scale * widthRatio, 0.05f, 1.5f), (float) renderTextToBitmap2.getWidth() / renderTextToBitmap2.getHeight(), 0.0f, intValue7, 0.0f, text2, 6779));
                            pdfAnnotationController2.preferences.prefs.edit().putInt("insert_text_color", intValue7).apply();
                            pdfAnnotationController2.deselectIfMissing();
                        }
                    }
                }
                break;
            case 5:
                ScanProgressBinding scanEditProgress = (ScanProgressBinding) targetValue;
                ScanEditActivity scanEditActivity = (ScanEditActivity) sourceValue;
                int done = ((Integer) first).intValue();
                int total = ((Integer) second).intValue();
                // Integer percentage, truncated toward zero: 3 of 4 gives 75, 1 of 3 gives 33, and
                // a total of 0 keeps 100.
                if (total != 0) {
                    percent = (done * 100) / total;
                }
                scanEditProgress.progressText.setText(scanEditActivity.getString(R.string.doksy_scan_percent, Integer.valueOf(percent)));
                scanEditProgress.progressBar.setProgress(percent);
                break;
            // Every type other than 0 to 5 lands here and shows the same progress display for the
            // scan pages activity.
            default:
                ScanProgressBinding scanProgressBinding = (ScanProgressBinding) targetValue;
                ScanPagesActivity scanPagesActivity = (ScanPagesActivity) sourceValue;
                int processed = ((Integer) first).intValue();
                int intValue8 = ((Integer) second).intValue();
                if (intValue8 != 0) {
                    percent = (processed * 100) / intValue8;
                }
                scanProgressBinding.progressText.setText(scanPagesActivity.getString(R.string.doksy_scan_percent, Integer.valueOf(percent)));
                scanProgressBinding.progressBar.setProgress(percent);
                break;
        }
        return unit;
    }

    /**
     * General constructor; the argument order is target first, then source, unlike the field order
     * in the other constructor.
     */
    public MultiActionLambda(Object target, Object source, byte type) {
        this.type = type;
        this.target = target;
        this.source = source;
    }
}
