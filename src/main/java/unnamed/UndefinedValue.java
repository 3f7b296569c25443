/*
 * Script value "undefined". It reads as false and as NaN, returns the shared prototype, returns
 * null for entries and throws on any function call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements JsValue {

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        // Every UndefinedValue is equal to every other one.
        return other instanceof UndefinedValue;
    }

    @Override
    public final Boolean getBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double getNumber() {
        return Double.NaN;
    }

    @Override
    public final JsValue getPrototype() {
        return JsValue.PROTOTYPE;
    }

    @Override
    public final JsValue call(String name, AppComponentHolder env, ArrayList args) {
        // The message names the requested function, for example "Undefined has no function
        // toString".
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override
    public final Iterator entries(){
        // Returns null rather than an empty iterator, so callers must check for null before
        // iterating.
        return null;
    }

    @Override
    public final String getTypeName() {
        return "undefined";
    }
}
