package unnamed;

/** One document-type tab of DoksyTypeTabs: its category and the colours it paints with. */
public final class TabSpec {
    public final OthersCategory category;
    /** The tab's header (tint) colour. */
    public final int headColorRes;
    /** The tab's text and indicator colour. */
    public final int inkColorRes;

    public TabSpec(OthersCategory category, int headColorRes, int inkColorRes) {
        this.category = category;
        this.headColorRes = headColorRes;
        this.inkColorRes = inkColorRes;
    }
}
