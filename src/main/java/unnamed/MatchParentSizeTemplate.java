package unnamed;

/** The match_parent kind of the size templates: its own template. */
public final class MatchParentSizeTemplate extends SizeTemplate {
    public final MatchParentSpecTemplate value;

    public MatchParentSizeTemplate(MatchParentSpecTemplate value) {
        this.value = value;
    }
}
