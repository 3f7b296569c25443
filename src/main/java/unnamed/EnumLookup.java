package unnamed;

/** Finds an enum constant by its wire number (protobuf's enum lookup). */
public interface EnumLookup {
    Object findValueByNumber(int number);
}
