package unnamed;

import java.util.List;

/** A select element's data: its options (SelectOption). */
public final class SelectData implements DivBase {
    public List options;
    public String id;

    // A copy under another id (the options are shared).
    public static SelectData withId(SelectData data, String id) {
        SelectData copy = new SelectData();
        copy.options = data.options;
        copy.id = id;
        return copy;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
