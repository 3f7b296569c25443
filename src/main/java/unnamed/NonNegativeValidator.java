/*
 * Checks list sizes and single numbers by kind. isValid on a List accepts any list with at least
 * one element, whatever the kind. isValid on an Object expects a Long for most kinds and accepts
 * zero or more. Kinds 6 and 27 take a Double in [0, 1], and kind 22 a Double in (0, 1]. Kinds with
 * no case, such as 14 or 26, use the default Long check, and a value of the wrong boxed type
 * throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class NonNegativeValidator implements ListValidator, ValueCheck {
  public final byte kind;

  public NonNegativeValidator(byte kind) {
    this.kind = kind;
  }

  @Override
  public boolean isValid(List v) {
    switch (kind) {
    default:
      return v.size() >= 1;
    case 14:
      return v.size() >= 1;
    }
  }

  @Override
  public boolean isValid(Object v) {
    switch (kind) {
    default:
      return ((Long) v).longValue() >= 0;
    case 0:
      return ((Long) v).longValue() >= 0;
    case 1:
      return ((Long) v).longValue() >= 0;
    case 2:
      return ((Long) v).longValue() >= 0;
    case 3:
      return ((Long) v).longValue() >= 0;
    case 4:
      return ((Long) v).longValue() >= 0;
    case 5:
      return ((Long) v).longValue() >= 0;
    case 6:
      return ((Double) v).doubleValue() >= 0 && ((Double) v).doubleValue() <= 1;
    case 7:
      return ((Long) v).longValue() >= 0;
    case 8:
      return ((Long) v).longValue() >= 0;
    case 9:
      // Strictly positive: 0 fails here, as it does for kinds 16, 18 and 24, though it passes for
      // the other Long kinds.
      return ((Long) v).longValue() > 0;
    case 10:
      return ((Long) v).longValue() >= 0;
    case 11:
      return ((Long) v).longValue() >= 0;
    case 12:
      return ((Long) v).longValue() >= 0;
    case 13:
      return ((Long) v).longValue() >= 0;
    case 15:
      return ((Long) v).longValue() >= 0;
    case 16:
      return ((Long) v).longValue() > 0;
    case 17:
      return ((Long) v).longValue() >= 0;
    case 18:
      return ((Long) v).longValue() > 0;
    case 19:
      return ((Long) v).longValue() >= 0;
    case 20:
      return ((Long) v).longValue() >= 0;
    case 21:
      return ((Long) v).longValue() >= 0;
    case 22:
      // The lower bound excludes 0: 0.0 fails, while 0.5 and 1.0 pass.
      return ((Double) v).doubleValue() > 0 && ((Double) v).doubleValue() <= 1;
    case 23:
      return ((Long) v).longValue() >= 0;
    case 24:
      return ((Long) v).longValue() > 0;
    case 25:
      return ((Long) v).longValue() >= 0;
    case 27:
      return ((Double) v).doubleValue() >= 0 && ((Double) v).doubleValue() <= 1;
    case 28:
      return ((Long) v).longValue() >= 0;
    }
  }
}
