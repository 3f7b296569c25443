package unnamed;

public class CloneableSnapshot extends CopyableSnapshotBase {
    @Override
    public final CopyableBase2 createCopy() {
        return new CloneableSnapshot();
    }

    @Override
    public final Object clone() {
        return new CloneableSnapshot();
    }
}
