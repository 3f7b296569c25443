/*
 * Serial descriptor of enum kind whose element descriptors come from an EnumElementsFactory held
 * behind elementsLazy. Equality and hashing depend only on the serial name and the element names,
 * so this descriptor can equal any other SerialDescriptor of enum kind that has the same name and
 * element names.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.Platform_commonKt;

public final class EnumDescriptor extends ProxyDescriptor {

    public final SerialKind.ENUM kind = SerialKind.ENUM.INSTANCE;
    public final ByteBufferPool elementsLazy;

    public EnumDescriptor(String str, int i) {
        super(str, null, i);
        EnumElementsFactory elementsFactory = new EnumElementsFactory(i, str, this);
        this.elementsLazy = new ByteBufferPool(elementsFactory);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // The index must lie within the length of the element array, or the access throws
        // ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) this.elementsLazy.getValue())[i];
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Accepts any SerialDescriptor of enum kind, so descriptors of different classes compare
        // equal when their serial name and cached element names match.
        if ((obj instanceof SerialDescriptor) && ((SerialDescriptor) obj).getKind() == SerialKind.ENUM.INSTANCE && this.serialName.equals(((SerialDescriptor) obj).getSerialName())) {
            if (CharUtils.same(Platform_commonKt.cachedSerialNames(this), Platform_commonKt.cachedSerialNames((SerialDescriptor) obj))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int nameHash = this.serialName.hashCode();
        // Folds the iterated names the way List.hashCode does: it starts at 1 and counts a null as
        // 0. The serial name hash is then multiplied by 31 and added.
        ArrayIterable it = new ArrayIterable(this);
        int elementsHash = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            elementsHash = (elementsHash * 31) + (str != null ? str.hashCode() : 0);
        }
        return (nameHash * 31) + elementsHash;
    }

    @Override
    public final String toString() {
        // Prints the serial name, then the iterated items in parentheses, separated by a comma and
        // a space.
        return CollectionUtils.joinToString(new TypedIterable(this, (byte) 2), ", ", this.serialName.concat("("), ")", 0, null, 56);
    }
}
