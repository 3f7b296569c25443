/*
 * Holds a byte type tag; createOperation returns an ArrayKey for tag 0 and a NodeHelperB for any
 * other tag, both built around this node.
 */
package unnamed;

public final class ByteTypedNode extends DelegateBase {
    public final byte type;

    public ByteTypedNode(byte b) {
        super((byte) 1);
        this.type = b;
    }

    public final NodeHelper createOperation() {
        switch (this.type) {
            case 0:
                return new ArrayKey(this);
            default:
                return new NodeHelperB(this);
        }
    }
}
