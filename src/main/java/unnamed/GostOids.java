package unnamed;

/** The CryptoPro GOST object identifiers the signature parser's copy names. */
public interface GostOids {
    ObjectIdentifier gost3410 = new ObjectIdentifier("1.2.643.2.2.20");
    ObjectIdentifier ecGost3410 = new ObjectIdentifier("1.2.643.2.2.19");
    ObjectIdentifier gost3411 = new ObjectIdentifier("1.2.643.2.2.9");
}
