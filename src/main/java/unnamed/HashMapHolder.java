/*
 * Holds a public HashMap. The byte constructor allocates a new map whatever the type value, while
 * the no-argument constructor leaves map null.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapHolder {

    public static final EnumHolder defaultHolder = new EnumHolder((byte) 1);
    public HashMap map;

    public HashMapHolder(byte type) {
        switch (type) {
            case 1:
                this.map = new HashMap();
                break;
            default:
                this.map = new HashMap();
                break;
        }
    }

    public HashMapHolder() {

    }
}
