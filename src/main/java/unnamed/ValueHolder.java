package unnamed;

public final class ValueHolder extends ValueHolder5 implements TextSink {
    public final StyleSerializable delegate;

    /**
     * The delegate is stored as given, and a null delegate is not rejected.
     */
    public ValueHolder(StyleSerializable delegate) {
        this.delegate = delegate;
    }

    /** A pair's two parts (a curve point's coordinates, an emoji helper's view and watcher). */
    public Object first;
    public Object second;

    /** A plain value slot (the style copy in AppComponentHolder.copyFrom); no delegate. */
    public Object value;

    /** A boolean-valued typed value of the UI kit (ValueJsonParser2): its expression in value. */
    public ValueHolder(Animatable2 value) {
        this.delegate = null;
        this.value = value;
    }

    /** SingletonProvider's holder of its one value, in value. */
    public ValueHolder(ProvidedValue2 value) {
        this.delegate = null;
        this.value = value;
    }

    public ValueHolder() {
        this.delegate = null;
    }

    /**
     * The banner ad's event callback (ListHolder.onAdLoaded, kind 6): the adapter's callbacks in
     * first, its request in second. Ads never load here, so no event reaches it.
     */
    public byte kind;

    public ValueHolder(Object callbacks, Object request, byte kind) {
        this.delegate = null;
        this.first = callbacks;
        this.second = request;
        this.kind = kind;
    }

    /** As the card storage's statement executor (DivAdUtils.createDivStorage, kind 6): first is its StorageLambda. */
    public ValueHolder(Object databaseProvider, byte kind) {
        this.delegate = null;
        this.first = databaseProvider;
        this.kind = kind;
    }

    /**
     * Runs the statements in one transaction. The action-on-error code is not interpreted (only 1
     * is passed): a failing statement is reported as a StorageException and the others still run.
     */
    public StatementResult applyDiff(int actionOnError, StorageStatement... statements) {
        java.util.ArrayList errors = new java.util.ArrayList();
        WrappedDatabase database = ((StorageLambda) first).openWritable();
        database.database.beginTransaction();
        try {
            for (StorageStatement statement : statements) {
                try {
                    statement.execute(database);
                } catch (android.database.SQLException e) {
                    errors.add(new com.yandex.div.storage.database.StorageException(String.valueOf(e.getMessage()), e));
                }
            }
            database.database.setTransactionSuccessful();
        } finally {
            database.database.endTransaction();
        }
        return new StatementResult(errors);
    }
}
