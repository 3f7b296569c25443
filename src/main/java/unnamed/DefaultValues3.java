/*
 * Holds one shared constant result whose value is Boolean.TRUE.
 */
package unnamed;

public abstract class DefaultValues3 {
    public static final ConstantResult DEFAULT_VALUE = new ConstantResult(Boolean.TRUE);
}
