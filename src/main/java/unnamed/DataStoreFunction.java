/*
 * Kotlin property reference describing a property named dataStore whose getter takes a Context and
 * returns a DataStore, usable as a two-argument function.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference2Impl;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty2;

public final class DataStoreFunction extends PropertyReference2Impl implements KProperty2, Function2 {
    /**
     * Passes owner class, property name, JVM getter signature and flags 0 to
     * PropertyReference2Impl.
     */
    public DataStoreFunction(Class cls) {
        super(cls, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object first, Object second) {
        call();
        throw null;
    }

    @Override
    public final KCallable computeReflected() {
        ReflectionHelper.a.getClass();
        return this;
    }

    public final void call() {
        ((DataStoreFunction) getReflected()).call();
    }
}
