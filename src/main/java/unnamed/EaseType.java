package unnamed;

/** The easing curves of UI-kit animations; value is its JSON text. */
public enum EaseType {
    LINEAR("linear"),
    EASE("ease"),
    EASE_IN("ease_in"),
    EASE_OUT("ease_out"),
    EASE_IN_OUT("ease_in_out"),
    SPRING("spring");

    public final String value;

    EaseType(String value) {
        this.value = value;
    }
}
