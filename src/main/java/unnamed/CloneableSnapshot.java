/*
 * Both copy operations build a fresh, default-constructed CloneableSnapshot instead of copying
 * fields from this one.
 */
package unnamed;

public class CloneableSnapshot extends BaseDelegate {
    @Override
    public final CopyableBase2 copyInstance() {
        return new CloneableSnapshot();
    }

    @Override
    public final Object clone() {
        return new CloneableSnapshot();
    }
}
