package unnamed;

/**
 * An argument of SchemaDatabaseHelper's constructor that it does not use (the helper always opens
 * with the default cursor factory); nothing else names it, so it carries nothing.
 */
public final class DatabaseOptions {
}
