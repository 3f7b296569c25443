/*
 * Handles thumbnail clicks in ScanPhotosActivity: action 0 moves the pager to the tapped photo,
 * and any other action deletes that photo. Both read the holder's binding position at click time.
 * They then change the activity's currentIndex and photo lists directly, before refreshing the
 * pager and calling updateCurrentPhoto.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.scan.ScanPhotosActivity;

import java.util.ArrayList;
import java.util.Collection;

public final class ScanPhotoClickListener implements View.OnClickListener {
    public final byte action;
    public final ThumbViewHolder holder;
    public final ScanPhotosActivity activity;

    public ScanPhotoClickListener(ThumbViewHolder thumbViewHolder, ScanPhotosActivity scanPhotosActivity, byte b) {
        this.action = b;
        this.holder = thumbViewHolder;
        this.activity = scanPhotosActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ThumbViewHolder selectHolder = this.holder;
                ScanPhotosActivity selectActivity = this.activity;
                int bindingAdapterPosition = selectHolder.getBindingAdapterPosition();
                // A holder with no binding (negative position) and a tap on the photo already
                // shown are ignored.
                if (bindingAdapterPosition >= 0 && bindingAdapterPosition != selectActivity.currentIndex) {
                    selectActivity.currentIndex = bindingAdapterPosition;
                    ((ScanPhotosBinding) selectActivity.getBinding()).pager.setCurrentItem(bindingAdapterPosition, true);
                    selectActivity.updateCurrentPhoto();
                    return;
                }
                return;
            default:
                ThumbViewHolder removeHolder = this.holder;
                ScanPhotosActivity removeActivity = this.activity;
                int removedPosition = removeHolder.getBindingAdapterPosition();
                if (removedPosition >= 0) {
                    int defaultValue = ScanPhotosActivity.DEFAULT_VALUE;
                    ArrayList<String> photoIds = removeActivity.photoIds;
                    String photoId = (String) hk0.p0(removedPosition, photoIds);
                    // When no id comes back for the position, nothing is removed and the view is
                    // left as it is.
                    if (photoId != null) {
                        removeActivity.removePhotos((Collection) CollectionUtils.listOf(photoId));
                        // remove(int) drops the entry by index, the same position used to look up
                        // the id.
                        photoIds.remove(removedPosition);
                        removeActivity.selectedIds.remove(photoId);
                        // Deleting the final photo ends the activity through
                        // finishWithResult(false) and skips all pager updates.
                        if (photoIds.isEmpty()) {
                            removeActivity.finishWithResult(false);
                            return;
                        }
                        int index = removeActivity.currentIndex;
                        // An index past the removed slot shifts left so it keeps its photo:
                        // current 3 with slot 1 removed gives 2. Deleting the shown photo keeps
                        // the index, and coerceIn clamps it if that was the last slot: current 4
                        // of 5 gives 3.
                        if (index > removedPosition) {
                            int shifted = index - 1;
                            removeActivity.currentIndex = shifted;
                            index = shifted;
                        }
                        removeActivity.currentIndex = RangeUtils.coerceIn(index, 0, photoIds.size() - 1);
                        // The adapter is told of the removal before the pager jumps, without
                        // animation, to the adjusted index.
                        removeActivity.pagerAdapter.notifyItemRemoved(removedPosition);
                        ((ScanPhotosBinding) removeActivity.getBinding()).pager.setCurrentItem(removeActivity.currentIndex, false);
                        removeActivity.updateCurrentPhoto();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
