package unnamed;

/** One option of a select element: the value, and the text shown (the value when null). */
public final class SelectOption {
    public Expression text;
    public Expression value;
}
