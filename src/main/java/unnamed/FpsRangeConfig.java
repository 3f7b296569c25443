package unnamed;

import android.util.Range;

import java.util.Arrays;
import java.util.HashMap;

/**
 * FPS ranges for specific device models, used by the FPS range validation.
 */
public abstract class FpsRangeConfig {
  public static final FocusEventSink logger = FocusEventSink.forTag("FpsRangeValidator");
  /**
   * Maps a device model name to its allowed FPS ranges. Each listed model allows only 15 to 60.
   */
  public static final HashMap deviceFpsRanges = new HashMap<>();
  static {
    deviceFpsRanges.put("Google Pixel 4", Arrays.asList(new Range[]{new Range<>(15, 60)}));
    deviceFpsRanges.put("Google Pixel 4a", Arrays.asList(new Range[]{new Range<>(15, 60)}));
  }
}
