/*
 * Fills the preview pager with the picked images. On a restore it copies the selected-items
 * adapter's current list; on a fresh start it copies a snapshot of the MediaSelection singleton.
 * Either way the pager list is cleared first and the pages redrawn, and any exception is only
 * printed.
 */
package arr.pdfreader.documentreader.gallery.ui;

import android.os.Bundle;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePreviewActivity;
import unnamed.PreviewPagerAdapter;
import unnamed.MediaSelection;

public class SelectedPreviewActivity extends BasePreviewActivity {
    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);

        FirebaseUtilKt.logFirebase(this,
                "a_selected_act_started",
                "Event is triggered when selected images activity is started"
        );

        try {
            if (state != null) {
                List<Object> currentList = selectedAdapter.getCurrentList();
                PreviewPagerAdapter pager = previewAdapter;
                pager.items.clear();
                pager.items.addAll(currentList);
                pager.refreshPages();
            } else {
                MediaSelection selection = selectionStore;
                ArrayList<Object> list = new ArrayList<Object>(selection.selectedItems);
                PreviewPagerAdapter pager = previewAdapter;
                pager.items.clear();
                pager.items.addAll(list);
                pager.refreshPages();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
