package unnamed;

/**
 * The name/value template resolver's converter and check (NameValueParser): strings are taken as
 * they are (ValueFormatter kind 17 passes its value on) and any value is valid (ErrorThrowers
 * kind 23).
 */
public final class JsonDefaults {
    public static final ValueFormatter formatter = new ValueFormatter((byte) 17);
    public static final ErrorThrowers errors = JsonNullable.anyValue;

    private JsonDefaults() {
    }
}
