package unnamed;

/**
 * A value callback wrapped for AdHelper.createPremiumLiveData: the value is handed to the
 * transform (if there is one). The kind only tells the call sites apart.
 */
public final class ValueCallbackAdapter implements Transform2 {
    public final Transform2 transform;
    public final byte kind;

    public ValueCallbackAdapter(Transform2 transform, byte kind) {
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.transform != null) {
            this.transform.invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
