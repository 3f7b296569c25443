package unnamed;

/** The UI kit's string-valued typed value (TextJsonConverter): its expression. */
public final class TextEntity {
    public final Animatable2 value;

    public TextEntity(Animatable2 value) {
        this.value = value;
    }
}
