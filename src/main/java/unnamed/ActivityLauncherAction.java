/*
 * Runs one document action, chosen by a byte code, when invoked. Each branch first records the
 * open through DateFormatHolder.recordOpen with the activity and bottom sheet, then starts a
 * screen for the document's path. Codes 0, 1 and 3 open the generic view intent, 2 opens the PDF
 * viewer with convert_to_word set, 4 opens the merge tool and 5 the split tool. Every other value
 * opens the page grid in image mode. The fields are fixed at construction, so an instance always
 * performs the same action.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import android.content.Intent;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerInternalActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerInternalActivity;
import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity;
import arr.pdfreader.documentreader.view.activities.tools.PageGridActivity;
import arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Command object called through ResultProvider2.invoke. kind selects the branch, and activity is
 * both the Context for every Intent and the caller of startActivity.
 */
public final class ActivityLauncherAction implements ResultProvider2 {
    public final byte kind;
    public final BottomSheetDialog dialog;
    public final AdContext activity;
    public final DocModel document;

    public ActivityLauncherAction(byte b, AdContext adContext, BottomSheetDialog progressDialog, DocModel docModel) {
        this.kind = b;
        this.dialog = progressDialog;
        this.activity = adContext;
        this.document = docModel;
    }

    /**
     * Every branch calls recordOpen before startActivity, so the open is recorded even if starting
     * the screen then throws. The method always returns Unit.INSTANCE.
     */
    @Override // unnamed.ResultProvider2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SimpleDateFormat dateFormat = DateFormatHolder.DATE_FORMAT;
                DateFormatHolder.recordOpen(this.activity, this.dialog);
                int i = DocViewerInternalActivity.NO_OPTIONS;
                // Codes 0, 1 and 3 all build the same intent through
                // PermissionChecker.createViewIntent, from the path alone.
                this.activity.startActivity(PermissionChecker.createViewIntent(this.activity, this.document.getPath()));
                return unit;
            case 1:
                SimpleDateFormat dateFormat2 = DateFormatHolder.DATE_FORMAT;
                DateFormatHolder.recordOpen(this.activity, this.dialog);
                int i2 = DocViewerInternalActivity.NO_OPTIONS;
                this.activity.startActivity(PermissionChecker.createViewIntent(this.activity, this.document.getPath()));
                return unit;
            case 2:
                SimpleDateFormat dateFormat3 = DateFormatHolder.DATE_FORMAT;
                DateFormatHolder.recordOpen(this.activity, this.dialog);
                int i3 = PdfViewerInternalActivity.DEFAULT_FLAGS;
                String path = this.document.getPath();
                // getClass() acts as a null check here: a null path throws NullPointerException
                // before any Intent is built.
                path.getClass();
                // The PDF viewer receives the path under file_path, plus the fixed extras
                // user_came_from = 0 and convert_to_word = true.
                Intent intent = new Intent(this.activity, PdfViewerInternalActivity.class).putExtra("file_path", path).putExtra("user_came_from", 0).putExtra("convert_to_word", true);
                intent.getClass();
                this.activity.startActivity(intent);
                return unit;
            case 3:
                SimpleDateFormat dateFormat4 = DateFormatHolder.DATE_FORMAT;
                DateFormatHolder.recordOpen(this.activity, this.dialog);
                int i4 = DocViewerInternalActivity.NO_OPTIONS;
                this.activity.startActivity(PermissionChecker.createViewIntent(this.activity, this.document.getPath()));
                return unit;
            case 4:
                SimpleDateFormat dateFormat5 = DateFormatHolder.DATE_FORMAT;
                DateFormatHolder.recordOpen(this.activity, this.dialog);
                int i5 = MergePdfActivity.STABLE;
                List list = ListFactory.listOf(this.document.getPath());
                // The one-element path list is copied into an ArrayList because
                // putStringArrayListExtra accepts only ArrayList.
                Intent intent2 = new Intent(this.activity, MergePdfActivity.class).putStringArrayListExtra("extra_preselected", new ArrayList<>((Collection) list));
                intent2.getClass();
                this.activity.startActivity(intent2);
                return unit;
            case 5:
                SimpleDateFormat dateFormat6 = DateFormatHolder.DATE_FORMAT;
                DateFormatHolder.recordOpen(this.activity, this.dialog);
                int i6 = SplitPdfActivity.STABLE;
                String path2 = this.document.getPath();
                Intent intent3 = new Intent(this.activity, SplitPdfActivity.class).putExtra("extra_path", path2);
                intent3.getClass();
                this.activity.startActivity(intent3);
                return unit;
            default:
                SimpleDateFormat dateFormat7 = DateFormatHolder.DATE_FORMAT;
                DateFormatHolder.recordOpen(this.activity, this.dialog);
                int i7 = PageGridActivity.STABLE;
                String path3 = this.document.getPath();
                // This branch also covers any kind outside 0 to 5; the page grid gets the path and
                // extra_mode "image".
                Intent intent4 = new Intent(this.activity, PageGridActivity.class).putExtra("extra_path", path3).putExtra("extra_mode", "image");
                intent4.getClass();
                this.activity.startActivity(intent4);
                return unit;
        }
    }
}
