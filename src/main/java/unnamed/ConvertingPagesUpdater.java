/*
 * Shows a "converting pages" progress message on a PageGridActivity, taking the converted and
 * total page counts as suspend-lambda arguments. invoke builds a fresh instance per call, copies
 * both counts into it and runs invokeSuspend at once. invokeSuspend formats the string resource
 * with the two counts and passes the text to showProgress.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import arr.pdfreader.documentreader.view.activities.tools.PageGridActivity;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ConvertingPagesUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final PageGridActivity activity;
    /**
     * Set only by invoke on the fresh copy; an instance built directly by a caller keeps both
     * counts at 0.
     */
    public int convertedCount;
    public int totalCount;

    public ConvertingPagesUpdater(PageGridActivity pageGridActivity, Continuation continuation) {
        // Arity 3 matches the two counts plus the Continuation that Function3.invoke receives.
        super(3, continuation);
        this.activity = pageGridActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        // A fresh instance per call keeps overlapping invocations from overwriting each other's
        // counts.
        ConvertingPagesUpdater pagesUpdater = new ConvertingPagesUpdater(this.activity, continuation);
        pagesUpdater.convertedCount = intValue;
        pagesUpdater.totalCount = intValue2;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs directly and always finishes with Unit.INSTANCE.
        pagesUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object[] objArr = new Object[2];
        int i = this.convertedCount;
        int i2 = this.totalCount;
        ResultUtils.w(obj);
        objArr[0] = new Integer(i);
        objArr[1] = new Integer(i2);
        PageGridActivity pageGridActivity = this.activity;
        pageGridActivity.showProgress(pageGridActivity.getString(R.string.doksy_converting_pages, objArr));
        return kotlin.Unit.INSTANCE;
    }
}
