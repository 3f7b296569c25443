package unnamed;

/** A match-parent size of the UI kit, with its optional weight. */
public final class MatchParentSizeData extends SizeData {
    public final MatchParentSpec wrapper;

    public MatchParentSizeData(MatchParentSpec wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object getValue() {
        return this.wrapper;
    }
}
