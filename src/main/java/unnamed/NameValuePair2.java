package unnamed;

/**
 * A name and value pair of the UI kit whose parts are text expressions (NameValuePairConverter,
 * e.g. a submitted request's header); NameValuePair is the card's plain text variable.
 */
public final class NameValuePair2 {
    public final Animatable2 name;
    public final Animatable2 value;

    public NameValuePair2(Animatable2 name, Animatable2 value) {
        this.name = name;
        this.value = value;
    }
}
