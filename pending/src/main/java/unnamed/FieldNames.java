package unnamed;

public abstract class FieldNames {

    public static final EnvelopedDataParser KEYS_A = EnvelopedDataParser.of("a");

    /**
     * KEYS_B has four keys and KEYS_A has one. Both are built once, when the class loads.
     */
    public static final EnvelopedDataParser KEYS_B = EnvelopedDataParser.of("fc", "sc", "sw", "t");

}
