/*
 * Mutable progress record tied to a Decoder2 owner. buffer starts as null, done as false, position
 * as 0 and entries as an empty list; the other counters start at their Java defaults.
 */
package unnamed;

import java.util.ArrayList;

public final class ReadState {
    public Decoder2 owner;
    public int limit;
    public int count;
    public boolean flag;
    public int offset;
    public int index;
    public int length;
    public int[] buffer = null;
    public boolean done = false;
    public int position = 0;

    public final ArrayList entries = new ArrayList<>();
}
