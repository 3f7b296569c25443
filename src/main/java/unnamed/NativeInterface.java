package unnamed;

/**
 * An input's native-interface settings as PropertiesParser resolves them; nothing in the tree
 * reads their parts, so it declares none.
 */
public class NativeInterface {
}
