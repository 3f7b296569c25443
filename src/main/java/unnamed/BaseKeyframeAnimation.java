/*
 * Base for an animation driven by a list of keyframes. Progress comes in through setProgress, is
 * clamped to the bounds the keyframe tracker reports, and listeners are called when the tracker
 * accepts the new value. getValue maps the progress into the current keyframe's span and lets the
 * subclass build the value. It uses computeValue, or getValueSplitDimension when the keyframe has
 * separate x and y interpolators. The result is cached so that later reads the tracker reports as
 * unchanged skip recomputation.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {
  public final ArrayList listeners = new ArrayList(1);
  public boolean discrete = false;
  public final FloatSequence keyframes;
  public float progress = 0.0f;
  public Object cachedValue = null;
  /**
   * -1 marks a bound not yet read; each bound is filled from the tracker on first use and then
   * kept, so a real bound of exactly -1 would be re-read on every call.
   */
  public float minProgress = -1.0f;
  public float maxProgress = -1.0f;
  public ListHolder valueCallback;

  /**
   * The tracker type follows the list size: an empty list, a single keyframe, or two or more
   * keyframes each get their own implementation.
   */
  public BaseKeyframeAnimation(List list) {
    if (list.isEmpty()) {
      this.keyframes = new CompositeHelper((byte) 3);
    } else if (list.size() == 1) {
      this.keyframes = new KeyframeProgressTracker(list);
    } else {
      this.keyframes = new MultiKeyframeTracker(list);
    }
  }

  public final void addUpdateListener(ValueChangeListener updateListener) {
    this.listeners.add(updateListener);
  }

  public float getMaxProgress() {
    if (this.maxProgress == -1.0f) {
      this.maxProgress = this.keyframes.getStart();
    }
    return this.maxProgress;
  }

  public final float getInterpolatedProgress() {
    KeyframeData currentKeyframe = this.keyframes.iterator();
    // A missing or empty current keyframe yields 0 instead of calling an interpolator.
    return (currentKeyframe == null || currentKeyframe.isEmpty())
        ? 0.0f
        : currentKeyframe.interpolator.getInterpolation(getLinearProgress());
  }

  public final float getLinearProgress() {
    if (this.discrete) {
      return 0.0f;
    }
    KeyframeData currentKeyframe = this.keyframes.iterator();
    if (currentKeyframe.isEmpty()) {
      return 0.0f;
    }
    // Maps overall progress into the keyframe's own 0..1 span, e.g. progress 0.5 in a keyframe
    // spanning 0.25 to 0.75 gives (0.5 - 0.25) / 0.5 = 0.5.
    return (this.progress - currentKeyframe.getStartProgress())
        / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
  }

  public Object getValue() {
    float linearProgress = getLinearProgress();
    // The cache is only reused when no value callback is set and the tracker reports the progress
    // as within range; otherwise the value is rebuilt.
    if (this.valueCallback == null
        && this.keyframes.isInRangeBelow(linearProgress)) {
      return this.cachedValue;
    }
    KeyframeData currentKeyframe2 = this.keyframes.iterator();
    TimeInterpolator timeInterpolator = currentKeyframe2.xInterpolator;
    TimeInterpolator timeInterpolator2 = currentKeyframe2.yInterpolator;
    // Both interpolators must be present for the split path; if either is null the single
    // interpolated progress is used.
    if (timeInterpolator != null && timeInterpolator2 != null) {
      Object valueSplitDimension =
          getValueSplitDimension(
              currentKeyframe2,
              linearProgress,
              timeInterpolator.getInterpolation(linearProgress),
              timeInterpolator2.getInterpolation(linearProgress));
      this.cachedValue = valueSplitDimension;
      return valueSplitDimension;
    }
    float interpolatedProgress = getInterpolatedProgress();
    Object computeValue = computeValue(currentKeyframe2, interpolatedProgress);
    this.cachedValue = computeValue;
    return computeValue;
  }

  public void notifyListeners() {
    int i = 0;
    while (true) {
      ArrayList arrayList = this.listeners;
      // The size is re-read on every pass, so a listener added during notification is also called
      // in the same pass.
      if (i >= arrayList.size()) {
        return;
      }
      ((ValueChangeListener) arrayList.get(i)).onAnimationUpdate();
      i++;
    }
  }

  public void setProgress(float f) {
    FloatSequence keyframes = this.keyframes;
    if (keyframes.isEmpty()) {
      return;
    }
    // The lower bound comes from the tracker's getEnd and the upper from getStart, each read once
    // and cached in its field.
    if (f < (this.minProgress == -1.0f ? this.minProgress = keyframes.getEnd() : this.minProgress)) {
      f = this.minProgress == -1.0f ? this.minProgress = keyframes.getEnd() : this.minProgress;
    } else if (f > getMaxProgress()) {
      f = getMaxProgress();
    }
    // An unchanged progress returns early, so listeners are not called twice for the same value.
    if (f == this.progress) {
      return;
    }
    this.progress = f;
    if (keyframes.isInRangeAbove(f)) {
      notifyListeners();
    }
  }

  public final void setValueCallback(ListHolder envelopedDataParser) {
    ListHolder envelopedDataParser2 = this.valueCallback;
    if (envelopedDataParser2 != null) {
      envelopedDataParser2.getClass();
    }
    this.valueCallback = envelopedDataParser;
  }

  public abstract Object computeValue(KeyframeData keyframeData, float f);

  public Object getValueSplitDimension(
      KeyframeData keyframeData, float f, float f2, float f3) {
    // Subclasses whose keyframes carry both x and y interpolators must override this, because
    // getValue calls it for them.
    throw new UnsupportedOperationException("This animation does not support split dimensions!");
  }
}
