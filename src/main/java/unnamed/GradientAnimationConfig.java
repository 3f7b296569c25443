/*
 * Holds default settings for a gradient indicator animation; the constructor gives every scalar
 * field a fixed value, and only baseColor, trackColor, enabled and the array contents can change
 * afterwards.
 */
package unnamed;

import android.graphics.RectF;

public final class GradientAnimationConfig {

  /**
   * Both four-entry arrays start zero-filled and the constructor never writes them, so their
   * contents must come from code outside this class.
   */
  public final float[] positions = new float[4];
  public final int[] colors = new int[4];
  public final byte cornerType;

  public int baseColor;
  public int trackColor;
  public final boolean indeterminate;
  public final int indicatorType;
  public final int inset;
  public final float scaleX;
  public final float scaleY;
  public final float rotation;
  public final float pivot;
  public final float size;

  public final boolean clockwise;
  public final boolean visible;
  public boolean enabled;
  public final int initialIndex;
  public final int repeatCount;
  public final long duration;

  public GradientAnimationConfig() {
    // Allocated but never stored.
    new RectF();
    cornerType = 0;
    baseColor = -1;
    trackColor = 1291845631;
    indeterminate = false;
    indicatorType = 0;
    inset = 0;
    scaleX = 1.0f;
    scaleY = 1.0f;
    rotation = 0.0f;
    pivot = 0.5f;
    size = 20.0f;
    clockwise = true;
    visible = true;
    enabled = true;
    initialIndex = -1;
    repeatCount = 1;
    duration = 1000L;
  }
}
