package unnamed;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.view.activities.SearchActivity;

/**
 * Runs once a password-protected document has been unlocked from a list. Kind 10: the search
 * screen's result, opened in its viewer.
 */
public final class ProtectedOpenCallback implements ResultProvider2 {
    public final SearchActivity activity;
    public final DocModel model;
    public final byte kind;

    public ProtectedOpenCallback(SearchActivity activity, DocModel model, byte kind) {
        this.activity = activity;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ProjectUtilKt.openFile(activity, model, activity.getViewModel(), false);
        return kotlin.Unit.INSTANCE;
    }
}
