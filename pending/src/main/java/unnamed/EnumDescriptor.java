package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class EnumDescriptor extends ProxyDescriptor {

    public final EnumKindMarker kind = EnumKindMarker.INSTANCE;
    public final ByteBufferPool elementsLazy;

    public EnumDescriptor(String str, int i) {
        super(str, null, i);
        EnumElementsFactory elementsFactory = new EnumElementsFactory(i, str, this);
        this.elementsLazy = new ByteBufferPool(elementsFactory);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return ((SerialDescriptor[]) this.elementsLazy.getValue())[i];
    }

    @Override
    public final DescriptorKind getSerialKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SerialDescriptor) && ((SerialDescriptor) obj).getSerialKind() == EnumKindMarker.INSTANCE && this.serialName.equals(((SerialDescriptor) obj).getSerialName())) {
            if (CharUtils.same(DocumentSvgConverter.toSet(this), DocumentSvgConverter.toSet((SerialDescriptor) obj))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int nameHash = this.serialName.hashCode();
        IteratorAdapter it = new IteratorAdapter(this);
        int elementsHash = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            elementsHash = (elementsHash * 31) + (str != null ? str.hashCode() : 0);
        }
        return (nameHash * 31) + elementsHash;
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString(new TypedIterable(this, (byte) 2), ", ", this.serialName.concat("("), ")", 0, null, 56);
    }
}
