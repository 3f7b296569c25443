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
 * Kind 18: ScanEditActivity's "Done" (first: the activity, second: the progress dialog, third: its
 * ScanProgressBinding) makes the page outputs, then opens the pages screen.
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
            default:
                throw new IllegalStateException("DocumentTaskContinuation2 kind " + kind + " is not written yet");
        }
    }
}
