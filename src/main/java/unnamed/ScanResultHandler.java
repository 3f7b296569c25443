/*
 * Handles results returned to a ScanEditActivity. The mode fixed at construction picks the action.
 * Mode 0 takes an edited page id, refreshes that page's thumbnail and updates navigation. Mode 1
 * reloads all pages after success. Any other mode reads a list of selected items and processes
 * them in a coroutine, while a loading dialog is shown.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AlertDialog;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;

import java.util.Collection;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ScanResultHandler implements ActivityResultCallback<Object> {
   
   public final ScanEditActivity activity;
   public final byte mode;
   
   public ScanResultHandler(ScanEditActivity activity, byte mode) {
      // Mode selects the branch in onActivityResult: 0, 1, or anything else.
      this.mode = mode;
      this.activity = activity;
   }
   
   @Override
   public final void onActivityResult(Object result) {
      byte mode = this.mode;
      ScanEditActivity activity = this.activity;
      ActivityResult info = (ActivityResult) result;
      switch(mode) {
      case 0: {
         int noneIndex = ScanEditActivity.NONE_INDEX;
         info.getClass();
         // -1 is Activity.RESULT_OK; any other result code is ignored.
         if(info.getResultCode() == -1) {
            Intent data = info.getData();
            if(data != null) {
               String pageId = data.getStringExtra("scan_page_id");
               if(pageId != null) {
                  // In mode 2 the single page being shown is looked up again by id, so it reflects
                  // the edit.
                  if(activity.getMode() == 2) {
                     activity.singlePage = activity.findPage(pageId);
                  }
                  int index = activity.ids.indexOf(pageId);
                  // indexOf returns -1 for an unknown id, so the thumbnail update is skipped.
                  if(index >= 0) {
                     activity.thumbAdapter.notifyItemChanged(index, "refresh");
                  }
                  
                  activity.updateNavigation();
               }
            }
         }
         return;
      }
      case 1: {
         int noneIndex = ScanEditActivity.NONE_INDEX;
         info.getClass();
         if(info.getResultCode() == -1) {
            activity.refreshPages();
         }
         return;
      }
      default: {
         int noneIndex = ScanEditActivity.NONE_INDEX;
         info.getClass();
         Intent data = info.getData();
         List selection;
         if(data != null) {
            // the selection is only read from a successful result
            if(info.getResultCode() != -1) {
               data = null;
            }
            if(data != null) {
               selection = data.getParcelableArrayListExtra("extra_result_selection");
            } else {
               selection = null;
            }
         } else {
            selection = null;
         }
         // A missing or failed result becomes an empty list, so the check below simply skips
         // processing.
         List list = selection == null ? EmptyItems.INSTANCE : selection;
         if(!((Collection) list).isEmpty()) {
            // The dialog and its binding are shown before the coroutine starts and are passed to
            // ProcessScansTask along with the selection.
            Pair2 views = AppHelpers.createLoadingDialog(activity);
            AlertDialog dialog = (AlertDialog) views.first;
            ScanProgressBinding binding = (ScanProgressBinding) views.second;
            binding.title.setText(R.string.doksy_scan_processing);
            dialog.show();
            // The work runs in the activity's lifecycle scope, tying it to the activity's
            // lifecycle.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new ProcessScansTask(list, activity, binding, dialog, null), 3);
         }
         return;
      }
      }
   }
}
