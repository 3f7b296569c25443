package arr.pdfreader.documentreader.view.activities.scan;

import java.util.List;

import unnamed.JsonName;

/**
 * JSON form of a scan session. The keys pages, margins and continuous are given by the JsonName
 * annotations.
 */
final class SessionJson {
    @JsonName("pages")
    private final List<PageJson> pages;
    @JsonName("margins")
    private final boolean margins;
    @JsonName("continuous")
    private final boolean continuous;

    public SessionJson(List<PageJson> pages, boolean margins, boolean continuous) {
        this.pages = pages;
        this.margins = margins;
        this.continuous = continuous;
    }

    public final List<PageJson> getPages() {
        return this.pages;
    }

    public final boolean getMargins() {
        return this.margins;
    }

    public final boolean getContinuous() {
        return this.continuous;
    }
}
