package unnamed;

import java.lang.annotation.Annotation;

/**
 * A ProtoField value built at run time (as the encoders' generated code does), giving a field
 * descriptor its protobuf tag.
 */
public final class ProtoTag implements ProtoField {
    public final int tag;

    public ProtoTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public PurchaseValueMode intEncoding() {
        return PurchaseValueMode.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoField && ((ProtoField) other).tag() == tag
                && ((ProtoField) other).intEncoding() == intEncoding();
    }

    @Override
    public int hashCode() {
        return (14552422 ^ tag) + (2041407134 ^ intEncoding().hashCode());
    }
}
