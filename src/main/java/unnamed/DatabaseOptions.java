package unnamed;

/**
 * An argument of SchemaDatabaseHelper's constructor that it does not use (the helper always opens
 * with the default cursor factory and creates the tables itself). DivAdUtils.createDivStorage
 * builds it as the storage's create callback; it keeps the storage only.
 */
public final class DatabaseOptions {
    public final Object storage;

    public DatabaseOptions() {
        this.storage = null;
    }

    public DatabaseOptions(Object storage) {
        this.storage = storage;
    }
}
