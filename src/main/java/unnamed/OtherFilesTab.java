package unnamed;

/** The "Others" tab of the type tabs: files of no listed document type (key "others"). */
public final class OtherFilesTab extends OthersCategory {
    public static final OtherFilesTab INSTANCE = new OtherFilesTab();
}
