package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The text search of the open PDF: the file (path, password) whose page texts are read once
 * (DocumentTaskContinuation kind 24 fills pages and sets loaded), the matches of the last query
 * (highlights, in page order) and the one shown (index). SearchActionListener names the page
 * texts pageTexts; getResult keeps both names on the same list.
 */
public final class SearchController {
    public final String path;
    public final Object password;
    public boolean loaded;
    public List pages = Collections.EMPTY_LIST;
    public List pageTexts = Collections.EMPTY_LIST;
    public List highlights = Collections.EMPTY_LIST;
    public int index = -1;
    /** The job reading the page texts, cancelled with the search. */
    public kotlinx.coroutines.Job job;

    public SearchController(String path, Object password) {
        this.path = path;
        this.password = password;
    }

    /** The page texts read so far (empty until loaded). */
    public final List getResult() {
        pageTexts = pages;
        return pages;
    }

    /** Shows match i; returns its page, or null when there is no such match. */
    public final Integer selectMatch(int i) {
        if (i < 0 || i >= highlights.size()) {
            return null;
        }
        index = i;
        return ((PageHighlight) highlights.get(i)).pageIndex;
    }

    /** Drops the matches of the last query; the page texts stay. */
    public final void reset() {
        highlights = Collections.EMPTY_LIST;
        index = -1;
    }

    /** Stops a running read of the page texts and drops the matches. */
    public final void cancel() {
        if (job != null) {
            job.cancel(null);
        }
        reset();
    }

    /** The search is closed: as cancel. */
    public final void clear() {
        cancel();
    }
}
