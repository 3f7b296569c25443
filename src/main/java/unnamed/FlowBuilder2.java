package unnamed;

/**
 * A class the release build merged. Here it is the base of the ads SDK's error values
 * (FullScreenContentError, MediationAdError), which carry their own code and message; its static
 * helpers used elsewhere: matches, currentTimestamp (findSerializer is not written yet).
 */
public class FlowBuilder2 {
    public FlowBuilder2() {
    }

    /**
     * The earliest modification time (seconds, as DocModel.dateModified) that
     * DocumentTaskContinuation kind 13 counts as recently added, under the name its caller uses.
     * Whatever recent window the app took is not shown in the tree, so none is: every document
     * newer than its type's seen time counts, as the recently-added screen lists every document of
     * its type.
     */
    public static long currentTimestamp() {
        return 0L;
    }

    /**
     * Whether a document belongs under a home-list tab: a type tab by its document type (5 is all
     * types), a country tab by its extension, and the catch-all "Others" tab when no listed type
     * and no country tab claims it.
     */
    public static boolean matches(OthersCategory category, arr.pdfreader.documentreader.data.model.DocModel doc) {
        if (category instanceof DocTypeCategory) {
            byte type = ((DocTypeCategory) category).docType;
            return type == 5 || doc.getDocType() == type;
        }
        String extension = doc.getExtension().toLowerCase(java.util.Locale.ROOT);
        if (category instanceof ExtensionTab) {
            return ((ExtensionTab) category).extensions.contains(extension);
        }
        if (category instanceof OtherFilesTab) {
            if (((OtherFilesTab) category).claimedExtensions.contains(extension)) {
                return false;
            }
            for (Object tab : FileTypeFilters.FILE_TYPES) {
                byte type = ((DocTypeCategory) tab).docType;
                if (type != 5 && doc.getDocType() == type) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
