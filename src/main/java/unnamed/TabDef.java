package unnamed;

import java.util.ArrayList;

/**
 * An HWP tab definition and its tab stops (TabInfo). kind is the record holder's kind.
 */
public final class TabDef {
    public final byte kind;
    public final ArrayList tabs = new ArrayList();

    public TabDef(byte kind) {
        this.kind = kind;
    }
}
