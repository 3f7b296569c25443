/*
 * Runs the viewer's editing session and text selection. It keeps the annotation history, a
 * per-page cache of extracted text and the state of the gesture in progress, and it sends each
 * touch down one of three paths. With no edit mode, a long press selects a word and dragging its
 * handles resizes the selection. ANNOTATE runs the doodle, eraser, area and text-markup tools, and
 * SIGN and INSERT move, transform, delete or edit image stamps. Stored positions are
 * page-normalized (0 to 1) and are converted to view pixels through a fresh PageGeometry at each
 * event. A save sets busy, which makes touches and toolbar buttons inert until the coroutine ends.
 * Page text arrives asynchronously through requestPage, so callers must cope with a missing cache
 * entry.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Magnifier;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureData;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

/**
 * Touches reach the editor through handleTouch. Returning true consumes the event, and returning
 * false leaves it for the viewer underneath, for example to scroll or zoom.
 */
public final class PdfAnnotationController implements TouchInterceptor, TouchHandler {
    /**
     * One shared PageTextLayout, parsed once when the class loads from the single-value array
     * {0.0}.
     */
    public static final PageTextLayout EMPTY_PAGE_TEXT;
    /**
     * Set by eraseAt to the last eraser touch point, in view pixels measured from the page's
     * top-left corner. resetGesture clears it.
     */
    public float[] dragOffset;
    /**
     * COPY tool selection as {page, startIndex, endIndex}. It is non-null only while the floating
     * copy menu belongs to a selection. hideTextMenu clears it and repaints, so the highlight
     * disappears with the menu.
     */
    public int[] textSelection;
    /**
     * True when a DOWN arrives with the COPY tool while a copy selection is showing. A later MOVE
     * past the touch slop hides the menu, and an UP with no movement dismisses the selection
     * instead of starting a new one.
     */
    public boolean pendingSelection;
    public Magnifier magnifier;
    /**
     * Id of the stamp that shows corner handles in SIGN and INSERT modes. deselectIfMissing drops
     * it once no item in the history has this id.
     */
    public Long selectedAnnotationId;
    /**
     * Gesture that owns the current stamp touch sequence. PageItem moves a stamp, TransformDrag
     * scales and rotates one, and SelectionMarker only marks the DOWN as consumed with nothing to
     * drag. It is cleared on UP, CANCEL, a second finger or resetGesture.
     */
    public GestureTarget activeGesture;
    /**
     * Preview copy of the stamp being moved or transformed. It is drawn instead of the stored item
     * and is written to the history only on UP, if it differs from the original.
     */
    public ImageStampData draftAnnotation;
    public boolean touchActive;
    /**
     * Whether the last transform step ended on a multiple of 90 degrees. Haptic feedback fires
     * only on the step that enters alignment, not on each move while already aligned.
     */
    public boolean wasAligned;
    /**
     * Last pointer position of a stamp move, in view pixels. It is stored before dragAnnotation
     * runs, which adds the grab offset to it.
     */
    public float lastX;
    public float lastY;
    /**
     * Stamp whose stroke and color sheet is open from its EDIT handle.
     */
    public ImageStampData signingAnnotation;
    public String pendingText;
    public Uri pendingUri;
    /**
     * Long-press selection outside edit mode, as {page, startIndex, endIndex}. selectTextAt
     * creates it with start ≤ end, and the handle drag in handleTouch swaps the two when a handle
     * crosses the other, so range[1] ≤ range[2] holds throughout.
     */
    public int[] selectedTextRange;
    /**
     * Active handle drag of a long-press selection. width and height hold the offset from the
     * finger to the handle's anchor, and hasBorder is true while the start handle is being moved.
     * Null when no handle is held.
     */
    public SizePair dragState;
    public float[] pendingPoints;
    /**
     * Popup from a long press on a spot without text. It is dismissed before another is shown and
     * when an edit mode starts.
     */
    public PopupWindow pageMenu;
    public float[] cachedPoints;
    public EditTool2 mode;
    /**
     * True while a save runs. handleTouch then consumes every event without acting, updateButtons
     * disables all toolbar actions, and saveThen parks its continuation instead of prompting.
     */
    public boolean busy;
    /**
     * Single slot for a continuation queued by saveThen or runWhenIdle. A newer one replaces an
     * older one.
     */
    public ResultProvider2 pendingCallback;
    /** Held while edits are written, so two saves never run at once. */
    public final kotlinx.coroutines.sync.Mutex saveMutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    /**
     * Copied into each PageRenderListener that requestPage creates.
     */
    public int sessionId;
    /**
     * View coordinates of the annotate DOWN. MOVE compares against them with touchSlop to decide
     * whether the finger has moved.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Latched true once a MOVE exceeds the touch slop on either axis, and reset only on the next
     * DOWN. Text markup and copy act on UP only when this is set.
     */
    public boolean moved;
    /**
     * Freehand stroke as a flat list x0, y0, x1, y1 and so on, in page-normalized coordinates. It
     * starts with the DOWN point and is null when no doodle is in progress.
     */
    public ArrayList freehandPoints;
    /**
     * Page-normalized anchor of an area-highlight drag. MOVE spans selectionBounds between this
     * point and the finger.
     */
    public float startX;
    public float startY;
    /**
     * Normalized rectangle of the area highlight being drawn. MOVE keeps left ≤ right and top ≤
     * bottom by taking min and max of the anchor and the finger.
     */
    public QuadPoints selectionBounds;
    public final PdfReaderActivity activity;
    public final PdfViewHolder binding;
    public final MultiTypeDelegate host;
    /**
     * Display density used to turn the dp constants in this class into pixels. For example, 24dp
     * at density 3 is 72 px.
     */
    public final float density;
    public final int touchSlop;
    /**
     * Annotation history. primary holds the current items, and updateButtons enables undo when
     * origin is non-empty and redo when params is non-empty.
     */
    public final ChangeHistory annotationStore;
    public final PdfEditStyleStore preferences;
    public final SignatureStore fileStore;
    public final BitmapCache bitmapCache;
    public final AnnotationToolbar inkManager;
    public final TaskExecutor thumbnailAdapter;
    /**
     * Extracted text per page index (Integer key to PageTextLayout). A missing key means the text
     * has not arrived, and every reader falls back to requestPage or to doing nothing.
     */
    public final AnnotationPageCache pageAnnotations;
    /**
     * Pages already asked for text. add() returns false for a page already present, which is what
     * keeps requestPage from posting the same page twice.
     */
    public final HashSet requestedPages;
    public int selectedPage;
    /**
     * Character indices of the text being selected by an annotate text tool. -1 means no character
     * has been hit yet, for example because the page text had not loaded at DOWN.
     */
    public int selectionStart;
    public int selectionEnd;
    /**
     * In eraser mode, the ink strokes marked by the current eraser stroke. It is a set, so a
     * stroke crossed many times is listed once, and eraseAt skips members. UP removes all of them
     * from the history in one call.
     */
    public final LinkedHashSet selectedAnnotations;
    /**
     * Scratch rect reused by every getPageGeometry call. Its values are copied into a new
     * PageGeometry at once, so later calls do not change earlier results.
     */
    public final RectF pageRect;
    /**
     * Markups created from the long-press action menu. They are kept here, outside the edit
     * history, and each is handed to a PersistHighlightTask.
     */
    public final ArrayList newHighlights;
    public final ArrayList undoStack;
    /**
     * Id source for action-menu markups. It counts down from -1, so the first markup gets -1, the
     * next -2, and so on.
     */
    public long nextAnnotationId;
    public final CoroutineScope coroutineScope;
    /**
     * Size of a selection handle, 24dp. It sets the drawn offset of the handle and the lower bound
     * of its touch radius.
     */
    public final float minHandleSize;
    public final LazyValue topHandle;
    public final LazyValue bottomHandle;
    /**
     * Posted once per animation frame while a stamp is moved. It is removed before each repost so
     * only one stays pending, and resetGesture, UP, CANCEL and a second finger remove it.
     */
    public final TaskDispatcher2 refreshTask;
    /**
     * Page whose text panel was asked for before its text was cached. -1 means none.
     */
    public int pendingPage;

    static {
        // Built once per class load and shared by every controller.
        PageTextLayout item = PageTextLayout.parse(new float[]{0.0F});
        EMPTY_PAGE_TEXT = item;
    }

    public PdfAnnotationController(PdfReaderActivity activity, PdfViewHolder binding, MultiTypeDelegate host) {
        this.activity = activity;
        this.binding = binding;
        this.host = host;
        // Density and touch slop are read once, because every later dp-to-pixel conversion and the
        // movement test use these cached values.
        density = activity.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        annotationStore = new ChangeHistory((byte) 1);
        preferences = new PdfEditStyleStore(activity);
        fileStore = new SignatureStore(activity);
        bitmapCache = new BitmapCache(activity);
        this.inkManager = new AnnotationToolbar(binding.annotateBar, binding.sizeBar, binding.viewerHelper, binding.arrowView, this);
        thumbnailAdapter = new TaskExecutor(binding.signLayout, this);
        // The text cache starts empty and is filled only through requestPage.
        pageAnnotations = new AnnotationPageCache(16, 0.75F, true, (byte) 0);
        requestedPages = new HashSet<>();
        // The -1 values mean no page and no character selected. resetGesture restores them after
        // each gesture.
        selectedPage = -1;
        selectionStart = -1;
        selectionEnd = -1;
        selectedAnnotations = new LinkedHashSet<>();
        pageRect = new RectF();
        newHighlights = new ArrayList<>();
        undoStack = new ArrayList<>();
        nextAnnotationId = -1L;
        coroutineScope = CoroutineScopeKt.MainScope();
        // For example, density 2.75 gives a 66 px handle.
        minHandleSize = density * 24.0F;
        EditActionTask topAction = new EditActionTask(this, (byte) 6);
        topHandle = new LazyValue(topAction);
        EditActionTask bottomAction = new EditActionTask(this, (byte) 0);
        bottomHandle = new LazyValue(bottomAction);
        // The observer is tied to the activity's lifecycle, so its callbacks follow the reader
        // screen.
        activity.getLifecycle().addObserver(new ActivityLifecycleObserver(this, (byte) 2));
        ItemMergeFileBinding toolbar = binding.toolbarBinding;
        // Each toolbar and menu button gets its own EditorClickHandler, and the byte tag chooses
        // the action. The tag is the only difference between these handlers.
        AppUtils.setSafeClickListener(toolbar.deleteButton, new EditorClickHandler(this, (byte) 3));
        AppUtils.setSafeClickListener(toolbar.copyButton, new EditorClickHandler(this, (byte) 4));
        ((ImageView) toolbar.undoButton).setOnClickListener(new EditorClickHandler(this, (byte) 5));
        toolbar.redoButton.setOnClickListener(new EditorClickHandler(this, (byte) 6));
        AppUtils.setSafeClickListener(toolbar.shareButton, new EditorClickHandler(this, (byte) 7));
        AppUtils.setSafeClickListener(toolbar.saveButton, new ClickHandler2(toolbar, this, (byte) 18));
        AppUtils.setSafeClickListener(binding.textMenuView, new EditorClickHandler(this, (byte) 8));
        ActionMenuBinding actionMenu = binding.actionMenu;
        AppUtils.setSafeClickListener(actionMenu.highlightButton, new EditorClickHandler(this, (byte) 9));
        AppUtils.setSafeClickListener(actionMenu.underlineButton, new EditorClickHandler(this, (byte) 10));
        AppUtils.setSafeClickListener(actionMenu.copyButton, new EditorClickHandler(this, (byte) 11));
        AppUtils.setSafeClickListener(actionMenu.strikeButton, new EditorClickHandler(this, (byte) 12));
        AppUtils.setSafeClickListener(actionMenu.deleteButton, new EditorClickHandler(this, (byte) 0));
        SlideThumbBinding slide = binding.slideThumbs;
        AppUtils.setSafeClickListener((LinearLayout) slide.signButton, new EditorClickHandler(this, (byte) 1));
        AppUtils.setSafeClickListener((LinearLayout) slide.insertButton, new EditorClickHandler(this, (byte) 2));
        ((PdfReaderActivity) host.target).menuController.annotationController = this;
        // Built once and reused, so removeCallbacks with the same instance cancels a pending post.
        refreshTask = new TaskDispatcher2(this, (byte) 25);
        pendingPage = -1;
    }

    // Hit test for a selection handle; the handle is drawn below the anchor and shifted outwards.
    public static final boolean isPointOnHandle(PageGeometry geometry, PdfAnnotationController controller, MotionEvent event,
                                                float radius, float pageX, float pageY, boolean startHandle) {
        // The handle is centered a quarter of its size outward (left for the start handle, right
        // for the end handle) and half its size below the anchor. With a 72 px handle and the
        // anchor at (300, 500), the end handle's center is (318, 536).
        float viewX = geometry.toViewX(pageX);
        float handleSize = controller.minHandleSize;
        float centerX = viewX + (startHandle ? -handleSize / 4.0F : handleSize / 4.0F);
        float centerY = handleSize / 2.0F + geometry.toViewY(pageY);
        // The test is a square box, not a circle. A point hits if it lies within radius of the
        // center on both axes separately, so corners of the box also count.
        return Math.abs(event.getX() - centerX) <= radius && Math.abs(event.getY() - centerY) <= radius;
    }

    // Keeps the rotated stamp horizontally inside the page.
    public static ImageStampData clampAnnotation(ImageStampData annotation) {
        float rotation = annotation.rotation;
        float x = annotation.x;
        double radians = Math.toRadians(rotation);
        double cos = Math.abs(Math.cos(radians));
        double widthScale = annotation.widthScale;
        // Half the width of the rotated stamp, in page-width units. Height is widthScale / aspect,
        // and the rotated horizontal extent is |cos|·width + |sin|·height. For example, widthScale
        // 0.35 at 0 degrees gives 0.175, and at 90 degrees with aspect 3 gives 0.0583.
        float halfExtent = (float) (Math.abs(Math.sin(radians)) * widthScale / annotation.aspect + cos * widthScale) / 2.0F;
        // x is kept within [halfExtent, 1 − halfExtent], so at 0 degrees with widthScale 0.35 it
        // lies in [0.175, 0.825]. A stamp at least as wide as the page cannot fit either way, so
        // it is centered at 0.5.
        float clampedX = !(halfExtent >= 0.5F) ? AppHelpers.coerceInFloat(x, halfExtent, 1.0F - halfExtent) : 0.5F;
        // The same instance is returned when nothing moved, so a caller can compare by equality
        // and avoid a needless copy.
        if (clampedX == x) {
            return annotation;
        }
        // A new copy is made only here, carrying clampedX.
        return ImageStampData.copyWith(annotation, 0, null, clampedX, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0.0F, null, 16351);
    }

    /**
     * Asks before leaving edit mode. During a save, a non-null continuation is parked in
     * pendingCallback, and a null one is ignored. With unsaved items, an export sheet offers
     * confirm and cancel callbacks that both receive the continuation. With no items, the session
     * is discarded and the continuation runs at once.
     */
    public final void saveThen(ResultProvider2 continuation) {
        if (busy) {
            if (continuation != null) {
                this.pendingCallback = continuation;
                return;
            }
        } else {
            // Only the primary list, the current annotations, decides whether there is anything to
            // ask about. Undo or redo entries alone do not trigger the sheet.
            if (!((ArrayList) annotationStore.primary).isEmpty()) {
                ReaderActionCallback confirmAction = new ReaderActionCallback(this, continuation, (byte) 0);
                ReaderActionCallback cancelAction = new ReaderActionCallback(this, continuation, (byte) 1);
                ExportSheetLayout layout = ExportSheetLayout.INSTANCE;
                ByteSignature factory = new ByteSignature((byte) 20);
                PdfReaderActivity activity = this.activity;
                Pair2 sheetPair = ReaderHelper.showBottomSheet(activity, layout, factory);
                ExportSheetBinding sheet = (ExportSheetBinding) sheetPair.first;
                BottomSheetDialog dialog = (BottomSheetDialog) sheetPair.second;
                AppUtils.setSafeClickListener(sheet.primaryButton, new DispatchingClickListener2(dialog, activity, confirmAction, (byte) 14));
                AppUtils.setSafeClickListener(sheet.secondaryButton, new DispatchingClickListener2(dialog, activity, cancelAction, (byte) 15));
                // The sheet is dismissed when the activity stops, so it is not left attached to a
                // stopped screen.
                ReaderHelper.dismissOnStop(activity, dialog);
                return;
            }
            // Nothing needs saving, so the session is torn down before the caller's action runs.
            discardEdits();
            if (continuation != null) {
                continuation.invoke();
            }
        }
    }

    /**
     * Asks for a page's text at most once. Indices outside [0, pageCount) are ignored. The work is
     * posted to the viewer's render handler, and a main-looper handler is passed along for the
     * result. When the viewer state checked here is missing, or the post is refused, the listener
     * gets a null result at once, so waiting code still hears back for that page.
     */
    public final void requestPage(int page) {
        if (page >= 0) {
            PdfViewHolder binding = this.binding;
            // add() is the deduplication step: it fails for a page already requested, so a page
            // that is already pending or cached is not posted again.
            if (page < binding.pdfView.getPageCount() && requestedPages.add(page)) {
                int session = this.sessionId;
                PDFView pdfView = binding.pdfView;
                PageRenderListener listener = new PageRenderListener(session, this);
                PdfPageLayout core = pdfView.n;
                Handler renderHandler = pdfView.x;
                if (core != null && renderHandler != null && !pdfView.u) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    // Handler.post returns false when the target looper is exiting. The null
                    // delivery then stands in for the result that would never come.
                    if (!renderHandler.post(new PageTextTask(pdfView, core, page, mainHandler, listener, (byte) 2))) {
                        listener.deliverResult(page, null);
                        return;
                    }
                } else {
                    listener.deliverResult(page, null);
                }
            }
        }
    }

    /**
     * Starts a save when not already busy, when there are current annotations and when the
     * document has a file path. Otherwise it does nothing. Menus and the gesture are cleared
     * first, and busy is set before updateButtons so every action button turns disabled together.
     * The items are copied into a new list, so the save works on a snapshot even if the history
     * changes later. The coroutine runs in the activity's lifecycle scope.
     */
    public final void saveChanges(boolean allowShared, boolean overlayProgress, ResultProvider2 continuation) {
        if (!busy) {
            ChangeHistory store = this.annotationStore;
            if (!((ArrayList) store.primary).isEmpty()) {
                MultiTypeDelegate host = this.host;
                String filePath = ((PdfReaderActivity) host.target).filePath;
                // Without a path there is no file to write, so the request is silently dropped and
                // busy stays false.
                if (filePath != null) {
                    hideTextMenu();
                    resetGesture();
                    busy = true;
                    updateButtons();
                    List items = CollectionHelpers.toList((ArrayList) store.primary);
                    PdfReaderActivity activity = this.activity;
                    ((PdfReaderActivity) host.target).showProgress(activity.getString(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_pe_saving));
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                            new SaveEditLambda(this, items, overlayProgress, allowShared, filePath, continuation, null), 3);
                }
            }
        }
    }

    /**
     * Resolves a theme attribute to a drawable tinted with the primary red color. It returns null
     * when the attribute has no resource id (0) or the drawable cannot be loaded.
     */
    public final Drawable loadTintedDrawable(int attr) {
        int[] attrs = {attr};
        Context context = this.activity;
        TypedArray array = context.obtainStyledAttributes(attrs);
        int resourceId = array.getResourceId(0, 0);
        // The TypedArray is recycled right after reading, as the framework requires, so it goes
        // back to the shared pool.
        array.recycle();
        if (resourceId != 0) {
            Drawable drawable = context.getDrawable(resourceId);
            if (drawable != null) {
                // mutate() gives the drawable its own state, so setTint does not recolor other
                // users of the same resource.
                Drawable mutated = drawable.mutate();
                if (mutated != null) {
                    mutated.setTint(context.getColor(pdf.pdfreader.pdfviewer.alldocumentreader.R.color.doksy_primary_red));
                    return mutated;
                }
            }
        }
        return null;
    }

    /**
     * Linear search of the current items for selectedAnnotationId. It returns null when nothing is
     * selected, when the id is gone, or when the matching item is not an image stamp.
     */
    public final ImageStampData findSelectedAnnotation() {
        Number id = selectedAnnotationId;
        if (id != null) {
            long selectedId = id.longValue();
            ArrayList items = (ArrayList) annotationStore.primary;
            int size = items.size();
            int i = 0;
            Object item;
            // A do-while loop. When the index reaches the size, item becomes null and the loop
            // exits, so "not found" flows into the instanceof test as null and returns null.
            do {
                if (i >= size) {
                    item = null;
                    break;
                }
                item = items.get(i);
                i++;
            } while (((AnnotationItem) item).getId() != selectedId);
            if (item instanceof ImageStampData) {
                return (ImageStampData) item;
            }
            return null;
        }
        return null;
    }

    /**
     * Sends plain text through a system chooser built by createChooserExcludingSelf. Any exception
     * from starting it is logged under "PdfEdit: share text", and the caller never sees it.
     */
    public final void shareText(String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        try {
            Context context = this.activity;
            context.startActivity(ProjectUtilKt.createChooserExcludingSelf(context, intent, null));
            return;
        } catch (Exception e) {
            AppLogger.logger.warn(e, "PdfEdit: share text");
            return;
        }
    }

    /**
     * Places the copy menu centered over the top-most selected rectangle, the one with the
     * smallest top. If that position would reach into the toolbar area, the menu goes below the
     * lowest rectangle instead. It does nothing when the page has no geometry or the list is
     * empty.
     */
    public final void positionTextMenu(int page, List rects) {
        PageGeometry geometry = getPageGeometry(page);
        if (geometry != null) {
            Iterable iterable = (Iterable) rects;
            Iterator iterator = iterable.iterator();
            Object topMost;
            if (!iterator.hasNext()) {
                topMost = null;
            } else {
                topMost = iterator.next();
                if (iterator.hasNext()) {
                    float minTop = ((QuadPoints) topMost).top;
                    do {
                        Object next = iterator.next();
                        float nextTop = ((QuadPoints) next).top;
                        if (Float.compare(minTop, nextTop) > 0) {
                            topMost = next;
                            minTop = nextTop;
                        }
                    } while (iterator.hasNext());
                }
            }
            QuadPoints topRect = (QuadPoints) topMost;
            if (topRect != null) {
                PdfViewHolder binding = this.binding;
                View menu = binding.textMenuView;
                int visible = 0;
                // measure(0, 0) uses unspecified specs, so the menu's natural size is known before
                // it is first laid out.
                menu.measure(0, 0);
                // 8dp gap, for example 24 px at density 3.
                float margin = 8.0F * this.density;
                float left = binding.pdfView.getLeft();
                float offsetX = binding.pdfView.getTranslationX() + left;
                float top = binding.pdfView.getTop();
                float offsetY = binding.pdfView.getTranslationY() + top;
                // View coordinates of the page are shifted by the PDF view's position and
                // translation into the parent's coordinates. With the top rectangle centered at
                // 540 and a 300 px menu, the left edge is 390 plus that offset.
                float menuX = geometry.toViewX((topRect.left + topRect.right) / 2.0F) + offsetX - menu.getMeasuredWidth() / 2.0F;
                float menuY = geometry.toViewY(topRect.top) + offsetY - menu.getMeasuredHeight() - margin;
                float toolbarBottom = ((ConstraintLayout) binding.toolbarBinding.footerLayout).getBottom();
                // Example: menuY 100 with the toolbar bottom at 150 and a 24 px margin gives 100 <
                // 174, so the menu moves to 24 px below the lowest rectangle bottom.
                if (menuY < toolbarBottom + margin) {
                    Iterator bottoms = iterable.iterator();
                    if (!bottoms.hasNext()) {
                        // Not reachable in practice, because topRect being non-null means the list
                        // had at least one element.
                        ArrayErrorLogger.throwEmptyArray();
                        return;
                    }
                    float bottom = ((QuadPoints) bottoms.next()).bottom;
                    while (bottoms.hasNext()) {
                        bottom = Math.max(bottom, ((QuadPoints) bottoms.next()).bottom);
                    }
                    menuY = geometry.toViewY(bottom) + offsetY + margin;
                }
                ViewParent parent = menu.getParent();
                float maxX = ((View) parent).getWidth() - menu.getMeasuredWidth() - margin;
                // The left edge is clamped to [margin, parentWidth − menuWidth − margin]. When the
                // parent is narrower than the menu plus both margins, the upper bound falls back
                // to margin, so coerceIn never gets max < min.
                menu.setTranslationX(AppHelpers.coerceInFloat(menuX, margin, maxX < margin ? margin : maxX));
                menu.setTranslationY(menuY);
                float visibleBottom = offsetY + binding.pdfView.getHeight() - binding.pdfView.getVisibleBottomInset();
                // Visibility 4 is INVISIBLE and 0 is VISIBLE. The menu is hidden, but keeps its
                // place, when its top is above the toolbar bottom or its bottom passes the PDF
                // view's visible bottom, for example after scrolling the selection off screen.
                menu.setVisibility(!(menuY >= toolbarBottom) || !(menuY + menu.getMeasuredHeight() <= visibleBottom) ? 4 : visible);
                return;
            }
        }
    }

    /**
     * Opens a bottom sheet with the page's whole text, trimmed. If the page's text is not cached
     * yet, the page is stored in pendingPage and requested, and the sheet is not shown on this
     * call.
     */
    public final void showPageTextPanel(int page) {
        PageTextLayout pageText = (PageTextLayout) pageAnnotations.get(page);
        if (pageText == null) {
            this.pendingPage = page;
            requestPage(page);
            return;
        }
        boolean hasText = pageText.hasText;
        int visible = 0;
        boolean selectable = true;
        String text;
        if (hasText) {
            // The text spans indices 0 to length − 1, the whole page. Pages flagged without text
            // skip extraction and go straight to the empty message.
            text = StringUtils.trimmed(pageText.getText(0, pageText.charIndices.length - 1)).toString();
        } else {
            text = null;
        }
        Object[] formatArgs = new Object[1];
        // Pages are shown 1-based, so index 0 appears as page 1.
        int pageNumber = page + 1;
        StringConsumer copyAction = new StringConsumer(this, (byte) 0);
        // shareText is passed as a method reference, so tapping Share runs this controller's
        // shareText with the extracted string.
        ReceiverFunction shareAction = new ReceiverFunction(1, this, PdfAnnotationController.class, "shareText",
                "shareText(Ljava/lang/String;)V", 0, (byte) 5);
        TextSheetLayout layout = TextSheetLayout.INSTANCE;
        ByteSignature factory = new ByteSignature((byte) 20);
        PdfReaderActivity activity = this.activity;
        Pair2 sheetPair = ReaderHelper.showBottomSheet(activity, layout, factory);
        TextSheetBinding sheet = (TextSheetBinding) sheetPair.first;
        TextView body = sheet.extractedText;
        BottomSheetDialog dialog = (BottomSheetDialog) sheetPair.second;
        TextView title = sheet.pageNumberText;
        formatArgs[0] = pageNumber;
        title.setText(activity.getString(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_pe_page_number, formatArgs));
        // Blank text counts as no text, so the empty message is shown and copy and share are not
        // wired.
        if (text == null || StringUtils.isBlankString(text)) {
            text = null;
        }
        String bodyText;
        if (text != null) {
            bodyText = text;
        } else {
            bodyText = activity.getString(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_pe_extract_empty);
        }
        body.setText(bodyText);
        // Text can be selected only when real text is shown, not the empty-state message.
        body.setTextIsSelectable(text == null ? false : selectable);
        // Visibility 8 is GONE. emptyHint is shown only when text exists and is hidden for the
        // empty message.
        sheet.emptyHint.setVisibility(text == null ? 8 : visible);
        if (text != null) {
            // Copy and share listeners are attached only when there is text. On an empty page both
            // buttons keep whatever listener the layout had.
            AppUtils.setSafeClickListener(sheet.copyButton, new FavouriteClickListener2(dialog, activity, copyAction, text, (byte) 4));
            AppUtils.setSafeClickListener(sheet.shareButton, new FavouriteClickListener2(dialog, activity, shareAction, text, (byte) 5));
        }
        // Half the screen height, for example 1200 px on a 2400 px display. It is posted so it is
        // applied after the sheet content has been laid out.
        int maxHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.5F);
        sheet.sheetContent.post(new ScrollRunnable(sheet, maxHeight, (byte) 4));
        ReaderHelper.dismissOnStop(activity, dialog);
    }

    /**
     * Shows the system magnifier at a point in PDF-view coordinates. Below API 28 the class does
     * not exist, so this does nothing.
     */
    public final void showMagnifier(float x, float y) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 28) {
            return;
        }
        Magnifier magnifier = this.magnifier;
        // Created once and reused. API 29 adds Magnifier.Builder, and API 28 only has the
        // constructor.
        if (magnifier == null) {
            PdfViewHolder binding = this.binding;
            if (sdk >= 29) {
                PDFView pdfView = binding.pdfView;
                magnifier = new Magnifier.Builder(pdfView).build();
            } else {
                PDFView pdfView = binding.pdfView;
                magnifier = new Magnifier(pdfView);
            }
            this.magnifier = magnifier;
        }
        magnifier.show(x, y);
    }

    /**
     * Slides a visible panel down by its own height over 200 ms and hands the end of the animation
     * to CursorSwapTask. Views that are not VISIBLE are left alone. Any running animation is
     * cancelled first, so an entry animation cannot overrun the exit.
     */
    public final void hideView(View view) {
        if (view.getVisibility() == 0) {
            view.animate().cancel();
            view.animate().translationY(view.getHeight()).setDuration(200L)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withEndAction(new CursorSwapTask(this, view, (byte) 29)).start();
        }
    }

    /**
     * Opens text input for a new text stamp, only in INSERT mode and when no save is running. The
     * color comes from the "insert_text_color" preference, with -16777216 as the fallback. point
     * is the optional {page, x, y} from the page menu and goes to the completion lambda.
     */
    public final void promptInsertText(float[] point) {
        if (mode == EditTool2.INSERT && !busy) {
            int color = preferences.prefs.getInt("insert_text_color", -16777216);
            MultiActionLambda onDone = new MultiActionLambda(this, point, (byte) 3);
            ReaderHelper.showTextInput(activity, "", color, onDone);
        }
    }

    /**
     * Appends a stroke point unless it is closer than 1.5dp, in view pixels, to the previous
     * point. At density 3 that is 4.5 px, which thins out dense event batches. It requires at
     * least one x, y pair already in the list, and stores the point page-normalized and clamped to
     * [0, 1].
     */
    public final void addDoodlePoint(ArrayList points, PageGeometry geometry, float x, float y) {
        Object previousX = points.get(points.size() - 2);
        float previousViewX = geometry.toViewX(((Number) previousX).floatValue());
        Object previousY = points.get(points.size() - 1);
        if ((float) Math.hypot(x - previousViewX, y - geometry.toViewY(((Number) previousY).floatValue())) < density * 1.5F) {
            return;
        }
        points.add(Float.valueOf(AppHelpers.coerceInFloat(geometry.toPageX(x), 0.0F, 1.0F)));
        points.add(Float.valueOf(AppHelpers.coerceInFloat(geometry.toPageY(y), 0.0F, 1.0F)));
    }

    /**
     * Keeps selectedAnnotationId only when an item with that id is still in the history, for
     * example after undo or delete. Either way the buttons and the drawing are refreshed, so
     * callers use this as a general refresh after changing the history.
     */
    public final void deselectIfMissing() {
        if (selectedAnnotationId != null) {
            ArrayList items = (ArrayList) annotationStore.primary;
            if (!items.isEmpty()) {
                int size = items.size();
                int i = 0;
                while (i < size) {
                    Object item = items.get(i);
                    i++;
                    long id = ((AnnotationItem) item).getId();
                    Long selectedId = selectedAnnotationId;
                    if (selectedId != null && id == selectedId.longValue()) {
                        updateButtons();
                        binding.pdfView.invalidate();
                        return;
                    }
                }
            }
            selectedAnnotationId = null;
        }
        updateButtons();
        binding.pdfView.invalidate();
    }

    /**
     * Clears everything tied to one touch sequence: page, stroke, area, text indices, eraser
     * marks, stamp drag and magnifier. It keeps mode, the selected stamp and the history.
     */
    public final void resetGesture() {
        selectedPage = -1;
        freehandPoints = null;
        selectionBounds = null;
        selectionStart = -1;
        selectionEnd = -1;
        selectedAnnotations.clear();
        dragOffset = null;
        // A move may have posted refreshTask. Removing it stops a stale refresh after the gesture
        // ends.
        binding.pdfView.removeCallbacks(refreshTask);
        activeGesture = null;
        draftAnnotation = null;
        touchActive = false;
        dismissMagnifier();
    }

    /**
     * Ends any long-press selection handle drag and hides the action menu at once. Alpha and scale
     * are reset to 1, because an interrupted entry animation in positionActionBar can leave them
     * at 0 and 0.9, and the next show starts from those values.
     */
    public final void cancelDrag() {
        dragState = null;
        PdfViewHolder binding = this.binding;
        View menu = binding.actionMenu.menuRoot;
        menu.animate().cancel();
        menu.setAlpha(1.0F);
        menu.setScaleX(1.0F);
        menu.setScaleY(1.0F);
        menu.setVisibility(8);
        // Repaints only when a selection existed, so calling this with nothing selected costs
        // nothing.
        if (selectedTextRange != null) {
            selectedTextRange = null;
            dismissMagnifier();
            binding.pdfView.invalidate();
        }
    }

    /**
     * Full teardown of a session without saving. It clears all three history lists, gestures,
     * selection, text cache and bitmap cache, deletes every file in the edit cache directory (such
     * as images copied by placeSignature), hides the mode panels and tells the activity that edit
     * mode has ended.
     */
    public final void discardEdits() {
        mode = null;
        ChangeHistory store = this.annotationStore;
        ((ArrayList) store.primary).clear();
        ((ArrayList) store.origin).clear();
        ((ArrayList) store.params).clear();
        resetGesture();
        selectedAnnotationId = null;
        inkManager.selectTool(null);
        hideTextMenu();
        PdfViewHolder binding = this.binding;
        hideView(binding.annotateBar.leftContainer);
        hideView((LinearLayout) binding.signLayout.first);
        hideView((LinearLayout) binding.slideThumbs.insertPanel);
        cachedPoints = null;
        binding.sizeBar.setVisibility(8);
        pageAnnotations.clear();
        bitmapCache.bitmaps.evictAll();
        // listFiles returns null when the directory is missing or unreadable, which is why it is
        // checked. A file that fails to delete is skipped without error.
        File[] files = fileStore.pdfEditCacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        ((PdfReaderActivity) host.target).setEditMode(null);
        binding.pdfView.invalidate();
    }

    /**
     * A save ended (SaveEditLambda): edit mode is left, the annotations still unsaved stay in the
     * history for the next session.
     */
    public final void resetEditMode() {
        // Unlike discardEdits, this leaves the history, the text and bitmap caches and the cache
        // files in place. updateButtons then reflects what remains.
        mode = null;
        resetGesture();
        hideTextMenu();
        PdfViewHolder binding = this.binding;
        hideView(binding.annotateBar.leftContainer);
        hideView((LinearLayout) binding.signLayout.first);
        hideView((LinearLayout) binding.slideThumbs.insertPanel);
        updateButtons();
        ((PdfReaderActivity) host.target).setEditMode(null);
        binding.pdfView.invalidate();
    }

    /** The edits were saved as a copy that the reader opens next: the editor closes with it. */
    public final void close() {
        // Same teardown as discardEdits, so cached files of placed images are deleted too.
        discardEdits();
    }

    /** Runs action once the editor is no longer saving (as saveThen keeps it while busy). */
    public final void runWhenIdle(ResultProvider2 action) {
        // Only stores the action, replacing any earlier queued one. The code that ends the save is
        // what runs it.
        this.pendingCallback = action;
    }

    /**
     * Matches showMagnifier's API check. The instance is kept for the next showMagnifier.
     */
    public final void dismissMagnifier() {
        if (Build.VERSION.SDK_INT >= 28) {
            Magnifier magnifier = this.magnifier;
            if (magnifier != null) {
                magnifier.dismiss();
            }
        }
    }

    /**
     * Starts an edit session only when none is active. To switch modes, discardEdits or
     * resetEditMode must run first. Starting a session clears the long-press selection, the page
     * menu and the history, shows only the panel for the new mode, loads saved signatures for SIGN
     * and tells the activity. With notifyHost, the menu controller is told an item was chosen.
     */
    public final void enterMode(EditTool2 mode, boolean notifyHost) {
        PdfViewHolder binding = this.binding;
        SlideThumbBinding slide = binding.slideThumbs;
        LayoutBinding signBar = binding.signLayout;
        AnnotationBar annotateBar = binding.annotateBar;
        if (this.mode == null) {
            EditModeHooks.onEnterEditMode();
            cancelDrag();
            PopupWindow menu = this.pageMenu;
            if (menu != null) {
                menu.dismiss();
            }
            this.mode = mode;
            ChangeHistory store = this.annotationStore;
            ((ArrayList) store.primary).clear();
            ((ArrayList) store.origin).clear();
            ((ArrayList) store.params).clear();
            resetGesture();
            selectedAnnotationId = null;
            AnnotationToolbar toolbar = this.inkManager;
            toolbar.selectTool(null);
            // The eraser size comes from the "eraser_size" preference, default 2. eraseAt reads
            // the same key when it computes the radius.
            toolbar.selectEraserSize(preferences.prefs.getInt("eraser_size", 2), false);
            annotateBar.leftContainer.setVisibility(mode == EditTool2.ANNOTATE ? 0 : 8);
            View signContainer = (LinearLayout) signBar.first;
            EditTool2 sign = EditTool2.SIGN;
            signContainer.setVisibility(mode == sign ? 0 : 8);
            ((LinearLayout) slide.insertPanel).setVisibility(mode != EditTool2.INSERT ? 8 : 0);
            // The ordinal picks which panel to animate in: 0 the annotate bar, 1 the sign bar, 2
            // the insert panel. Any other value reaches Unreachable.fail and the method stops
            // before updating the host.
            int ordinal = mode.ordinal();
            LinearLayout panel;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Unreachable.fail();
                        return;
                    }
                    panel = (LinearLayout) slide.insertPanel;
                } else {
                    panel = (LinearLayout) signBar.first;
                }
            } else {
                panel = annotateBar.leftContainer;
            }
            panel.animate().cancel();
            // The entry action runs once, just before the panel's first draw, when its measured
            // height is known.
            androidx.core.view.OneShotPreDrawListener.add(panel, new TaskDispatcher2(panel, (byte) 26));
            if (mode == sign) {
                loadSignatures();
            }
            updateButtons();
            MultiTypeDelegate host = this.host;
            ((PdfReaderActivity) host.target).setEditMode(mode);
            binding.pdfView.invalidate();
            if (notifyHost) {
                ((PdfReaderActivity) host.target).menuController.onMenuItemSelected();
            }
        }
    }

    // Marks every ink stroke on the page that passes within the eraser radius of the touch point.
    public final void eraseAt(PageGeometry geometry, float x, float y) {
        // The stored index is clamped to 0..4 so it always indexes sizeSteps. The step is in dp
        // and is scaled to pixels by density.
        int sizeIndex = RangeUtils.coerceIn(this.preferences.prefs.getInt("eraser_size", 2), 0, 4);
        float radius = PdfEditStyleStore.sizeSteps[sizeIndex] * this.density;
        // The touch is made relative to the page's top-left corner. Multiplying normalized stroke
        // points by page width and height then puts both in the same pixel space.
        float localX = x - geometry.left;
        float localY = y - geometry.top;
        dragOffset = new float[]{localX, localY};
        int page = geometry.page;
        ArrayList items = (ArrayList) this.annotationStore.primary;
        ArrayList onPage = new ArrayList<>();
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object item = items.get(i);
            i++;
            // Only items on the touched page are tested, so strokes on neighbouring pages are
            // never erased by mistake.
            if (((AnnotationItem) item).getPage() == page) {
                onPage.add(item);
            }
        }
        int count = onPage.size();
        int index = 0;
        candidates: while (index < count) {
            Object item = onPage.get(index);
            index++;
            AnnotationItem change = (AnnotationItem) item;
            if (change instanceof InkData) {
                AbstractCollection erased = selectedAnnotations;
                if (erased.contains(change)) {
                    continue;
                }
                InkData ink = (InkData) change;
                float[] points = ink.points;
                float thickness = ink.thickness;
                float scaleX = geometry.width;
                // The hit distance grows by half the stroke's thickness, which is stored as a
                // fraction of page width. For example, thickness 0.01 on a 1000 px wide page adds
                // 5 px to the eraser radius.
                float hitRadius = thickness * scaleX / 2.0F + radius;
                float scaleY = geometry.height;
                // Strokes with fewer than two coordinates are skipped, and strokes with one point
                // (two or three values) use a plain distance test.
                if (points.length >= 2) {
                    if (points.length >= 4) {
                        int point = 0;
                        float distance;
                        do {
                            int endY = point + 3;
                            // Each step needs four values, x0 y0 x1 y1. When too few remain, every
                            // segment has missed, and the labelled continue moves to the next
                            // stroke without marking this one.
                            if (endY >= points.length) {
                                continue candidates;
                            }
                            float x0 = points[point] * scaleX;
                            float y0 = points[point + 1] * scaleY;
                            point += 2;
                            float x1 = points[point] * scaleX;
                            float y1 = points[endY] * scaleY;
                            float dx = x1 - x0;
                            float dy = y1 - y0;
                            float lengthSq = dy * dy + dx * dx;
                            // A zero-length segment would divide by zero, so it uses the distance
                            // to its single point.
                            if (lengthSq == 0.0F) {
                                distance = (float) Math.hypot(localX - x0, localY - y0);
                            } else {
                                // Projection onto the segment, clamped to the segment's ends. For
                                // example, segment (0,0)→(10,0) with the touch at (4,3) gives t =
                                // 0.4, closest point (4,0) and distance 3.
                                float t = AppHelpers.coerceInFloat(((localY - y0) * dy + (localX - x0) * dx) / lengthSq, 0.0F, 1.0F);
                                distance = (float) Math.hypot(localX - (dx * t + x0), localY - (t * dy + y0));
                            }
                        } while (!(distance <= hitRadius));
                    } else if (!((float) Math.hypot(points[0] * scaleX - localX, points[1] * scaleY - localY) <= hitRadius)) {
                        continue;
                    }
                    // Reached by a segment that fell within hitRadius, or by a one-point stroke
                    // within it. The stroke is only marked here and is removed from the history on
                    // UP.
                    erased.add(change);
                }
            }
        }
    }

    /**
     * Returns the page's rectangle in PDF-view pixels, or null for a negative page or when
     * pdfView.k returns false.
     */
    public final PageGeometry getPageGeometry(int page) {
        if (page >= 0) {
            PDFView pdfView = binding.pdfView;
            RectF rect = pageRect;
            if (pdfView.k(page, rect)) {
                return new PageGeometry(page, rect.left, rect.top, rect.width(), rect.height());
            }
        }
        return null;
    }

    /**
     * Hides the copy menu (GONE). It repaints only when a copy selection existed, so the highlight
     * goes away with it.
     */
    public final void hideTextMenu() {
        PdfViewHolder binding = this.binding;
        binding.textMenuView.setVisibility(8);
        if (textSelection != null) {
            textSelection = null;
            binding.pdfView.invalidate();
        }
    }

    public final boolean isEditing() {
        return mode != null;
    }

    /**
     * Marks up the long-press selection with the tool's style. Tool ordinal 3 gives UNDERLINE, 4
     * gives STRIKETHROUGH, and anything else HIGHLIGHT. It does nothing without a selection,
     * without cached text or when the range yields no rectangles.
     */
    public final void annotateSelection(AnnotationTool tool) {
        int[] range = selectedTextRange;
        if (range != null) {
            Integer page = range[0];
            PageTextLayout pageText = (PageTextLayout) this.pageAnnotations.get(page);
            if (pageText != null) {
                List rects;
                List selected = rects = pageText.getRects(range[1], range[2]);
                if (((Collection) rects).isEmpty()) {
                    selected = null;
                }
                if (selected != null) {
                    ToolStyle style = preferences.getStyle(tool);
                    int ordinal = tool.ordinal();
                    MarkupType type = ordinal != 3 ? ordinal != 4 ? MarkupType.HIGHLIGHT : MarkupType.STRIKETHROUGH : MarkupType.UNDERLINE;
                    // cancelDrag clears selectedTextRange and hides the action menu. The local
                    // range copy taken above is what is still used after this point.
                    cancelDrag();
                    long id = nextAnnotationId;
                    // Ids count down from -1, see nextAnnotationId.
                    nextAnnotationId = -1L + id;
                    int pageIndex = range[0];
                    int color = style.color;
                    float opacity = style.opacity;
                    MarkupData markup = new MarkupData(id, pageIndex, type, selected, color, opacity);
                    // The markup goes into newHighlights, not the edit history, so it is not
                    // subject to undo, and updateButtons does not count it. It is then persisted
                    // in the activity's lifecycle scope.
                    newHighlights.add(markup);
                    binding.pdfView.invalidate();
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, new PersistHighlightTask(this, markup, null), 3);
                }
            }
        }
    }

    /** The text action menu's highlight, underline and strike buttons: marks up the selection. */
    public final void applyMarkup(MarkupType type) {
        // The tool chosen here is mapped back to a MarkupType inside annotateSelection by ordinal.
        // Any type other than UNDERLINE and STRIKETHROUGH becomes a text highlight.
        annotateSelection(type == MarkupType.UNDERLINE ? AnnotationTool.UNDERLINE
                : type == MarkupType.STRIKETHROUGH ? AnnotationTool.STRIKETHROUGH : AnnotationTool.TEXT_HIGHLIGHT);
    }

    /**
     * Moves a stamp preview to the finger position plus the grab offset taken on DOWN. Grabbed 20
     * px left of its center at x 280, then moved to 400, the center goes to 420. The stamp moves
     * to the page under that point. If there is none, it stays on the draft's page, or on the
     * original's page before the first move.
     */
    public final void dragAnnotation(PageItem drag) {
        float x0 = lastX;
        float offsetX = drag.offsetX;
        ImageStampData annotation = drag.annotation;
        float x = x0 + offsetX;
        float y = lastY + drag.offsetY;
        PdfViewHolder binding = this.binding;
        int found = binding.pdfView.j(x, y);
        Integer page = found;
        if (found < 0) {
            page = null;
        }
        int targetPage;
        if (page != null) {
            targetPage = page;
        } else {
            ImageStampData draft = draftAnnotation;
            targetPage = (draft == null ? annotation : draft).page;
        }
        PageGeometry geometry = getPageGeometry(targetPage);
        if (geometry == null) {
            return;
        }
        // The position is clamped to [0, 1] on both axes, then clampAnnotation keeps the rotated
        // width on the page horizontally. Vertically only the center is held inside the page.
        draftAnnotation = clampAnnotation(ImageStampData.copyWith(annotation, targetPage, null,
                AppHelpers.coerceInFloat(geometry.toPageX(x), 0.0F, 1.0F), AppHelpers.coerceInFloat(geometry.toPageY(y), 0.0F, 1.0F),
                0.0F, 0.0F, 0.0F, 0, 0.0F, null, 16285));
        binding.pdfView.invalidate();
    }

    /**
     * Opens a sheet with three actions wired through EditActionTask tags 3, 4 and 5, and does
     * nothing during a save.
     */
    public final void showAlignMenu() {
        if (busy) {
            return;
        }
        EditActionTask firstAction = new EditActionTask(this, (byte) 3);
        EditActionTask secondAction = new EditActionTask(this, (byte) 4);
        EditActionTask thirdAction = new EditActionTask(this, (byte) 5);
        AlignSheetLayout layout = AlignSheetLayout.INSTANCE;
        ByteSignature factory = new ByteSignature((byte) 20);
        PdfReaderActivity activity = this.activity;
        Pair2 sheetPair = ReaderHelper.showBottomSheet(activity, layout, factory);
        AlignSheetBinding sheet = (AlignSheetBinding) sheetPair.first;
        BottomSheetDialog dialog = (BottomSheetDialog) sheetPair.second;
        AppUtils.setSafeClickListener(sheet.primaryButton, new DispatchingClickListener2(dialog, activity, firstAction, (byte) 11));
        AppUtils.setSafeClickListener(sheet.secondaryButton, new DispatchingClickListener2(dialog, activity, secondAction, (byte) 12));
        AppUtils.setSafeClickListener(sheet.tertiaryButton, new DispatchingClickListener2(dialog, activity, thirdAction, (byte) 13));
        ReaderHelper.dismissOnStop(activity, dialog);
    }

    /**
     * Event codes used below are MotionEvent actions: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL and 5
     * POINTER_DOWN. During a save every event is consumed with no effect (the final return true).
     */
    @Override
    public final boolean handleTouch(MotionEvent event) {
        if (!this.busy) {
            EditTool2 mode = this.mode;
            PdfViewHolder binding = this.binding;
            AnnotationPageCache pageAnnotations = this.pageAnnotations;
            float density = this.density;
            if (mode != null) {
                PdfReaderActivity activity = this.activity;
                ChangeHistory store = this.annotationStore;
                // Any mode other than ANNOTATE must be SIGN or INSERT, which share the stamp logic
                // below.
                if (mode != EditTool2.ANNOTATE) {
                    if (mode != EditTool2.SIGN && mode != EditTool2.INSERT) {
                        Unreachable.fail();
                        return false;
                    }
                    int actionMasked = event.getActionMasked();
                    if (actionMasked != 0) {
                        TaskDispatcher2 refreshTask = this.refreshTask;
                        if (actionMasked != 1) {
                            if (actionMasked != 2) {
                                if (actionMasked != 3) {
                                    // Actions not handled here, such as POINTER_UP, are consumed
                                    // without effect.
                                    if (actionMasked != 5) {
                                        return true;
                                    }
                                    // A second finger cancels the stamp gesture without committing
                                    // the draft. Returning false leaves the event for the viewer.
                                    View pdfView = binding.pdfView;
                                    pdfView.removeCallbacks(refreshTask);
                                    activeGesture = null;
                                    draftAnnotation = null;
                                    touchActive = false;
                                    pdfView.invalidate();
                                    return false;
                                }
                                // CANCEL also drops the draft uncommitted, but consumes the event.
                                View pdfView = binding.pdfView;
                                pdfView.removeCallbacks(refreshTask);
                                activeGesture = null;
                                draftAnnotation = null;
                                touchActive = false;
                                pdfView.invalidate();
                                return true;
                            }
                            GestureTarget gesture = activeGesture;
                            if (gesture instanceof PageItem) {
                                lastX = event.getX();
                                lastY = event.getY();
                                dragAnnotation((PageItem) gesture);
                                // Reposted for the next animation frame, removed first so at most
                                // one is pending.
                                binding.pdfView.removeCallbacks(refreshTask);
                                binding.pdfView.postOnAnimation(refreshTask);
                            } else {
                                // SelectionMarker and no gesture consume moves without acting.
                                if (!(gesture instanceof TransformDrag)) {
                                    return true;
                                }
                                TransformDrag transform = (TransformDrag) gesture;
                                ImageStampData stamp = transform.annotation;
                                PageGeometry geometry = getPageGeometry(stamp.page);
                                if (geometry == null) {
                                    return true;
                                }
                                float pageWidth = geometry.width;
                                RotatedRect rect = transform.rect;
                                float pivotX = transform.pivotX;
                                float pivotY = transform.pivotY;
                                float x = event.getX();
                                float y = event.getY();
                                float baseWidth = rect.width;
                                float centerX = rect.centerX;
                                float centerY = rect.centerY;
                                float dy = y - centerY;
                                double startDx = pivotX - centerX;
                                float minWidth = density * 40.0F;
                                double startDy = pivotY - centerY;
                                float dx = x - centerX;
                                float startDistance = (float) Math.hypot(startDx, startDy);
                                // If the DOWN was less than 1 px from the stamp center, the scale
                                // ratio would divide by nearly zero, so the stamp keeps its size
                                // and angle for this move.
                                if (!(startDistance < 1.0F)) {
                                    double currentDx = dx;
                                    double currentDy = dy;
                                    // Width scales with the finger's distance from the center. For
                                    // example, 100 px at DOWN, 150 px now and a base width of 200
                                    // give 300, kept between 40dp and the page width.
                                    float width = AppHelpers.coerceInFloat((float) Math.hypot(currentDx, currentDy) / startDistance * baseWidth, minWidth, pageWidth);
                                    float angleDelta = (float) Math.toDegrees((double) (float) Math.atan2(currentDy, currentDx)
                                            - (float) Math.atan2(startDy, startDx));
                                    // Height follows width in the same ratio, so the aspect stays
                                    // fixed.
                                    float height = rect.height * width / baseWidth;
                                    // The angle is normalized to (-180, 180]. For example, 190
                                    // becomes -170 and -180 becomes 180.
                                    float angle = (rect.rotation + angleDelta) % 360.0F;
                                    if (angle > 180.0F) {
                                        angle -= 360.0F;
                                    }
                                    if (angle <= -180.0F) {
                                        angle += 360.0F;
                                    }
                                    // Snap to multiples of 90 degrees within a small tolerance.
                                    float snapped = Math.round(angle / 90.0F) * 90.0F;
                                    // Angles within 3 degrees of a multiple of 90 snap to it. For
                                    // example, 88 becomes 90 and 93.5 stays. A snap to -180 is
                                    // written as 180 to stay in the range.
                                    float rotation = Math.abs(angle - snapped) > 3.0F ? angle : snapped <= -180.0F ? 180.0F : snapped;
                                    float rectX = rect.centerX;
                                    float rectY = rect.centerY;
                                    rect = new RotatedRect(rectX, rectY, width, height, rotation);
                                }
                                // Width goes back to page-width units (widthScale) together with
                                // the new rotation. The stamp's center is not changed by a
                                // transform.
                                draftAnnotation = clampAnnotation(ImageStampData.copyWith(stamp, 0, null, 0.0F, 0.0F, rect.width / pageWidth, 0.0F, rect.rotation, 0, 0.0F, null, 15743));
                                boolean aligned;
                                if (rect.rotation % 90.0F == 0.0F) {
                                    aligned = true;
                                } else {
                                    aligned = false;
                                }
                                if (aligned && !wasAligned) {
                                    // Haptic feedback fires only on the move that enters a
                                    // multiple of 90 degrees.
                                    binding.pdfView.performHapticFeedback(1, 1);
                                }
                                wasAligned = aligned;
                            }
                            binding.pdfView.invalidate();
                            return true;
                        }
                        // UP: the frame refresh is stopped before the draft is committed.
                        binding.pdfView.removeCallbacks(refreshTask);
                        GestureTarget gesture = activeGesture;
                        ImageStampData draft = draftAnnotation;
                        ImageStampData original;
                        if (gesture instanceof PageItem) {
                            original = ((PageItem) gesture).annotation;
                        } else if (gesture instanceof TransformDrag) {
                            original = ((TransformDrag) gesture).annotation;
                        } else {
                            original = null;
                        }
                        // Only a real change is recorded. A tap that moved nothing leaves a draft
                        // equal to the original, or none at all, so no history entry is added.
                        if (original != null && draft != null && !draft.equals(original)) {
                            store.replace(original, draft);
                        }
                        activeGesture = null;
                        draftAnnotation = null;
                        touchActive = false;
                        // Refreshes buttons and drawing and drops the selection if the stamp is
                        // gone.
                        deselectIfMissing();
                        return true;
                    }
                    // DOWN: the selected stamp's corner handles take priority over selecting
                    // another stamp.
                    SelectionMarker marker = SelectionMarker.INSTANCE;
                    ImageStampData selected = findSelectedAnnotation();
                    if (selected != null) {
                        PageGeometry geometry = getPageGeometry(selected.page);
                        if (geometry != null) {
                            float width = selected.widthScale * geometry.width;
                            float height;
                            float rotation;
                            RotatedRect rect = new RotatedRect(geometry.toViewX(selected.x), geometry.toViewY(selected.y), width,
                                    height = width / selected.aspect, rotation = selected.rotation);
                            BitmapCache cache = this.bitmapCache;
                            // Inside the stamp the handle radius shrinks to 45% of its smaller
                            // side, with half a 24-unit handle at bitmapCache.scale as the cap, so
                            // taps inside small stamps still reach the body. With scale 3 that cap
                            // is 36 px, and outside the stamp the radius is 64.8 px.
                            float innerRadius = Math.min(cache.scale * 24.0F / 2.0F, Math.min(width, height) * 0.45F);
                            float x = event.getX();
                            float y = event.getY();
                            float outerRadius = cache.scale * 24.0F * 0.9F;
                            float halfWidth = width / 2.0F;
                            float halfHeight = height / 2.0F;
                            float negHalfWidth = -halfWidth;
                            float negHalfHeight = -halfHeight;
                            // The four corners before rotation, in order top-left, top-right,
                            // bottom-right and bottom-left, relative to the center.
                            float[] localCorners = {negHalfWidth, negHalfHeight, halfWidth, negHalfHeight, halfWidth, halfHeight, negHalfWidth, halfHeight};
                            float[] corners = new float[8];
                            double radians = Math.toRadians(rotation);
                            float cos = (float) Math.cos(radians);
                            float sin = (float) Math.sin(radians);
                            for (int corner = 0; corner < 4; corner++) {
                                int xIndex = corner * 2;
                                float localX = localCorners[xIndex];
                                int yIndex = xIndex + 1;
                                float localY = localCorners[yIndex];
                                // Standard rotation about the center: x' = x·cos − y·sin + cx and
                                // y' = x·sin + y·cos + cy.
                                corners[xIndex] = localX * cos + rect.centerX - localY * sin;
                                corners[yIndex] = localY * cos + (localX * sin + rect.centerY);
                            }
                            float hitRadius = rect.contains(x, y) ? innerRadius : outerRadius;
                            // Corner handles: top-left deletes, top-right edits, bottom-right transforms.
                            ItemAction[] handleActions = new ItemAction[3];
                            ItemAction edit = ItemAction.EDIT;
                            ItemAction transform = ItemAction.TRANSFORM;
                            handleActions[0] = ItemAction.DELETE;
                            handleActions[1] = edit;
                            handleActions[2] = transform;
                            Iterable actions = (Iterable) ListFactory.listOf(handleActions);
                            ArrayList distances = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(actions, 10));
                            int actionIndex = 0;
                            for (Object item : actions) {
                                int nextIndex = actionIndex + 1;
                                if (actionIndex < 0) {
                                    ListFactory.throwIndexOverflow();
                                    throw null;
                                }
                                ItemAction action = (ItemAction) item;
                                // Action index i is tested against corner i, so only the first
                                // three corners have handles.
                                int cornerIndex = actionIndex * 2;
                                Float distance = (float) Math.hypot(corners[cornerIndex] - x, corners[cornerIndex + 1] - y);
                                distances.add(new Pair2(action, distance));
                                actionIndex = nextIndex;
                            }
                            ArrayList inRange = new ArrayList<>();
                            int size = distances.size();
                            int i = 0;
                            while (i < size) {
                                Object item = distances.get(i);
                                i++;
                                // Only handles within the hit radius count, and the nearest of
                                // them wins below, so overlapping handles on a small stamp go to
                                // the closest one.
                                if (((Number) ((Pair2) item).second).floatValue() <= hitRadius) {
                                    inRange.add(item);
                                }
                            }
                            Iterator iterator = inRange.iterator();
                            Object nearest;
                            if (!iterator.hasNext()) {
                                nearest = null;
                            } else {
                                nearest = iterator.next();
                                if (iterator.hasNext()) {
                                    float minDistance = ((Number) ((Pair2) nearest).second).floatValue();
                                    do {
                                        Object next = iterator.next();
                                        float nextDistance = ((Number) ((Pair2) next).second).floatValue();
                                        if (Float.compare(minDistance, nextDistance) > 0) {
                                            nearest = next;
                                            minDistance = nextDistance;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            Pair2 closest = (Pair2) nearest;
                            ItemAction hitAction;
                            if (closest != null) {
                                hitAction = (ItemAction) closest.first;
                            } else {
                                hitAction = null;
                            }
                            if (hitAction != null) {
                                if (hitAction == ItemAction.DELETE) {
                                    // The stamp is removed at once. The marker makes the rest of
                                    // this touch sequence do nothing, so no new selection starts
                                    // under the finger.
                                    store.removeAll(SingletonLists.listOf(selected));
                                    selectedAnnotationId = null;
                                    activeGesture = marker;
                                    deselectIfMissing();
                                    return true;
                                }
                                if (hitAction != ItemAction.EDIT) {
                                    if (hitAction == ItemAction.TRANSFORM) {
                                        // The DOWN point is stored as the pivot. The transform
                                        // code scales and rotates by comparing later positions
                                        // with it about the stamp center.
                                        activeGesture = new TransformDrag(selected, rect, event.getX(), event.getY());
                                        touchActive = true;
                                        // Aligned from the start if the angle is already a
                                        // multiple of 90, so no haptic fires until the stamp
                                        // leaves alignment and comes back.
                                        wasAligned = selected.rotation % 90.0F == 0.0F;
                                        binding.pdfView.invalidate();
                                        return true;
                                    }
                                    Unreachable.fail();
                                    return false;
                                }
                                // EDIT acts on the stamp's kind: ordinal 0 opens the stroke sheet,
                                // 2 opens text editing, and 1 falls through to the plain hit test
                                // below, which reselects the stamp under the finger.
                                int kind = selected.kind.ordinal();
                                if (kind == 0) {
                                    activeGesture = marker;
                                    String signatureName = selected.signatureName;
                                    SignatureData signatureData;
                                    if (signatureName != null) {
                                        SignatureRecord entry = fileStore.findSignature(signatureName);
                                        if (entry != null) {
                                            signatureData = entry.data;
                                        } else {
                                            signatureData = null;
                                        }
                                        // Signature data is used only when the named signature
                                        // still exists in the store and the stamp has useSignature
                                        // set. Otherwise the sheet offers color only.
                                        if (signatureData == null || !selected.useSignature) {
                                            signatureData = null;
                                        }
                                    } else {
                                        signatureData = null;
                                    }
                                    signingAnnotation = selected;
                                    binding.pdfView.invalidate();
                                    // With signature data the sheet includes a thickness slider
                                    // from 1 to 100, starting at the stamp's thickness. Without
                                    // it, only the stamp's color is offered.
                                    ReaderHelper.showStrokeSheet(activity, signatureData != null
                                            ? new StrokeSheetConfig(Integer.valueOf(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_pe_thickness),
                                            1.0F, 100.0F, 1.0F, selected.thickness, null, null, 0.0F, SliderStyle.DEFAULT, selected.color, 1248)
                                            : new StrokeSheetConfig(null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, 0.0F, SliderStyle.DEFAULT, selected.color, 1278),
                                            new ThicknessHandler(signatureData, this, selected), new ActionSetup(this, selected, (byte) 22));
                                    return true;
                                }
                                if (kind != 1) {
                                    if (kind == 2) {
                                        activeGesture = marker;
                                        String text = selected.text;
                                        // A missing text opens the editor empty, with the stamp's
                                        // color.
                                        ReaderHelper.showTextInput(activity, text == null ? "" : text, selected.color, new MultiActionLambda(this, selected, (byte) 4));
                                        return true;
                                    }
                                    Unreachable.fail();
                                    return false;
                                }
                            }
                        }
                    }
                    // No handle was hit: find a stamp under the finger, testing only image stamps.
                    ArrayList items = (ArrayList) store.primary;
                    ArrayList stamps = new ArrayList<>();
                    int size = items.size();
                    int i = 0;
                    while (i < size) {
                        Object item = items.get(i);
                        i++;
                        if (item instanceof ImageStampData) {
                            stamps.add(item);
                        }
                    }
                    // Topmost stamp first.
                    ListIterator iterator = stamps.listIterator(stamps.size());
                    Object hit;
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            hit = null;
                            break;
                        }
                        hit = iterator.previous();
                        ImageStampData candidate = (ImageStampData) hit;
                        // Stamps on pages without geometry are skipped, not treated as hits.
                        PageGeometry candidateGeometry = getPageGeometry(candidate.page);
                        if (candidateGeometry == null) {
                            continue;
                        }
                        float candidateWidth = candidate.widthScale * candidateGeometry.width;
                        if (new RotatedRect(candidateGeometry.toViewX(candidate.x), candidateGeometry.toViewY(candidate.y), candidateWidth,
                                candidateWidth / candidate.aspect, candidate.rotation).contains(event.getX(), event.getY())) {
                            break;
                        }
                    }
                    ImageStampData touched = (ImageStampData) hit;
                    if (touched == null) {
                        // Nothing hit: returning false leaves the touch to the viewer, so
                        // scrolling still works in these modes.
                        return false;
                    }
                    selectedAnnotationId = touched.id;
                    PageGeometry geometry = getPageGeometry(touched.page);
                    // Stores the offset from the finger to the stamp center, so dragging keeps the
                    // grab point under the finger. Without geometry the offset is 0.
                    activeGesture = new PageItem(touched, (geometry != null ? geometry.toViewX(touched.x) : event.getX()) - event.getX(),
                            (geometry != null ? geometry.toViewY(touched.y) : event.getY()) - event.getY());
                    binding.pdfView.invalidate();
                    return true;
                }
                AnnotationToolbar toolbar = this.inkManager;
                AnnotationTool tool = toolbar.selectedTool;
                // Without a selected tool the event falls through to return false, and the viewer
                // scrolls.
                if (tool != null) {
                    int actionMasked = event.getActionMasked();
                    AnnotationTool copyTool = AnnotationTool.COPY;
                    LinkedHashSet erased = selectedAnnotations;
                    if (actionMasked != 0) {
                        if (actionMasked != 1) {
                            if (actionMasked != 2) {
                                if (actionMasked != 3) {
                                    if (actionMasked != 5) {
                                        return true;
                                    }
                                    // A second finger abandons the annotate gesture and any
                                    // pending copy tap, and returns false so the viewer can handle
                                    // it.
                                    pendingSelection = false;
                                    resetGesture();
                                    binding.pdfView.invalidate();
                                    return false;
                                }
                                resetGesture();
                                binding.pdfView.invalidate();
                                return true;
                            }
                            float abs = Math.abs(event.getX() - touchDownX);
                            float slop = touchSlop;
                            // Movement beyond the slop on either axis latches moved until the next
                            // DOWN. With slop 24 px, a 30 px horizontal move sets it.
                            if (abs > slop || Math.abs(event.getY() - touchDownY) > slop) {
                                this.moved = true;
                            }
                            // Dragging while a copy selection is showing starts a new selection,
                            // so the old menu goes.
                            if (pendingSelection && this.moved) {
                                pendingSelection = false;
                                hideTextMenu();
                            }
                            // Without geometry for the DOWN page, including when the DOWN found no
                            // page, moves are consumed and ignored.
                            PageGeometry geometry = getPageGeometry(this.selectedPage);
                            if (geometry == null) {
                                return true;
                            }
                            float pageX = AppHelpers.coerceInFloat(geometry.toPageX(event.getX()), 0.0F, 1.0F);
                            float pageY = AppHelpers.coerceInFloat(geometry.toPageY(event.getY()), 0.0F, 1.0F);
                            // Tool ordinal 0 draws or erases, depending on whether the eraser
                            // submenu is showing. Ordinal 2 draws the area rectangle, and the rest
                            // are text tools.
                            int ordinal = tool.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 2) {
                                    PageTextLayout pageText = (PageTextLayout) pageAnnotations.get(this.selectedPage);
                                    if (pageText == null) {
                                        return true;
                                    }
                                    // Moves use a 48dp search tolerance, against 24dp on DOWN. The
                                    // first character found sets the start if DOWN missed, and
                                    // each later hit moves the end.
                                    float tolerance = density * 48.0F;
                                    int index = pageText.findCharAt(pageX, pageY, tolerance / geometry.width, tolerance / geometry.height);
                                    if (index >= 0) {
                                        if (this.selectionStart < 0) {
                                            this.selectionStart = index;
                                        }
                                        selectionEnd = index;
                                    }
                                    // The magnifier shows only once a selection has started, so
                                    // sliding over empty space shows nothing.
                                    if (this.selectionStart >= 0) {
                                        showMagnifier(event.getX(), event.getY());
                                    }
                                } else {
                                    float startX = this.startX;
                                    float startY = this.startY;
                                    this.selectionBounds = new QuadPoints(Math.min(startX, pageX), Math.min(startY, pageY), Math.max(startX, pageX), Math.max(startY, pageY));
                                }
                            } else if (toolbar.subMenuVisible) {
                                eraseAt(geometry, event.getX(), event.getY());
                            } else {
                                ArrayList points = this.freehandPoints;
                                if (points != null) {
                                    // Each MOVE can batch several samples. Feeding the historical
                                    // ones first keeps fast strokes smooth and in order.
                                    int historySize = event.getHistorySize();
                                    for (int i = 0; i < historySize; i++) {
                                        addDoodlePoint(points, geometry, event.getHistoricalX(i), event.getHistoricalY(i));
                                    }
                                    addDoodlePoint(points, geometry, event.getX(), event.getY());
                                }
                            }
                            binding.pdfView.invalidate();
                            return true;
                        }
                        // UP: the magnifier goes first, and the result depends on the tool.
                        dismissMagnifier();
                        if (pendingSelection) {
                            pendingSelection = false;
                            // A tap without movement while a copy selection showed just dismisses
                            // it. Nothing is added.
                            if (!this.moved) {
                                hideTextMenu();
                                resetGesture();
                                deselectIfMissing();
                                return true;
                            }
                        }
                        int page = this.selectedPage;
                        PageGeometry geometry = getPageGeometry(page);
                        int ordinal = tool.ordinal();
                        PdfEditStyleStore styles = this.preferences;
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                PageTextLayout pageText = (PageTextLayout) pageAnnotations.get(page);
                                if (pageText != null) {
                                    // A page flagged without text gives a toast and no markup. If
                                    // the text is not cached yet, UP does nothing.
                                    if (!pageText.hasText) {
                                        ToastType type = ToastType.EDIT_NO_PAGE_TEXT;
                                        boolean prefixed = StringHelper.startsWith(type.name(), "EDIT_", false);
                                        ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, type, prefixed));
                                    } else {
                                        int start = this.selectionStart;
                                        int end;
                                        // Markup needs both ends found and a real drag, so a
                                        // simple tap with a text tool shows the "select text
                                        // first" toast.
                                        if (start >= 0 && (end = selectionEnd) >= 0 && this.moved) {
                                            // COPY stores the selection and shows the copy menu
                                            // instead of writing an annotation.
                                            if (tool == copyTool) {
                                                textSelection = new int[]{page, start, end};
                                                positionTextMenu(page, pageText.getRects(start, end));
                                            } else {
                                                List rects;
                                                List selectedRects = rects = pageText.getRects(start, end);
                                                if (!((Collection) rects).isEmpty()) {
                                                    ToolStyle style = styles.getStyle(tool);
                                                    int toolOrdinal = tool.ordinal();
                                                    // Same ordinal mapping as annotateSelection: 3
                                                    // UNDERLINE, 4 STRIKETHROUGH, else HIGHLIGHT.
                                                    MarkupType type = toolOrdinal != 3
                                                            ? toolOrdinal != 4 ? MarkupType.HIGHLIGHT : MarkupType.STRIKETHROUGH
                                                            : MarkupType.UNDERLINE;
                                                    store.add2(new MarkupData(store.nextId(), page, type, selectedRects, style.color, style.opacity));
                                                }
                                            }
                                        } else {
                                            ToastType type = ToastType.EDIT_SELECT_TEXT_FIRST;
                                            boolean prefixed = StringHelper.startsWith(type.name(), "EDIT_", false);
                                            ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, type, prefixed));
                                        }
                                    }
                                }
                            } else {
                                QuadPoints bounds = this.selectionBounds;
                                if (bounds != null && geometry != null) {
                                    float boundsWidth = (bounds.right - bounds.left) * geometry.width;
                                    float minSize = density * 8.0F;
                                    // Both sides must reach 8dp on screen. At density 3 that is 24
                                    // px, so a rectangle 0.02 of a 1000 px page wide (20 px) is
                                    // dropped.
                                    if (boundsWidth >= minSize && (bounds.bottom - bounds.top) * geometry.height >= minSize) {
                                        ToolStyle style = styles.getStyle(AnnotationTool.AREA_HIGHLIGHT);
                                        store.add2(new AreaItem(store.nextId(), page, bounds, style.color, style.opacity));
                                    }
                                }
                            }
                        } else if (toolbar.subMenuVisible) {
                            if (!erased.isEmpty()) {
                                // All strokes marked during this eraser drag are removed in one
                                // call.
                                store.removeAll(CollectionHelpers.toList(erased));
                            }
                        } else {
                            ArrayList points = this.freehandPoints;
                            if (points != null) {
                                ToolStyle style = styles.getStyle(AnnotationTool.DOODLE);
                                // Stroke thickness is stored as a fraction of page width. For
                                // example, style thickness 10 gives 10 × 0.6 / 595 ≈ 0.0101.
                                store.add2(new InkData(store.nextId(), page, CollectionHelpers.toFloatArray(points), style.color, style.thickness * 0.6F / 595.0F));
                            }
                        }
                        // resetGesture clears the stroke, bounds and eraser marks, so the next
                        // DOWN starts fresh. deselectIfMissing then refreshes the buttons.
                        resetGesture();
                        deselectIfMissing();
                        return true;
                    }
                    boolean pending;
                    // Only the COPY tool with a visible copy menu defers the decision to UP. Any
                    // other DOWN hides the copy menu at once.
                    if (tool == copyTool && textSelection != null) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                    pendingSelection = pending;
                    if (!pending) {
                        hideTextMenu();
                    }
                    // A DOWN outside every page leaves selectedPage unchanged and returns false,
                    // letting the viewer handle it.
                    int page = binding.pdfView.j(event.getX(), event.getY());
                    if (page >= 0) {
                        PageGeometry geometry = getPageGeometry(page);
                        if (geometry != null) {
                            this.selectedPage = page;
                            touchDownX = event.getX();
                            touchDownY = event.getY();
                            this.moved = false;
                            float pageX = AppHelpers.coerceInFloat(geometry.toPageX(event.getX()), 0.0F, 1.0F);
                            float pageY = AppHelpers.coerceInFloat(geometry.toPageY(event.getY()), 0.0F, 1.0F);
                            int ordinal = tool.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 2) {
                                    PageTextLayout pageText = (PageTextLayout) pageAnnotations.get(page);
                                    if (pageText == null) {
                                        // Text not cached yet: it is requested and the selection
                                        // starts at -1. Later MOVEs pick it up once it arrives.
                                        requestPage(page);
                                        pageText = null;
                                    }
                                    int index;
                                    if (pageText != null) {
                                        float tolerance = density * 24.0F;
                                        index = pageText.findCharAt(pageX, pageY, tolerance / geometry.width, tolerance / geometry.height);
                                    } else {
                                        index = -1;
                                    }
                                    this.selectionStart = index;
                                    selectionEnd = index;
                                    if (index >= 0) {
                                        showMagnifier(event.getX(), event.getY());
                                    }
                                } else {
                                    this.startX = pageX;
                                    this.startY = pageY;
                                    this.selectionBounds = new QuadPoints(pageX, pageY, pageX, pageY);
                                }
                            } else if (toolbar.subMenuVisible) {
                                // Eraser marks belong to one stroke, so they are cleared at each
                                // DOWN before testing.
                                erased.clear();
                                eraseAt(geometry, event.getX(), event.getY());
                            } else {
                                // The stroke starts with the DOWN point, which gives
                                // addDoodlePoint the previous pair it needs.
                                this.freehandPoints = ListFactory.arrayListOf(new Float[]{pageX, pageY});
                            }
                            binding.pdfView.invalidate();
                            return true;
                        }
                    }
                }
            } else {
                // No edit mode: handles of a long-press selection. A handle drag needs a handle
                // hit on DOWN.
                int actionMasked = event.getActionMasked();
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            SizePair drag = dragState;
                            if (drag == null) {
                                return true;
                            }
                            int[] range = selectedTextRange;
                            if (range == null) {
                                return true;
                            }
                            PageGeometry geometry = getPageGeometry(range[0]);
                            if (geometry == null) {
                                return true;
                            }
                            PageTextLayout pageText = (PageTextLayout) pageAnnotations.get(range[0]);
                            if (pageText == null) {
                                return true;
                            }
                            // Finger plus offset gives the handle's anchor, the line's vertical
                            // middle at the selection edge.
                            float x = event.getX() + drag.width;
                            float y = event.getY() + drag.height;
                            float tolerance = density * 48.0F;
                            int index = pageText.findCharAt(geometry.toPageX(x), geometry.toPageY(y), tolerance / geometry.width, tolerance / geometry.height);
                            if (index >= 0) {
                                // Dragging the start handle past the end swaps roles. For example,
                                // range {p, 10, 20} with the start moved to 25 becomes {p, 20,
                                // 25}, and the drag continues on the end.
                                if (drag.hasBorder) {
                                    int end = range[2];
                                    if (index <= end) {
                                        range[1] = index;
                                    } else {
                                        range[1] = end;
                                        range[2] = index;
                                        drag.hasBorder = false;
                                    }
                                } else {
                                    int start = range[1];
                                    if (index >= start) {
                                        range[2] = index;
                                    } else {
                                        range[2] = start;
                                        range[1] = index;
                                        drag.hasBorder = true;
                                    }
                                }
                            }
                            // The magnifier follows the anchor, not the finger, so it shows the
                            // text being selected.
                            showMagnifier(x, y);
                            binding.pdfView.invalidate();
                            return true;
                        }
                        if (actionMasked != 3) {
                            return true;
                        }
                    }
                    // UP reaches here through the skipped branches, and CANCEL does too. Both end
                    // the drag and bring back the action menu animated.
                    dragState = null;
                    dismissMagnifier();
                    positionActionBar(true);
                    binding.pdfView.invalidate();
                    return true;
                }
                int[] range = selectedTextRange;
                if (range != null) {
                    PageGeometry geometry = getPageGeometry(range[0]);
                    if (geometry != null) {
                        PageTextLayout pageText = (PageTextLayout) pageAnnotations.get(range[0]);
                        if (pageText != null) {
                            List rects;
                            List selectedRects = rects = pageText.getRects(range[1], range[2]);
                            if (((Collection) rects).isEmpty()) {
                                selectedRects = null;
                            }
                            if (selectedRects != null) {
                                QuadPoints first = (QuadPoints) CollectionHelpers.first(selectedRects);
                                QuadPoints last = (QuadPoints) CollectionHelpers.last(selectedRects);
                                // Touch radius of half of max(24dp, 44dp), which is 22dp: 66 px at
                                // density 3.
                                float radius = Math.max(minHandleSize, density * 44.0F) / 2.0F;
                                boolean startHandle;
                                // The end handle is tested first, so when both overlap on a short
                                // selection, the end handle wins.
                                if (isPointOnHandle(geometry, this, event, radius, last.right, last.bottom, false)) {
                                    startHandle = false;
                                } else {
                                    if (!isPointOnHandle(geometry, this, event, radius, first.left, first.bottom, true)) {
                                        return false;
                                    }
                                    startHandle = true;
                                }
                                if (!startHandle) {
                                    first = last;
                                }
                                float handleX = geometry.toViewX(startHandle ? first.left : first.right);
                                float handleY = geometry.toViewY((first.top + first.bottom) / 2.0F);
                                // Stores the anchor offset: the left edge for the start handle,
                                // the right edge for the end handle, and the line's vertical
                                // middle.
                                dragState = new SizePair(handleX - event.getX(), handleY - event.getY(), startHandle);
                                // The action menu hides during the drag with alpha and scale
                                // reset. positionActionBar shows it again on UP.
                                View menu = binding.actionMenu.menuRoot;
                                menu.animate().cancel();
                                menu.setAlpha(1.0F);
                                menu.setScaleX(1.0F);
                                menu.setScaleY(1.0F);
                                menu.setVisibility(8);
                                showMagnifier(handleX, handleY);
                                binding.pdfView.invalidate();
                                return true;
                            }
                        }
                    }
                }
            }
            // Unhandled DOWNs, such as a touch away from both handles, return false to the viewer.
            return false;
        }
        return true;
    }

    /**
     * Re-runs both menu placements after scroll or zoom, without animation, so the menus follow
     * the text.
     */
    public final void onViewportChanged() {
        if (selectedTextRange != null) {
            positionActionBar(false);
        }
        int[] selection = textSelection;
        if (selection != null) {
            Integer page = selection[0];
            PageTextLayout pageText = (PageTextLayout) pageAnnotations.get(page);
            if (pageText != null) {
                List rects = pageText.getRects(selection[1], selection[2]);
                positionTextMenu(selection[0], rects);
            }
        }
    }

    /**
     * Adds a copy of a saved signature image as a new stamp at the visible center. The aspect
     * comes from the image's bounds, or 3 when they cannot be read. If the copy into the edit
     * cache fails, nothing is added. The new stamp is selected.
     */
    public final void placeSignature(SignatureRecord entry) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        boolean hasData = true;
        // inJustDecodeBounds reads only the dimensions without decoding pixels. For example,
        // 600×200 gives aspect 3.
        options.inJustDecodeBounds = true;
        File source = entry.file;
        BitmapFactory.decodeFile(source.getPath(), options);
        int outWidth = options.outWidth;
        int outHeight;
        float aspect;
        if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
            aspect = (float) outWidth / outHeight;
        } else {
            aspect = 3.0F;
        }
        File cacheDir = fileStore.pdfEditCacheDir;
        cacheDir.mkdirs();
        // Timestamped names keep repeated placements of the same signature in separate files.
        String fileName = MethodKindMapper.timestampedName(System.currentTimeMillis(), "placed_", ".png");
        File target = new File(cacheDir, fileName);
        try {
            FileUtils.copyFile(source, target, 4);
        } catch (Exception e) {
            return;
        }
        PdfViewHolder binding = this.binding;
        float centerX = binding.pdfView.getWidth() / 2.0F;
        // The center excludes the bottom inset, so the stamp lands in the visible part of the
        // view.
        float centerY = (binding.pdfView.getHeight() - binding.pdfView.getVisibleBottomInset()) / 2.0F;
        int found = binding.pdfView.j(centerX, centerY);
        Integer page = found;
        if (found < 0) {
            page = null;
        }
        // If no page lies under the center, the current page is used.
        int pageIndex = page != null ? page.intValue() : binding.pdfView.getCurrentPage();
        PageGeometry geometry = getPageGeometry(pageIndex);
        if (geometry != null) {
            SignatureData data = entry.data;
            ChangeHistory store = this.annotationStore;
            long id = store.nextId();
            String path = target.getPath();
            String name = entry.name;
            boolean useSignature = data == null ? false : hasData;
            // The center is kept 0.2 to 0.8 across and 0.1 to 0.9 down, so a new 0.35-wide stamp
            // starts well inside the page.
            float x = AppHelpers.coerceInFloat(geometry.toPageX(centerX), 0.2F, 0.8F);
            float y = AppHelpers.coerceInFloat(geometry.toPageY(centerY), 0.1F, 0.9F);
            int color = data != null ? data.getColor() : -16777216;
            // Without signature data the color falls back to -16777216 and the thickness to the
            // "sign_thickness" preference, default 16.
            float thickness = data != null ? data.getThickness() : this.preferences.prefs.getFloat("sign_thickness", 16.0F);
            store.add2(new ImageStampData(id, pageIndex, path, name, useSignature, x, y, 0.35F, aspect, color, thickness, 12288));
            selectedAnnotationId = id;
            deselectIfMissing();
        }
    }

    // Places the floating action menu above or below the selected text, staying inside the visible area.
    public final void positionActionBar(boolean animate) {
        // Nothing happens while a handle is dragged. The menu is placed only when dragState is
        // null.
        int[] range = selectedTextRange;
        if (range != null && dragState == null) {
            PageGeometry geometry = getPageGeometry(range[0]);
            if (geometry != null) {
                Integer page = range[0];
                PageTextLayout pageText = (PageTextLayout) pageAnnotations.get(page);
                if (pageText != null) {
                    int shownBefore = 1;
                    // The selection's bounding box is the min top, max bottom, min left and max
                    // right over all its rectangles, converted to the parent's coordinates.
                    List rects = pageText.getRects(range[1], range[2]);
                    if (((Collection) rects).isEmpty()) {
                        rects = null;
                    }
                    if (rects != null) {
                        PdfViewHolder binding = this.binding;
                        View menu = binding.actionMenu.menuRoot;
                        menu.measure(0, 0);
                        int measuredWidth = menu.getMeasuredWidth();
                        int measuredHeight = menu.getMeasuredHeight();
                        float density = this.density;
                        float margin = 12.0F * density;
                        float left = binding.pdfView.getLeft();
                        float offsetX = binding.pdfView.getTranslationX() + left;
                        float top = binding.pdfView.getTop();
                        float offsetY = binding.pdfView.getTranslationY() + top;
                        Iterable iterable = (Iterable) rects;
                        Iterator tops = iterable.iterator();
                        if (tops.hasNext()) {
                            float minTop = ((QuadPoints) tops.next()).top;
                            while (tops.hasNext()) {
                                minTop = Math.min(minTop, ((QuadPoints) tops.next()).top);
                            }
                            float selectionTop = geometry.toViewY(minTop) + offsetY;
                            Iterator bottoms = iterable.iterator();
                            if (!bottoms.hasNext()) {
                                ArrayErrorLogger.throwEmptyArray();
                                return;
                            }
                            float maxBottom = ((QuadPoints) bottoms.next()).bottom;
                            while (bottoms.hasNext()) {
                                maxBottom = Math.max(maxBottom, ((QuadPoints) bottoms.next()).bottom);
                            }
                            float selectionBottom = geometry.toViewY(maxBottom) + offsetY;
                            Iterator lefts = iterable.iterator();
                            if (!lefts.hasNext()) {
                                ArrayErrorLogger.throwEmptyArray();
                                return;
                            }
                            float minLeft = ((QuadPoints) lefts.next()).left;
                            while (lefts.hasNext()) {
                                minLeft = Math.min(minLeft, ((QuadPoints) lefts.next()).left);
                            }
                            float selectionLeft = geometry.toViewX(minLeft) + offsetX;
                            Iterator rights = iterable.iterator();
                            if (!rights.hasNext()) {
                                ArrayErrorLogger.throwEmptyArray();
                                return;
                            }
                            float maxRight = ((QuadPoints) rights.next()).right;
                            while (rights.hasNext()) {
                                maxRight = Math.max(maxRight, ((QuadPoints) rights.next()).right);
                            }
                            float selectionRight = geometry.toViewX(maxRight) + offsetX;
                            View topBar = binding.topBar;
                            float topBarBottom;
                            // A visible top bar pushes the usable area down to its bottom. A
                            // hidden or fully transparent one does not count.
                            if (topBar.getVisibility() == 0 && topBar.getAlpha() > 0.0F) {
                                float bottom = topBar.getBottom();
                                topBarBottom = topBar.getTranslationY() + bottom;
                            } else {
                                topBarBottom = 0.0F;
                            }
                            float minY = Math.max(offsetY, topBarBottom);
                            float maxY = offsetY + binding.pdfView.getHeight() - binding.pdfView.getVisibleBottomInset();
                            // Placed 27dp below the selection by default.
                            float menuY = 27.0F * density + selectionBottom;
                            float menuHeight = measuredHeight;
                            float aboveY = selectionTop - menuHeight - density * 45.0F;
                            // The menu moves above (45dp gap) when the selection fills at least
                            // two thirds of the visible height, or when the menu would pass the
                            // bottom. For example, with a 1800 px span, a 60 px selection whose
                            // bottom is at 560 keeps the menu at 641. If above does not fit
                            // either, the below position is clamped into the visible area.
                            if (!(selectionBottom - selectionTop < (maxY - minY) * 2.0F / 3.0F) || !(menuY + menuHeight <= maxY)) {
                                if (aboveY >= minY) {
                                    menuY = aboveY;
                                } else {
                                    float lowestY = maxY - menuHeight;
                                    menuY = AppHelpers.coerceInFloat(menuY, minY, lowestY < minY ? minY : lowestY);
                                }
                            }
                            ViewParent parent = menu.getParent();
                            int parentWidth = ((View) parent).getWidth();
                            float halfWidth = measuredWidth / 2.0F;
                            float maxX = parentWidth - measuredWidth - margin;
                            // Centered on the selection and clamped to the margins. As in
                            // positionTextMenu, a too-narrow parent falls back to the left margin.
                            menu.setTranslationX(AppHelpers.coerceInFloat((selectionLeft + selectionRight) / 2.0F - halfWidth, margin, maxX < margin ? margin : maxX));
                            menu.setTranslationY(menuY);
                            int shown;
                            // The menu shows only when the selection overlaps the visible band.
                            // Otherwise it is INVISIBLE.
                            if (selectionBottom >= minY && selectionTop <= maxY) {
                                shown = 1;
                            } else {
                                shown = 0;
                            }
                            int wasVisible = menu.getVisibility() != 0 ? 0 : shownBefore;
                            menu.setVisibility(shown != 0 ? 0 : 4);
                            // It animates only when it goes from hidden to shown and the caller
                            // asked for animation. Viewport updates pass false, so scrolling does
                            // not replay it.
                            if (shown != 0 && wasVisible == 0 && animate) {
                                menu.animate().cancel();
                                menu.setPivotX(halfWidth);
                                // The pivot is at the top when the menu sits below the selection
                                // and at the bottom when above, so it grows away from the text.
                                menu.setPivotY(menuY >= selectionBottom ? 0.0F : menuHeight);
                                menu.setAlpha(0.0F);
                                menu.setScaleX(0.9F);
                                menu.setScaleY(0.9F);
                                menu.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(150L)
                                        .setInterpolator(new DecelerateInterpolator()).start();
                                return;
                            }
                        } else {
                            ArrayErrorLogger.throwEmptyArray();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a page and normalized point for inserting content. A given {page, x, y} is used as
     * is when the page is in range, and its coordinates are not clamped. Otherwise the visible
     * center is used on the page there, or on the current page. It returns null when that page has
     * no geometry.
     */
    public final ValueTriple resolvePagePoint(float[] point) {
        PdfViewHolder binding = this.binding;
        if (point != null) {
            int pageCount = binding.pdfView.getPageCount();
            int page = (int) point[0];
            if (page < 0 || page >= pageCount) {
                point = null;
            }
            if (point != null) {
                return new ValueTriple((int) point[0], point[1], point[2]);
            }
        }
        float centerX = binding.pdfView.getWidth() / 2.0F;
        float centerY = (binding.pdfView.getHeight() - binding.pdfView.getVisibleBottomInset()) / 2.0F;
        int found = binding.pdfView.j(centerX, centerY);
        Integer page = found;
        if (found < 0) {
            page = null;
        }
        int pageIndex;
        if (page != null) {
            pageIndex = page;
        } else {
            pageIndex = binding.pdfView.getCurrentPage();
        }
        PageGeometry geometry = getPageGeometry(pageIndex);
        if (geometry == null) {
            return null;
        }
        return new ValueTriple(pageIndex, AppHelpers.coerceInFloat(geometry.toPageX(centerX), 0.0F, 1.0F),
                AppHelpers.coerceInFloat(geometry.toPageY(centerY), 0.0F, 1.0F));
    }

    /**
     * For the text tools in ANNOTATE mode, asks for text of the current page and its two
     * neighbours that are not yet cached. Page -1 is skipped here, and a page past the end is
     * rejected by requestPage.
     */
    public final void preloadNearbyPages() {
        if (mode == EditTool2.ANNOTATE) {
            AnnotationTool tool = inkManager.selectedTool;
            if (tool == AnnotationTool.TEXT_HIGHLIGHT || tool == AnnotationTool.UNDERLINE || tool == AnnotationTool.STRIKETHROUGH
                    || tool == AnnotationTool.COPY) {
                int currentPage = binding.pdfView.getCurrentPage();
                int page = currentPage - 1;
                int lastPage = currentPage + 1;
                if (page <= lastPage) {
                    while (true) {
                        if (page >= 0 && !pageAnnotations.containsKey(page)) {
                            requestPage(page);
                        }
                        if (page == lastPage) {
                            return;
                        }
                        page++;
                    }
                }
            }
        }
    }

    // Long press: selects the word under the finger, or opens the page menu when there is no text there.
    public final void selectTextAt(int page, PageTextLayout pageText, float x, float y) {
        PageGeometry geometry = getPageGeometry(page);
        if (geometry != null) {
            float density = this.density;
            // A tight 6dp tolerance, so a long press near text, but not on it, opens the page menu
            // instead.
            float tolerance = 6.0F * density;
            int index;
            if (pageText.hasText) {
                index = pageText.findCharAt(geometry.toPageX(x), geometry.toPageY(y), tolerance / geometry.width, tolerance / geometry.height);
            } else {
                index = -1;
            }
            PdfViewHolder binding = this.binding;
            // Haptic feedback fires for every long press that reaches this point, whether it
            // selects text or opens the menu.
            binding.pdfView.performHapticFeedback(0);
            if (index >= 0) {
                int[] lineIds = pageText.lineIds;
                int[] chars = pageText.charIndices;
                int[] word;
                if (index >= 0 && index < chars.length) {
                    // A word extends both ways from the pressed character while the neighbours are
                    // selectable word characters on the same line. Pressing a character that is
                    // not a word character selects just that character.
                    if (pageText.isWordChar(index)) {
                        int start = index;
                        while (true) {
                            int previous = start - 1;
                            if (previous < 0 || !pageText.isSelectable(previous) || lineIds[previous] != lineIds[index] || !pageText.isWordChar(previous)) {
                                break;
                            }
                            start--;
                        }
                        int end = index;
                        while (true) {
                            int next = end + 1;
                            if (next >= chars.length || !pageText.isSelectable(next) || lineIds[next] != lineIds[index] || !pageText.isWordChar(next)) {
                                break;
                            }
                            end = next;
                        }
                        word = new int[]{start, end};
                    } else {
                        word = new int[]{index, index};
                    }
                } else {
                    word = new int[]{index, index};
                }
                selectedTextRange = new int[]{page, word[0], word[1]};
                binding.pdfView.invalidate();
                // Shown animated, because this is the start of a new selection.
                positionActionBar(true);
                return;
            }
            // No text under the finger: any selection is dropped, and any old page menu is
            // dismissed before a new one is built.
            cancelDrag();
            if (page >= 0) {
                PopupWindow previousMenu = this.pageMenu;
                if (previousMenu != null) {
                    previousMenu.dismiss();
                }
                View view = LayoutInflater.from(this.activity)
                        .inflate(pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.popup_pdf_page_menu, null, false);
                int missingId = pdf.pdfreader.pdfviewer.alldocumentreader.R.id.peMenuDoodle;
                // Each required item is looked up in turn, and missingId tracks the one being
                // looked for. The first one absent ends in Errors.fail, which names the missing
                // view.
                LinearLayout doodleItem = (LinearLayout) AppUtils3.findViewInChildren(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.peMenuDoodle,
                        view);
                if (doodleItem != null) {
                    missingId = pdf.pdfreader.pdfviewer.alldocumentreader.R.id.peMenuExtractText;
                    LinearLayout extractTextItem = (LinearLayout) AppUtils3.findViewInChildren(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.peMenuExtractText,
                            view);
                    if (extractTextItem != null) {
                        missingId = pdf.pdfreader.pdfviewer.alldocumentreader.R.id.peMenuFillSign;
                        LinearLayout fillSignItem = (LinearLayout) AppUtils3.findViewInChildren(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.peMenuFillSign,
                                view);
                        if (fillSignItem != null) {
                            missingId = pdf.pdfreader.pdfviewer.alldocumentreader.R.id.peMenuInsertImages;
                            LinearLayout insertImagesItem = (LinearLayout) AppUtils3.findViewInChildren(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.peMenuInsertImages,
                                    view);
                            if (insertImagesItem != null) {
                                missingId = pdf.pdfreader.pdfviewer.alldocumentreader.R.id.peMenuInsertText;
                                LinearLayout insertTextItem = (LinearLayout) AppUtils3.findViewInChildren(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.peMenuInsertText,
                                        view);
                                if (insertTextItem != null) {
                                    View root = (LinearLayout) view;
                                    Drawable background = root.getBackground();
                                    // The layout's own background and elevation move onto the
                                    // PopupWindow, so the window draws the shape and shadow.
                                    root.setBackground(null);
                                    root.setElevation(0.0F);
                                    float maxY = 0.0F;
                                    PopupWindow window = new PopupWindow(root, -2, -2, true);
                                    window.setBackgroundDrawable(background);
                                    window.setElevation(8.0F * density);
                                    window.setOutsideTouchable(true);
                                    window.setAnimationStyle(pdf.pdfreader.pdfviewer.alldocumentreader.R.style.Animation_Doksy_PageMenu);
                                    window.setOnDismissListener(new PageMenuDismissListener(this, window));
                                    this.pageMenu = window;
                                    PageGeometry pageGeometry = getPageGeometry(page);
                                    float[] point;
                                    if (pageGeometry != null) {
                                        // The pressed point as {page, x, y}, handed to the
                                        // insert-text and insert-images actions. resolvePagePoint
                                        // later checks it.
                                        point = new float[]{page, pageGeometry.toPageX(x), pageGeometry.toPageY(y)};
                                    } else {
                                        point = null;
                                    }
                                    AppUtils.setSafeClickListener(doodleItem, new PageMenuAction(window, this, (byte) 0));
                                    AppUtils.setSafeClickListener(insertTextItem, new PageMenuPointAction(window, this, point, (byte) 0));
                                    AppUtils.setSafeClickListener(extractTextItem, new ExtractTextClick(window, this, page));
                                    AppUtils.setSafeClickListener(fillSignItem, new PageMenuAction(window, this, (byte) 1));
                                    AppUtils.setSafeClickListener(insertImagesItem, new PageMenuPointAction(window, this, point, (byte) 1));
                                    root.measure(0, 0);
                                    int measuredWidth = root.getMeasuredWidth();
                                    int measuredHeight = root.getMeasuredHeight();
                                    int[] pdfLocation = new int[2];
                                    binding.pdfView.getLocationInWindow(pdfLocation);
                                    View topBar = binding.topBar;
                                    View rootView = binding.root;
                                    int[] topBarLocation = new int[2];
                                    topBar.getLocationInWindow(topBarLocation);
                                    int topBarBottom = topBar.getVisibility() == 0 && topBar.getAlpha() > 0.0F
                                            ? topBarLocation[1] + topBar.getHeight() : 0;
                                    // The menu stays at least 36dp below the top bar, or below the
                                    // PDF view's top if that is lower.
                                    float minTop = Math.max(pdfLocation[1], topBarBottom);
                                    float gap = 36.0F * density;
                                    float menuY = minTop + gap;
                                    float margin = density * 12.0F;
                                    int width = rootView.getWidth();
                                    int height = rootView.getHeight();
                                    // Preferred spot: left of the finger, and above it by the same
                                    // 36dp gap. When that would be higher than the minimum, the
                                    // minimum is used.
                                    float preferredX = pdfLocation[0] + x - margin - measuredWidth;
                                    float maxX = width - measuredWidth - margin;
                                    float menuX = AppHelpers.coerceInFloat(preferredX, margin, maxX < margin ? margin : maxX);
                                    float preferredY = pdfLocation[1] + y - gap - measuredHeight;
                                    if (!(preferredY < menuY)) {
                                        menuY = preferredY;
                                    }
                                    float bottomLimit = height - measuredHeight - margin;
                                    // The lowest top edge keeps a 12dp bottom margin. When the
                                    // menu is taller than the window, that limit stays 0.
                                    if (!(bottomLimit < 0.0F)) {
                                        maxY = bottomLimit;
                                    }
                                    try {
                                        float finalY = menuY > maxY ? maxY : menuY;
                                        window.showAtLocation(binding.pdfView, 0, (int) menuX, (int) finalY);
                                        return;
                                    } catch (Exception e) {
                                        this.pageMenu = null;
                                        AppLogger.logger.warn(e, "PdfEdit: page menu");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return;
            }
        }
    }

    /**
     * The long-press selection's text, or null when there is no selection, no cached text, or only
     * whitespace.
     */
    public final String getSelectedText() {
        int[] range = selectedTextRange;
        if (range == null) {
            return null;
        }
        Integer page = range[0];
        PageTextLayout pageText = (PageTextLayout) pageAnnotations.get(page);
        if (pageText != null) {
            String text = pageText.getText(range[1], range[2]);
            if (!StringUtils.isBlankString(text)) {
                return text;
            }
        }
        return null;
    }

    /**
     * Enables undo when origin is non-empty and redo when params is non-empty. Share, save and the
     * actions group need current items. Everything is off while busy, and the status indicator's
     * color follows the share and save state.
     */
    public final void updateButtons() {
        ItemMergeFileBinding toolbar = binding.toolbarBinding;
        View undo = (ImageView) toolbar.undoButton;
        ChangeHistory store = this.annotationStore;
        boolean empty = ((ArrayList) store.origin).isEmpty();
        boolean enabled = false;
        undo.setEnabled(!empty && !busy);
        toolbar.redoButton.setEnabled(!((ArrayList) store.params).isEmpty() && !busy);
        if (!((ArrayList) store.primary).isEmpty() && !busy) {
            enabled = true;
        }
        ((LinearLayout) toolbar.actionsLayout).setEnabled(enabled);
        toolbar.shareButton.setEnabled(enabled);
        toolbar.saveButton.setEnabled(enabled);
        View indicator = toolbar.statusIndicator;
        int colorRes = enabled ? pdf.pdfreader.pdfviewer.alldocumentreader.R.color.doksy_on_primary
                : pdf.pdfreader.pdfviewer.alldocumentreader.R.color.doksy_text_secondary;
        indicator.setBackgroundColor(activity.getColor(colorRes));
    }

    /**
     * Files are sorted on a copy by ComparatorFactory, and a null listing gives an empty list.
     * Either the list or the empty state is shown, never both.
     */
    public final void loadSignatures() {
        SignatureStore store = this.fileStore;
        // listFiles returns null when the directory is missing, which gives the empty list below.
        File[] files = store.signaturesDir.listFiles(new FileTypeFilter((byte) 2));
        int visible = 0;
        List entries;
        if (files != null) {
            ComparatorFactory comparator = new ComparatorFactory((byte) 0);
            if (files.length != 0) {
                // The array is copied before sorting, and a single file is not sorted.
                files = Arrays.copyOf(files, files.length);
                if (files.length > 1) {
                    Arrays.sort(files, comparator);
                }
            }
            List fileList = Arrays.asList(files);
            Iterable iterable = (Iterable) fileList;
            int capacity = CollectionSizes.collectionSizeOrDefault(iterable, 10);
            ArrayList result = new ArrayList<>(capacity);
            entries = result;
            for (File file : (Iterable<File>) iterable) {
                String name = FileUtils.nameWithoutExtension(file);
                // One SignatureRecord per file, named without its extension, with whatever data
                // readSignatureData returns for it.
                SignatureData data = store.readSignatureData(file);
                result.add(new SignatureRecord(name, file, data));
            }
        } else {
            entries = EmptyLists.EMPTY;
        }
        TaskExecutor panel = this.thumbnailAdapter;
        ScanFilterAdapter adapter = (ScanFilterAdapter) panel.adapter;
        // The adapter's list is replaced as a whole, and the full refresh redraws every row.
        adapter.items = entries;
        adapter.notifyDataSetChanged();
        LayoutBinding layout = (LayoutBinding) panel.layout;
        ((LinearLayout) layout.second).setVisibility(!((Collection) entries).isEmpty() ? 0 : 8);
        ((LinearLayout) layout.third).setVisibility(!entries.isEmpty() ? 8 : visible);
    }
}
