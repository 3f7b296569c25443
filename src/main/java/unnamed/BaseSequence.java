/*
 * Abstract cursor with a public position, start and end bounds, and duplication.
 */
package unnamed;

public abstract class BaseSequence {
    public int position = 0;

    public abstract BaseSequence duplicate();

    public abstract int getEnd();

    public abstract int getStart();
}
