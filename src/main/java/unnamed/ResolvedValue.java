/*
 * Carries one n12, fixed at construction, as an it1 subtype.
 */
package unnamed;

public final class ResolvedValue extends it1 {

    public final n12 value;

    public ResolvedValue(n12 tileValue) {
        value = tileValue;
    }
}
