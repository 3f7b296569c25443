package unnamed;

/** The TeleTrusT RIPEMD digest object identifiers. */
public interface RipemdOids {
    ObjectIdentifier ripemd128 = new ObjectIdentifier("1.3.36.3.2.2");
    ObjectIdentifier ripemd160 = new ObjectIdentifier("1.3.36.3.2.1");
    ObjectIdentifier ripemd256 = new ObjectIdentifier("1.3.36.3.2.3");
}
