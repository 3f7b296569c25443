/*
 * Handles button clicks on the scan-photos screen, chosen by kind. Kind 0 finishes with false.
 * Kind 1 toggles selection of the photo at the current index and refreshes it. Kind 2 finishes
 * with true only when at least one photo is selected. Any other kind shows a bottom sheet asking
 * to confirm clearing, whose action is SwitchTask kind 18.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.scan.ScanPhotosActivity;

import java.util.ArrayList;
import java.util.HashSet;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ScanPhotosClickListener implements View.OnClickListener {
   public final byte kind;
   public final ScanPhotosActivity activity;

   public ScanPhotosClickListener(ScanPhotosActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ScanPhotosActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            int mode = ScanPhotosActivity.DEFAULT_VALUE;
            activity.finishWithResult(false);
            return;
         }
         case 1: {
            ArrayList photoIds = activity.photoIds;
            HashSet selectedIds = activity.selectedIds;
            String photoId = (String) ListUtils.getOrNull(activity.currentIndex, photoIds);
            // When no photo id is found for the current index, the selection and the display stay
            // unchanged.
            if (photoId != null) {
               // remove() returns false when the id was not selected, so one click toggles the id:
               // a selected id is removed and an unselected one is added.
               if (!selectedIds.remove(photoId)) {
                  selectedIds.add(photoId);
               }

               activity.updateCurrentPhoto();
            }

            return;
         }
         case 2:
            if (!activity.selectedIds.isEmpty()) {
               activity.finishWithResult(true);
            }

            return;
         default: {
            int mode = ScanPhotosActivity.DEFAULT_VALUE;
            SharedHelpers.showBottomSheetDialog(activity, R.string.doksy_scan_photos_clear_title, R.string.doksy_scan_photos_clear_desc,
                    R.string.doksy_pe_clear, new SwitchTask(activity, (byte) 18));
            return;
         }
      }
   }
}
