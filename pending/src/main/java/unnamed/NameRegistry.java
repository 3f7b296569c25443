/*
 * Keeps two static Hashtables that map names to ObjectIdentifier values and back, and fills them
 * with nine identifiers when the class is first initialized.
 */
package unnamed;

import java.util.Hashtable;

public abstract class NameRegistry {
    public static final Hashtable byName;
    public static final Hashtable byValue;

    static {
        Hashtable hashtable = new Hashtable();
        byName = hashtable;
        Hashtable hashtable2 = new Hashtable();
        byValue = hashtable2;
        register(ObjectIdentifiers.attributeOne, "");
        register(ObjectIdentifiers.attributeTwo, "");
        register(ObjectIdentifiers.attributeThree, "");
        register(ObjectIdentifiers.attributeFour, "");
        register(ObjectIdentifiers.attributeFive, "");
        register(ObjectIdentifiers.attributeSix, "");
        register(ObjectIdentifiers.attributeSeven, "");
        register(ObjectIdentifiers.attributeEight, "");
        register(ObjectIdentifiers.attributeNine, "");
    }

    /**
     * Puts the pair into both maps in one step. A name passed twice keeps only the latest
     * identifier in byName. A null argument makes Hashtable throw NullPointerException.
     */
    public static void register(ObjectIdentifier oid, String name) {
        byName.put(name, oid);
        byValue.put(oid, name);
    }
}
