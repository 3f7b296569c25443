package unnamed;

/** The kinds of UI-kit action animation; value is its JSON text. */
public enum AnimationType {
    FADE("fade"),
    TRANSLATE("translate"),
    SCALE("scale"),
    NATIVE("native"),
    SET("set"),
    NO_ANIMATION("no_animation");

    public final String value;

    AnimationType(String value) {
        this.value = value;
    }
}
