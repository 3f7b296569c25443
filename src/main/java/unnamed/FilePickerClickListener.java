/*
 * Handles the picker's buttons by reading and changing the activity's visibleDocs, selectedPaths
 * and adapter, then asking the activity to refresh.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity;

/**
 * The file picker's buttons, by kind: 0 back, 1 select all / none of the listed files, 2 continue
 * with the selected files.
 */
public final class FilePickerClickListener implements View.OnClickListener {
    public final DoksyFilePickerActivity activity;
    public final byte kind;

    public FilePickerClickListener(DoksyFilePickerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                // Only the files the current search shows are selected or cleared.
                boolean clear = activity.areAllSelected();
                for (Object item : activity.visibleDocs) {
                    String path = ((DocModel) item).getPath();
                    if (clear) {
                        activity.selectedPaths.remove(path);
                    } else {
                        activity.selectedPaths.add(path);
                    }
                }
                // The adapter may not be set yet, but the selection UI is still refreshed.
                if (activity.adapter != null) {
                    activity.adapter.updateSelection(activity.selectedPaths);
                }
                activity.updateSelectionUi();
                return;
            }
            // Every kind other than 0 and 1 continues.
            default:
                // Continuing with nothing selected does nothing.
                if (!activity.selectedPaths.isEmpty()) {
                    // The selection is copied into a new list, so later changes to selectedPaths
                    // do not alter the list that was handed over.
                    activity.onFilesPicked(new ArrayList(activity.selectedPaths));
                }
        }
    }
}
