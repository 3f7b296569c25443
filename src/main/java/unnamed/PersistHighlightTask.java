package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores a highlight made in view mode (PdfAnnotationController.annotateSelection): the markup
 * leaves the drawn-but-unsaved list and is written into the file by the editor's own save.
 */
public final class PersistHighlightTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfAnnotationController controller;
    public final MarkupData markup;

    public PersistHighlightTask(PdfAnnotationController controller, MarkupData markup, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.markup = markup;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PersistHighlightTask(controller, markup, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PersistHighlightTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        controller.newHighlights.remove(markup);
        controller.annotationStore.add2(markup);
        controller.saveChanges(false, false, null);
        return Unit.INSTANCE;
    }
}
