package unnamed;

/** The UI kit's focus_element action target (FocusElementCodec): the element id expression. */
public final class FocusElementTarget {
    public final Animatable2 elementId;

    public FocusElementTarget(Animatable2 elementId) {
        this.elementId = elementId;
    }
}
