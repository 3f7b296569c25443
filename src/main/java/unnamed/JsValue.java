package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A script value, as UndefinedValue (the only implementation in the tree) answers it: its
 * boolean and number forms, prototype, method calls, entries and type name.
 */
public interface JsValue {
    /** The prototype object of values that have no own one; no prototype object is in the tree. */
    JsValue PROTOTYPE = null;

    Boolean getBoolean();

    Double getNumber();

    JsValue getPrototype();

    JsValue call(String name, AppComponentHolder env, ArrayList args);

    Iterator entries();

    String getTypeName();
}
