package unnamed;

import java.util.AbstractList;

/**
 * The immutable list base of a bundled Guava copy (RegularImmutableList extends it): a list whose
 * elements sit in an array slice, exposed for copying. Changing methods are AbstractList's, which
 * throw UnsupportedOperationException.
 */
public abstract class ImmutableCollectionBase extends AbstractList {
    /** The merged kind the release passes to the constructor (0 for the array-backed list). */
    public final byte kind;

    protected ImmutableCollectionBase(byte kind) {
        this.kind = kind;
    }

    /** The backing array. */
    public abstract Object[] internalArray();

    /** Where the elements start in internalArray. */
    public abstract int offset();

    /** How many elements of internalArray belong to the list. */
    public abstract int internalLength();

    /** Copies the elements to the start of target; returns how many were copied. */
    public abstract int copyInto(Object[] target);
}
