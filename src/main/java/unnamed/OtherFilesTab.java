package unnamed;

/** The "Others" tab of the type tabs: files of no listed document type (key "others"). */
public final class OtherFilesTab extends OthersCategory {
    public static final OtherFilesTab INSTANCE = new OtherFilesTab();

    /** Extensions that have their own tab (the remote country tabs), so they are not "other". */
    public final java.util.Set claimedExtensions;

    public OtherFilesTab() {
        this(java.util.Collections.EMPTY_SET);
    }

    public OtherFilesTab(java.util.Set claimedExtensions) {
        this.claimedExtensions = claimedExtensions;
    }
}
