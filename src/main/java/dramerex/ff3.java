package dramerex;

/** Serial formats of an ad SDK value. */
public enum ff3 {
    STRING
}
