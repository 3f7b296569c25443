package unnamed;

/**
 * Holds one WrappedParam, set once.
 */
public final class ParamWrapper extends ParamWrapperBase {
    public final WrappedParam param;

    public ParamWrapper(WrappedParam param) {
        this.param = param;
    }
}
