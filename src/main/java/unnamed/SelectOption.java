package unnamed;

/** One option of a select element: the value, and the text shown (the value when null). */
public final class SelectOption {
    public Animatable2 text;
    public Animatable2 value;
}
