package unnamed;

/** A pattern element of the UI kit's fixed-length input mask (PlaceholderJsonParser): key, placeholder and regex expressions. */
public final class PlaceholderSpec {
    public final Animatable2 key;
    public final Animatable2 placeholder;
    public final Animatable2 regex;

    public PlaceholderSpec(Animatable2 key, Animatable2 placeholder, Animatable2 regex) {
        this.key = key;
        this.placeholder = placeholder;
        this.regex = regex;
    }
}
