package unnamed;

import kotlin.Unit;

/**
 * The buttons of the "unsaved edits" sheet the PDF editor shows before it lets the reader go on:
 * kind 0 saves the edits and then runs the continuation, kind 1 drops them and runs it at once.
 */
public final class ReaderActionCallback implements ResultProvider2 {
    public final PdfAnnotationController controller;
    public final ResultProvider2 continuation;
    public final byte kind;

    public ReaderActionCallback(PdfAnnotationController controller, ResultProvider2 continuation, byte kind) {
        this.controller = controller;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            controller.saveChanges(false, false, continuation);
        } else {
            controller.discardEdits();
            if (continuation != null) {
                continuation.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
