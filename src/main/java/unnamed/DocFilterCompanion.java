package unnamed;

import com.syneza.docfilters.DocFilter;

import java.util.List;

/** The companion of DocFilter: the filters offered to the user, in display order. */
public final class DocFilterCompanion {
    public final List<DocFilter> getSelectable() {
        return DocFilter.access$getSelectable$cp();
    }
}
