/*
 * Click handler for SearchActivity. actionType 0 triggers back navigation, and any other value
 * runs the activity's main action.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {

    public final byte actionType;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, byte actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                int i = SearchActivity.NO_TYPE;
                // Uses the back-press dispatcher so registered back callbacks run, just as for the
                // system back key.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                i = SearchActivity.NO_TYPE;
                // Every non-zero actionType lands here.
                activity.onActionClicked();
                break;
        }
    }
}
