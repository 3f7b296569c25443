package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged type checks of the UI kit's animator enum properties (LookupTables' type helpers): a
 * value is valid when it is a constant of that enum.
 */
public final class HorizontalAlignment {
    /** The animator's direction. */
    public static final Function1 FORMAT = value -> value instanceof AnimationDirection;
    /** The animator's interpolator. */
    public static final Function1 MODE = value -> value instanceof EaseType;

    private HorizontalAlignment() {
    }
}
