/*
 * Scales a side container and its children as a predictive back gesture progresses. Maximum scale
 * distances come from dimension resources. applyBackProgress turns them into fractions of the
 * current size, scales the container from the edge it is dragged from, and counter-scales each
 * child so content is not distorted by the container's scaling.
 */
package unnamed;

import com.google.android.material.animation.AnimationUtils;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.motion.MaterialBackAnimationHelper;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class SideContainerBackHelper extends MaterialBackAnimationHelper {

  public final float maxScaleXDistanceShrink;
  public final float maxScaleXDistanceGrow;
  public final float maxScaleYDistance;

  public SideContainerBackHelper(View view) {
    super(view);
    Resources resources = view.getResources();
    maxScaleXDistanceShrink =
            resources.getDimension(
                    R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
    maxScaleXDistanceGrow =
            resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
    maxScaleYDistance =
            resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
  }

  public final void applyBackProgress(
          int gestureEdge, float progress, boolean isMaterialSharedAxisAppliedOnUpdateAt) {
    float interpolatedProgress = interpolateProgress(progress);
    boolean isDragFromLeftEdge =
            (Gravity.getAbsoluteGravity(gestureEdge, view.getLayoutDirection()) & Gravity.LEFT)
                    == Gravity.LEFT;
    // True when the drag edge matches the side flag, which selects growing instead of shrinking in
    // x.
    boolean isVisuallyStartingSide = isMaterialSharedAxisAppliedOnUpdateAt == isDragFromLeftEdge;

    int sideContainerWidth = view.getWidth();
    int sideContainerHeight = view.getHeight();
    // This guard also keeps the divisions by width and height below from dividing by zero.
    if (sideContainerWidth <= 0 || sideContainerHeight <= 0) {
      // Skip if the container's width or height is zero or negative.
      return;
    }
    // With a width of 400 and a shrink distance of 8, the fraction is 0.02. At full interpolated
    // progress on the non-starting side, scaleX is 0.98.
    float xDistanceFraction = maxScaleXDistanceShrink / sideContainerWidth;
    float xDistanceFractionSquaredIn = maxScaleXDistanceGrow / sideContainerWidth;
    // Grows on the starting side, shrinks otherwise.
    float progressX =
            AnimationUtils.lerp(0, isVisuallyStartingSide ? xDistanceFractionSquaredIn :
                    -xDistanceFraction, interpolatedProgress);

    float scaleX = 1 + progressX;
    // With a height of 800 and a y distance of 16, scaleY reaches 0.98 at full progress.
    float yDistanceFraction = maxScaleYDistance / sideContainerHeight;
    float progressY = AnimationUtils.lerp(0, yDistanceFraction, interpolatedProgress);
    float scaleY = 1 - progressY;
    // Pinning the pivot to the dragged edge keeps that edge still while the container scales.
    view.setPivotX(isDragFromLeftEdge ? 0 : sideContainerWidth);
    view.setScaleX(scaleX);
    view.setScaleY(scaleY);
    if (view instanceof ViewGroup) {
      ViewGroup sideContainer = (ViewGroup) view;
      for (int index = 0; index < sideContainer.getChildCount(); index++) {
        View child = sideContainer.getChildAt(index);
        // The pivot is placed at the container's dragged edge in the child's own coordinates, so
        // the child scales about the same line as the container.
        float remainingScreenWidth = isDragFromLeftEdge ? (sideContainerWidth - child.getRight())
                + child.getWidth() : -child.getLeft();
        child.setPivotX(remainingScreenWidth);
        child.setPivotY(-child.getTop());

        // On the starting side the container grows, for example to scaleX 1.04, and the child is
        // scaled to 0.96 to offset it. On the other side the child keeps its x scale.
        float cancelOutXScale = isVisuallyStartingSide ? 1 - progressX : 1;
        // Compensates the child's height for the container's x and y scaling.
        float cancelOutXAndYScale = 0 == scaleY ? 1 : scaleX / scaleY * cancelOutXScale;
        child.setScaleX(cancelOutXScale);
        child.setScaleY(cancelOutXAndYScale);
      }
    }
  }
}
