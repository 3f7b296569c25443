package unnamed;

/**
 * Holds one InputData, set once.
 */
public final class ParamWrapper extends Node2 {
    public final InputData param;

    public ParamWrapper(InputData param) {
        this.param = param;
    }
}
