package unnamed;

// Stand-in for Tink's PrimitiveConstructor function (R8 name): makes a primitive from a key.
public interface ji5 {
    Object k(xf4 key);
}
