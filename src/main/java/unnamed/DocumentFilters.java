/*
 * Narrows a document list to the supported types and sorts it by a chosen order, both as static
 * helpers over DocModel lists.
 */
package unnamed;

import arr.pdfreader.documentreader.data.model.DocModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class DocumentFilters {
    // The types the lists have a tab for (FileTypeFilters.FILE_TYPES, 5 "All" aside).
    public static final Set supportedDocTypes = CollectionUtils.setOf(new Byte[]{FileTypes.PDF, FileTypes.WORD, FileTypes.EXCEL, FileTypes.PPT, FileTypes.TEXT});

    /**
     * Keeps input order and drops any document whose type is null or outside supportedDocTypes; a
     * null list throws at getClass, and the result is always a new list.
     */
    public static final ArrayList filterByDocType(List docs) {
        docs.getClass();
        ArrayList filtered = new ArrayList<>();

        for (Object element : (Iterable) docs) {
            Byte docType = ((DocModel) element).getDocType();
            if (supportedDocTypes.contains(docType)) {
                filtered.add(element);
            }
        }

        return filtered;
    }

    public static final List sortDocuments(List docs, SortOrder sortOrder) {
        docs.getClass();
        List sorted;
        // Each SortOrder ordinal maps to a ComparatorFactory kind: 0 to 13, 1 to 14, 2 to 15, 3 to
        // 17, 4 to 16, 5 to 18, so ordinals 3 and 4 take their kinds in reverse order; a null
        // sortOrder throws here.
        switch(sortOrder.ordinal()) {
            case 0:
                sorted = IterableUtils.sortedWith((Iterable)docs, new ComparatorFactory((byte)13));
                break;
            case 1:
                sorted = IterableUtils.sortedWith((Iterable)docs, new ComparatorFactory((byte)14));
                break;
            case 2:
                sorted = IterableUtils.sortedWith((Iterable)docs, new ComparatorFactory((byte)15));
                break;
            case 3:
                sorted = IterableUtils.sortedWith((Iterable)docs, new ComparatorFactory((byte)17));
                break;
            case 4:
                sorted = IterableUtils.sortedWith((Iterable)docs, new ComparatorFactory((byte)16));
                break;
            case 5:
                sorted = IterableUtils.sortedWith((Iterable)docs, new ComparatorFactory((byte)18));
                break;
            default:
                // Any further ordinal goes to Unreachable.fail; the null is assigned only so
                // sorted is definitely set.
                Unreachable.fail();
                sorted = null;
        }

        return sorted;
    }
}
