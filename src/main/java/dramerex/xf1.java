package dramerex;

/** A value format of the ad SDK: key format, value format and default text. */
public final class xf1 {
    public final ff3 keyFormat;
    public final ff3 valueFormat;
    public final String defaultValue;

    public xf1(ff3 keyFormat, ff3 valueFormat, String defaultValue) {
        this.keyFormat = keyFormat;
        this.valueFormat = valueFormat;
        this.defaultValue = defaultValue;
    }
}
