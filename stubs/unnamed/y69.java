// Stand-in for the Play services SDK's bundled protobuf list base (R8 name y69): a list that
// records whether it may still be changed. unnamed.n89 extends it; no list is built in this build.
package unnamed;

import java.util.AbstractList;

public abstract class y69 extends AbstractList<Object> {
    public boolean a;

    protected y69(boolean mutable) {
        this.a = mutable;
    }
}
