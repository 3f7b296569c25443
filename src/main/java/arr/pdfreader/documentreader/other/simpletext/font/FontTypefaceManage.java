package arr.pdfreader.documentreader.other.simpletext.font;

import java.util.ArrayList;
import java.util.List;

/** The font family names the documents use, by index (an attribute stores the index). */
public final class FontTypefaceManage {
    private static final FontTypefaceManage INSTANCE = new FontTypefaceManage();
    private final List<String> names = new ArrayList<>();

    private FontTypefaceManage() {
    }

    public static FontTypefaceManage instance() {
        return INSTANCE;
    }

    /** The index of the name, added when new; -1 for no name. */
    public synchronized int addFontName(String name) {
        if (name == null || name.isEmpty()) {
            return -1;
        }
        int index = names.indexOf(name);
        if (index < 0) {
            names.add(name);
            index = names.size() - 1;
        }
        return index;
    }

    public synchronized String getFontName(int index) {
        return index >= 0 && index < names.size() ? names.get(index) : null;
    }
}
