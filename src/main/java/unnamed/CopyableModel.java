package unnamed;

public class CopyableModel extends ShapeReference {
    @Override
    public final CopyableBase2 copy() {
        // copy and clone both build a new instance and copyFrom this. Neither uses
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
