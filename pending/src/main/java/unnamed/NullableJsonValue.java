/*
 * Abstract JSON element whose raw text is the literal null unless a subclass overrides it;
 * toString returns that raw text.
 */
package unnamed;

@SerializeWith(
        with = ul4.class
)
public abstract class NullableJsonValue extends JsonElementBase {
    public static final SerializerHolder Companion = new SerializerHolder();

    public String getRawValue() {
        return "null";
    }

    @Override
    public String toString() {
        return this.getRawValue();
    }
}
