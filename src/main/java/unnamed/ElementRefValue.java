package unnamed;

/** The "focus_element" action: the "element_id" expression. */
public final class ElementRefValue {
    public final Animatable2 elementId;

    public ElementRefValue(Animatable2 elementId) {
        this.elementId = elementId;
    }
}
