package unnamed;

public class CopyableModel extends CopyableTemplate {
    @Override
    public final CopyableBase2 duplicate() {
        // duplicate and clone both build a new instance and copyFrom this. Neither uses
        // super.clone.
        CopyableModel copy = new CopyableModel();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public final Object clone() {
        CopyableModel copy = new CopyableModel();
        copy.copyFrom(this);
        return copy;
    }
}
