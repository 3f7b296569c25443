/*
 * clone is final and builds a new CloneableEmpty, so a subclass instance clones to the base type.
 */
package unnamed;

public class CloneableEmpty {

    @Override
    public final Object clone() {
        return new CloneableEmpty();
    }
}
