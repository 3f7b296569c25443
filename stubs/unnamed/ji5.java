package unnamed;

// Stand-in for Tink's PrimitiveConstructor function (R8 name): makes a primitive from a key.
public interface ji5 {
    Object k(xf4 key);

    /** The same call under the name the PrimitiveRegistry copy uses (its key type is ArgChecks). */
    default Object create(ArgChecks key) {
        return k((xf4) key);
    }
}
