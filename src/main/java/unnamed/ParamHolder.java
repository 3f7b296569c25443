/*
 * Holds one ParamSource, set once, on top of ParamBase.
 */
package unnamed;

public final class ParamHolder extends ParamBase {
    public final ParamSource source;

    public ParamHolder(ParamSource param) {
        super();
        this.source = param;
    }
}
