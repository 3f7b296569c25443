/*
 * A BaseSequence whose bounds depend on a type byte. The start is always 1; the end is 2 for type
 * 0 and 1 for every other type. Copies keep the position.
 */
package unnamed;

public final class TypedByteNode extends BaseSequence
{
    public final byte type;
    
    public TypedByteNode(final byte type) {
        this.type = type;
    }
    
    @Override
    public final int getStart() {
        switch (this.type) {
            default: {
                return 1;
            }
        }
    }
    
    @Override
    public final int getEnd() {
        switch (this.type) {
            case 0: {
                return 2;
            }
            default: {
                return 1;
            }
        }
    }
    
    @Override
    public final BaseSequence duplicate() {
        // Type 0 copies as type 0, and any other type becomes type 1. A node of type 5 therefore
        // duplicates as type 1, which has the same start and end.
        switch (this.type) {
            case 0: {
                final TypedByteNode typedByteNode = new TypedByteNode((byte)0);
                typedByteNode.position = this.position;
                return typedByteNode;
            }
            default: {
                final TypedByteNode typedByteNode = new TypedByteNode((byte)1);
                typedByteNode.position = this.position;
                return typedByteNode;
            }
        }
    }
    
    @Override
    public final Object clone() {
        switch (this.type) {
            default: {
                return this.duplicate();
            }
        }
    }
}
