/*
 * One click listener for three controls of the split-PDF screen, chosen by the action byte: 0
 * closes the activity, 1 opens the page grid, and any other value starts the split. The split
 * first checks the file size, then clears focus from the group list, shows a progress message and
 * hands the file to PasswordSheet.launchDocumentOperation with callbacks bound to the activity.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class SplitClickListener implements View.OnClickListener {
    public final byte action;
    public final SplitPdfActivity activity;

    public SplitClickListener(SplitPdfActivity splitPdfActivity, byte b) {
        this.action = b;
        this.activity = splitPdfActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = SplitPdfActivity.STABLE;
                this.activity.finish();
                return;
            case 1:
                int i2 = SplitPdfActivity.STABLE;
                this.activity.openPageGrid();
                return;
            default:
                int i3 = SplitPdfActivity.STABLE;
                SplitPdfActivity splitPdfActivity = this.activity;
                String pdfPath = splitPdfActivity.pdfPath;
                // The split starts only when there is a path, processing is false and at least one
                // page group exists. Otherwise the click does nothing.
                if (pdfPath != null && !splitPdfActivity.processing && !splitPdfActivity.groups.isEmpty()) {
                    DocTextFormatter docTextFormatter = DocTextFormatter.INSTANCE;
                    // A file judged too large gets a long toast (duration 1 is Toast.LENGTH_LONG),
                    // and nothing else runs.
                    if (DocTextFormatter.isTooLarge(pdfPath)) {
                        int i4 = R.string.doksy_file_too_large;
                        Toast.makeText(splitPdfActivity, i4, 1).show();
                        return;
                    } else {
                        ((SplitBinding) splitPdfActivity.getBinding()).rvGroups.clearFocus();
                        splitPdfActivity.showProgress(splitPdfActivity.getString(R.string.doksy_splitting));
                        // SplitResultCallback in mode 1 and ActionHandler3 in mode 18 are both
                        // bound to this activity, and ActionHandler3 also receives the path.
                        PasswordSheet.launchDocumentOperation(splitPdfActivity, pdfPath, (StateHolder) splitPdfActivity.binding4.getValue(), new SplitResultCallback(splitPdfActivity, (byte) 1), new ActionHandler3(splitPdfActivity, pdfPath, (byte) 18), 4);
                        return;
                    }
                }
                return;
        }
    }
}
