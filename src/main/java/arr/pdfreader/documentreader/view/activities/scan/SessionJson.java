package arr.pdfreader.documentreader.view.activities.scan;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * JSON form of a scan session. The keys pages, margins and continuous are given by the SerializedName
 * annotations.
 */
final class SessionJson {
    @SerializedName("pages")
    private final List<PageJson> pages;
    @SerializedName("margins")
    private final boolean margins;
    @SerializedName("continuous")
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
