package dramerex;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message map field: mutable (a) until the message is built; b() gives a mutable copy.
 */
public final class ag1 extends LinkedHashMap {
    public boolean a = true;

    public ag1() {
    }

    public ag1(Map map) {
        super(map);
    }

    public ag1 b() {
        return isEmpty() ? new ag1() : new ag1(this);
    }
}
