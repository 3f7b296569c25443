package unnamed;

/** The order in which a UI-kit animator plays its repeats; value is its JSON text. */
public enum AnimationDirection {
    NORMAL("normal"),
    REVERSE("reverse"),
    ALTERNATE("alternate"),
    ALTERNATE_REVERSE("alternate_reverse");

    public final String value;

    AnimationDirection(String value) {
        this.value = value;
    }
}
