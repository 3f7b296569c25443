package unnamed;

/**
 * Holds one InputElement, set once.
 */
public final class ParamWrapper extends Node2 {
    public final InputElement param;

    public ParamWrapper(InputElement param) {
        this.param = param;
    }
}
