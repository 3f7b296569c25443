package unnamed;

/** The date class a date adapter produces; DEFAULT is java.util.Date. */
public enum DateStyles {
    DEFAULT
}
