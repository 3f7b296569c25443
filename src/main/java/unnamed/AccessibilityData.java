package unnamed;

/**
 * The accessibility settings of a UI-kit element: the text read out for it, the hint, and the
 * mode (whether and how it is exposed to accessibility services).
 */
public final class AccessibilityData {
    public final Animatable2 description;
    public final Animatable2 hint;
    public final Animatable2 modeExpression;

    public AccessibilityData(Animatable2 description, Animatable2 hint, Animatable2 modeExpression) {
        this.description = description;
        this.hint = hint;
        this.modeExpression = modeExpression;
    }
}
