/*
 * Suspend lambda with two behaviours chosen by kind. Kind 0 reads two size values for one page of
 * a PdfPageRenderer's document and returns them as a Pair2, or null. Kind 1 reports progress by
 * calling a BinaryOperation with the one-based position and the list size. invoke always runs a
 * fresh copy made by create, so each call has its own state.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.util.List;

public final class PdfPageCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final Object arg;
    public final int index;
    public Object owner;

    /**
     * Kind 0 keeps the renderer in arg; the coroutine scope is added later by create, which stores
     * it in owner.
     */
    public PdfPageCoroutine(PdfPageRenderer renderer, int index, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.arg = renderer;
        this.index = index;
    }

    /**
     * Kind 1 keeps the callback in owner and the list in arg.
     */
    public PdfPageCoroutine(BinaryOperation action, int index, List list, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.owner = action;
        this.index = index;
        this.arg = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                PdfPageCoroutine coroutine = new PdfPageCoroutine((PdfPageRenderer) this.arg, this.index, completion);
                coroutine.owner = value;
                return coroutine;
            default:
                return new PdfPageCoroutine((BinaryOperation) this.owner, this.index, (List) this.arg, completion);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // Kind 0 passes on what invokeSuspend produced, a Pair2 or null; kind 1 drops that
                // result and returns Unit.
                PdfPageCoroutine coroutine = (PdfPageCoroutine) create((CoroutineScope) p1, (Continuation) p2);
                return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                PdfPageCoroutine coroutine = (PdfPageCoroutine) create((CoroutineScope) p1, (Continuation) p2);
                coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.owner;
                // A failed resume result is rethrown before any work is done.
                ResultUtils.throwOnFailure(result);
                PdfPageRenderer renderer = (PdfPageRenderer) this.arg;
                PdfiumCore core = renderer.pdfiumCore;
                PdfDocument document = renderer.openDocument();
                Pair2 dims = null;
                // A null document, or an index outside 0 until pageCount, yields null without any
                // call on core.
                if (document != null && this.index >= 0 && this.index < renderer.pageCount) {
                    try {
                        core.m(document, this.index);
                        int w = core.i(document, this.index);
                        int h = core.e(document, this.index);
                        // This call has its own try, so a failure here does not discard the values
                        // already read.
                        try {
                            core.b(document, this.index);
                        } catch (Throwable ignored) {
                        }

                        // A result is made only when both values are positive; any other failure
                        // is swallowed and leaves null.
                        if (w > 0 && h > 0) {
                            Integer intW = w;
                            Integer intH = h;
                            dims = new Pair2(intW, intH);
                        }
                    } catch (Throwable ignored) {
                    }
                }
                return dims;
            default:
                ResultUtils.throwOnFailure(result);
                BinaryOperation action = (BinaryOperation) this.owner;
                // For index 2 in a five-item list, the callback receives (3, 5).
                Integer currentIndex = this.index + 1;
                Integer size = ((List) this.arg).size();
                action.invoke(currentIndex, size);
                return kotlin.Unit.INSTANCE;
        }
    }
}
