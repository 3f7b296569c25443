/*
 * Message type with two string fields, name and description, each tracked by a presence bit in
 * bitField0. The static initializer registers one shared default instance, which newBuilder and
 * dynamicMethod hand out. The static setters change a given instance in place.
 */
package unnamed;

public final class DocumentInfo2 extends GeneratedMessage
{
    private static final DocumentInfo2 DEFAULT_INSTANCE;
    private int bitField0;
    private String name;
    private String description;
    
    public DocumentInfo2() {
        this.name = "";
        this.description = "";
    }
    
    public static MessageBuilder newBuilder() {
        return (MessageBuilder)DocumentInfo2.DEFAULT_INSTANCE.toBuilder();
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // Dispatch is on n minus one. n=1 gives the byte 1, n=3 the message info, n=4 a fresh
        // instance, n=5 a builder over the default instance and n=6 the default instance. Any
        // other n, such as 2, reaches throw null and fails with a NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new RawMessageInfo(DocumentInfo2.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new DocumentInfo2();
            }
            case 4: {
                return new MessageBuilder(DocumentInfo2.DEFAULT_INSTANCE);
            }
            case 5: {
                return DocumentInfo2.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(DocumentInfo2.class, DEFAULT_INSTANCE = new DocumentInfo2());
    }
    
    public static void setName(final DocumentInfo2 documentInfo2, final String name) {
        name.getClass();
        // getClass above throws NullPointerException for a null name before any state changes. Bit
        // 0x1 marks name as set and bit 0x2 marks description, so after both setters bitField0 is
        // 3.
        documentInfo2.bitField0 |= 0x1;
        documentInfo2.name = name;
    }
    
    public static void setDescription(final DocumentInfo2 documentInfo2, final String description) {
        description.getClass();
        documentInfo2.bitField0 |= 0x2;
        documentInfo2.description = description;
    }
}
