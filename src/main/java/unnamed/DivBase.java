package unnamed;

/**
 * What every element data of the UI kit has; its id and its transitions are read through this
 * type.
 */
public interface DivBase {
    String getId();

    /**
     * The appearance transition (transition_in), or null. Data classes that keep their
     * transitions under letter names override these three; the rest declare none.
     */
    default Object getEnterSpec() {
        return null;
    }

    /** The disappearance transition (transition_out), or null. */
    default Object getExitSpec() {
        return null;
    }

    /** The change-bounds transition (transition_change), or null. */
    default Object getChangeSpec() {
        return null;
    }

    /**
     * The element's alignment_vertical expression (an Animatable2, typed by the caller: this
     * interface compiles without the expression classes), or null; see getEnterSpec on overriding.
     */
    default <T> T getStartAnimation() {
        return null;
    }

    /** The element's alignment_horizontal expression, or null. */
    default <T> T getEndAnimation() {
        return null;
    }

    /** The variables the element declares (the kit's variable declarations), or null. */
    default java.util.List getVariables() {
        return null;
    }

    /** The element's variable triggers, or null. */
    default java.util.List getProviders() {
        return null;
    }

    /** The element's background list (the kit's backgrounds), or null where the data keeps it under a letter name. */
    default java.util.List getBackground() {
        return null;
    }

    /** The element's width (SizeData), or null where the data keeps it under a letter name. */
    default SizeData getWidth() {
        return null;
    }

    /** The element's height (SizeData), or null as getWidth. */
    default SizeData getHeight() {
        return null;
    }

    /** The functions the element declares (FunctionDefinition each), or null. */
    default java.util.List getFunctionDefs() {
        return null;
    }
}
