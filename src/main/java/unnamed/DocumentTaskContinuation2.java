package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

/**
 * Coroutine bodies launched by several screens, chosen by kind (the release build merged them).
 * Kind 16: ScanCameraActivity saves a taken side of an ID document (first: the activity, second:
 * the JPEG bytes, third: the card outline or null).
 * Kind 11: PageGridActivity opens its PDF (first: the page renderer, second: the activity).
 * Kind 5: the file picker's search over its loaded documents.
 * Kind 23: SplitPdfActivity looks up the stored record of its file.
 * Kind 18: ScanEditActivity's "Done" (first: the activity, second: the progress dialog, third: its
 * ScanProgressBinding) makes the page outputs, then opens the pages screen.
 * Kind 12: the PDF editor places a picked image (first: the editor, second: the pressed point,
 * third: the image's uri).
 * Kind 3: the deep scan's walk (DocumentJobContinuation kind 1; first: the FileListProvider,
 * second: the folders, third: the callback or null).
 */
public final class DocumentTaskContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public int label;

    public DocumentTaskContinuation2(Object first, Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DocumentTaskContinuation2(Object first, Object second, Continuation completion, byte kind) {
        this(first, second, null, completion, kind);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DocumentTaskContinuation2(first, second, third, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DocumentTaskContinuation2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 16: {
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    Object state = ScanPageCoroutineKt.saveIdSide((ScanCameraActivity) first, (byte[]) second, (float[]) third, this);
                    if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return state;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    Object state = DeepScanStepsKt.deepScan((FileListProvider) first, (java.util.Set) second, (Function2) third, this);
                    if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return state;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    Object state = ScanPageCoroutineKt.finishEditing((arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity) first,
                            (android.app.Dialog) second, (ScanProgressBinding) third, this);
                    if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return state;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // The PDF reader's search (ViewerEventDraft): the page texts are read on the IO
                // dispatcher (DocumentTaskContinuation kind 24), then the search button, disabled
                // while they load, is given back.
                SearchController search = (SearchController) first;
                PdfReaderActivity activity = (PdfReaderActivity) second;
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    Object state = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            new DocumentTaskContinuation(search, null, (byte) 24), this);
                    if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return state;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                }
                PdfViewHolder binding = (PdfViewHolder) activity.getBinding();
                binding.searchButton.setEnabled(true);
                binding.searchButton.setAlpha(1.0F);
                return Unit.INSTANCE;
            }
            case 11: {
                // PageGridActivity opened a PDF (ActionHandler3 kind 9): the document is opened on
                // the renderer's own thread, then the grid gets its pages. A renderer replaced or
                // closed meanwhile is ignored; a document that does not open closes the screen.
                final PdfPageRenderer renderer = (PdfPageRenderer) first;
                arr.pdfreader.documentreader.view.activities.tools.PageGridActivity grid = (arr.pdfreader.documentreader.view.activities.tools.PageGridActivity) second;
                Object opened;
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    opened = kotlinx.coroutines.BuildersKt.withContext(renderer.pdfDocumentLock,
                            (Function2) (scope, completion) -> renderer.openDocument(), this);
                    if (opened == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return opened;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    opened = result;
                }
                if (grid.job != renderer || grid.isFinishing()) {
                    return Unit.INSTANCE;
                }
                if (opened == null) {
                    new PageGridItemListener(grid, (byte) 1).invoke();
                    return Unit.INSTANCE;
                }
                grid.pageCount = renderer.pageCount;
                grid.showProgress(null);
                grid.adapter.setPageCount(renderer.pageCount);
                grid.updateSelectionUi();
                return Unit.INSTANCE;
            }
            case 23: {
                // SplitPdfActivity.setupPrimary (first: the screen, second: the picked path): the
                // stored record of the file is looked up and kept as the screen's document (null
                // when the file is not stored).
                arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity split =
                        (arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity) first;
                Object found;
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    found = ((StateHolder) split.binding4.getValue()).repository.findByPath((String) second, this);
                    if (found == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return found;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    found = result;
                }
                split.document = (arr.pdfreader.documentreader.data.model.DocModel) found;
                return Unit.INSTANCE;
            }
            case 5: {
                // The file picker's search (DoksyFilePickerActivity.searchFiles; first: the trimmed
                // query, second: the loaded documents, third: the picker): the documents whose
                // name holds the query (any case; all of them for an empty query) become the
                // visible list, and the empty state shows when none is left.
                kotlin.ResultKt.throwOnFailure(result);
                String query = (String) first;
                arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity picker =
                        (arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity) third;
                java.util.ArrayList<Object> found = new java.util.ArrayList<>();
                for (Object item : (java.util.List) second) {
                    String title = ((arr.pdfreader.documentreader.data.model.DocModel) item).getTitle();
                    if (query.isEmpty() || (title != null && title.toLowerCase(java.util.Locale.ROOT)
                            .contains(query.toLowerCase(java.util.Locale.ROOT)))) {
                        found.add(item);
                    }
                }
                picker.visibleDocs = found;
                picker.adapter.submitList(found);
                FilePickerBinding views = (FilePickerBinding) picker.getBinding();
                views.emptyState.setVisibility(found.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
                views.rvFiles.setVisibility(found.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
                picker.updateSelectionUi();
                return Unit.INSTANCE;
            }
            case 12: {
                // "Insert images" (PdfViewerCallback kind 20; first: the editor, second: the pressed
                // point or null, third: the picked uri): the image is read, scaled down and stored
                // in the edit cache on the IO dispatcher (DocumentTaskContinuation kind 23), then
                // placed at the point as an inserted text is (MultiActionLambda kind 3) and
                // selected. An image that can't be read ends in the editor's image failure.
                PdfAnnotationController controller = (PdfAnnotationController) first;
                Object saved;
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    saved = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            new DocumentTaskContinuation(controller, third, null, (byte) 23), this);
                    if (saved == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return saved;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    saved = result;
                }
                android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                if (saved != null) {
                    android.graphics.BitmapFactory.decodeFile(((java.io.File) saved).getPath(), options);
                }
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    arr.pdfreader.documentreader.util.enums.ToastType type = arr.pdfreader.documentreader.util.enums.ToastType.EDIT_IMAGE_FAILED;
                    boolean prefixed = StringHelper.startsWith(type.name(), "EDIT_", false);
                    ViewUtils.runOnMainThread(controller.activity, new ShareErrorEvent((byte) 1, type, prefixed));
                    return Unit.INSTANCE;
                }
                if (controller.mode == EditTool2.INSERT && !controller.busy) {
                    ValueTriple pagePosition = controller.resolvePagePoint((float[]) second);
                    if (pagePosition != null) {
                        int page = ((Number) pagePosition.first).intValue();
                        PageGeometry pageGeometry = controller.getPageGeometry(page);
                        if (pageGeometry != null) {
                            ChangeHistory changeHistory = controller.annotationStore;
                            long nextId = changeHistory.nextId();
                            // The image's pixels on the page as shown, kept within the text stamp's bounds.
                            float width = AppHelpers.coerceInFloat(options.outWidth / pageGeometry.width, 0.05f, 0.9f);
                            changeHistory.add2(new ImageStampData(nextId, page, ((java.io.File) saved).getPath(), null, false,
                                    AppHelpers.coerceInFloat(((Number) pagePosition.second).floatValue(), 0.05f, 0.95f),
                                    AppHelpers.coerceInFloat(((Number) pagePosition.third).floatValue(), 0.05f, 0.95f),
                                    width, (float) options.outWidth / options.outHeight, 0.0f, -16777216, 0.0f, ContentKind.IMAGE, null));
                            controller.selectedAnnotationId = nextId;
                            controller.deselectIfMissing();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DocumentTaskContinuation2 kind " + kind + " is not written yet");
        }
    }
}
