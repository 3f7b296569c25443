package unnamed;

public class CloneableSnapshot extends ContentHolder2 {
    @Override
    public final CopyableBase2 copy() {
        return new CloneableSnapshot();
    }

    @Override
    public final Object clone() {
        return new CloneableSnapshot();
    }
}
