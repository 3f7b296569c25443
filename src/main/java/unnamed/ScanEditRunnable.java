/*
 * A task bound to a ScanEditActivity that picks one of two actions with a mode byte. Mode 0 starts
 * cropping, shows the practice tip and points the pulse at the crop header's right button. Any
 * other mode plays a scroll animation on the pages RecyclerView that moves 85% of its width
 * forward and back again, and stores the AnimatorSet as the activity's hintAnimator. Both branches
 * do nothing when the activity is finishing.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;

public final class ScanEditRunnable implements Runnable {

  public final byte mode;

  public final ScanEditActivity activity;

  public ScanEditRunnable(ScanEditActivity activity, byte mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      default:
        ScanEditActivity owner = this.activity;
        int noneIndex = ScanEditActivity.NONE_INDEX;
        RecyclerView pages = ((ScanEditBinding) owner.getBinding()).pagesRecycler;
        ScanEditActivity host = this.activity;
        // Returns early in four cases: the activity is finishing, an edit mode other than NONE is
        // active, no page follows the current one, or the list is not laid out yet and so has no
        // width to use. For example, 3 items at position 2 gives 3 <= 3, so nothing plays.
        if (host.isFinishing() || host.mode != ScanEditMode.NONE || host.thumbAdapter.getItemCount() <= host.currentPosition + 1 || !pages.isLaidOut()) {
          return;
        }

        // Takes 85% of the width, rounded. A width of 0 gives 0, which takes the early return
        // below.
        int distance = MathUtils.roundToInt(pages.getWidth() * 0.85f);
        if (distance <= 0) {
          return;
        }

        int direction;
        // In RTL layout the direction passed to both scroll updaters is negated.
        if (pages.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
          direction = -1;
        } else {
          direction = 1;
        }

        // One ScrollState2 instance is shared by the forward and backward updaters.
        ScrollState2 scrollState = new ScrollState2();
        ValueAnimator forward = ValueAnimator.ofInt(0, distance);
        forward.setDuration(600L);
        forward.setInterpolator(new AccelerateDecelerateInterpolator());
        forward.addUpdateListener(new SmoothScrollUpdater(scrollState, pages, direction, (byte) 0));
        // The return pass lasts 730 ms against 600 ms forward, and playSequentially starts it only
        // after the forward pass ends.
        ValueAnimator backward = ValueAnimator.ofInt(distance, 0);
        backward.setDuration(730L);
        backward.setInterpolator(new AccelerateDecelerateInterpolator());
        backward.addUpdateListener(new SmoothScrollUpdater(scrollState, pages, direction, (byte) 1));

        AnimatorSet hintSet = new AnimatorSet();
        hintSet.playSequentially(forward, backward);
        hintSet.addListener(new HintAnimatorListener(host, pages, (byte) 0));
        hintSet.start();
        host.hintAnimator = hintSet;
        return;
      case 0:
        owner = this.activity;
        noneIndex = ScanEditActivity.NONE_INDEX;
        // Cropping starts only when the activity holds at least one id.
        if (!owner.isFinishing() && !owner.ids.isEmpty()) {
          owner.startCrop();
          owner.practiceTipVisible = true;
          ((ScanEditBinding) owner.getBinding()).tvPracticeTip.setVisibility(View.VISIBLE);
          ((ScanEditBinding) owner.getBinding()).pulse.setTarget((ImageView) ((ScanEditBinding) owner.getBinding()).cropHeader.rightButton);
        }
    }
  }
}
