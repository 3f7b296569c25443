package unnamed;

public final class DataStoreFunction extends zy5 implements vm4, BinaryOperation {
    /**
     * Reference to getDataStore(Context) that has no bound receiver, named "dataStore".
     */
    public DataStoreFunction(Class cls) {
        super(rb0.NO_RECEIVER, cls, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object first, Object second) {
        call();
        throw null;
    }

    @Override
    public final jm4 computeReflected() {
        // Returns this object itself as the reflected form.
        ReflectionHelper.a.getClass();
        return this;
    }

    public final void call() {
        ((DataStoreFunction) getReflected()).call();
    }
}
