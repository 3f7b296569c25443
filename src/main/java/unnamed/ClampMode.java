package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a scroll action does past the last item: stop at the end ("clamp") or wrap round ("ring").
 */
public enum ClampMode {
    CLAMP("clamp"),
    RING("ring");

    // The type check the UI kit's enum converters run on a parsed value.
    public static final Function1<Object, Boolean> IS_VALUE = value -> value instanceof ClampMode;

    public final String value;

    ClampMode(String value) {
        this.value = value;
    }
}
