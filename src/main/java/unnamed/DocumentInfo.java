/*
 * Holds a message of two strings and four ints, with a bit mask in zzd that records which fields
 * have been set. Each static setter stores its value and ORs in its own bit: status 1, name 2,
 * kind 4, label 8, count 0x10, total 0x20. One default instance is built and registered in the
 * static block, and newBuilder and dynamicMethod build from it.
 */
package unnamed;

public final class DocumentInfo extends GeneratedMessage {
    private static final DocumentInfo DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzg;
    private int zzi;
    private int zzj;
    private String zzf = "";
    private String zzh = "";

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Setting status and then name leaves zzd at 1 | 2 = 3, and setting the same field twice keeps
     * the same bit.
     */
    public static void setStatus(DocumentInfo documentInfo, int status) {
        documentInfo.zzd |= 1;
        documentInfo.zze = status;
    }

    public static void setName(DocumentInfo documentInfo, String name) {
        // Throws NullPointerException on a null name before any field or bit changes.
        name.getClass();
        documentInfo.zzd |= 2;
        documentInfo.zzf = name;
    }

    public static void setLabel(DocumentInfo documentInfo, String label) {
        documentInfo.zzd |= 8;
        documentInfo.zzh = label;
    }

    public static void setKind(DocumentInfo documentInfo, int kind) {
        // The stored value is whatever MethodKindMapper.ordinalOf returns for kind, not kind
        // itself.
        documentInfo.zzg = MethodKindMapper.ordinalOf(kind);
        documentInfo.zzd |= 4;
    }

    public static void setCount(DocumentInfo documentInfo, int count) {
        documentInfo.zzd |= 0x10;
        documentInfo.zzi = count;
    }

    public static void setTotal(DocumentInfo documentInfo, int total) {
        documentInfo.zzd |= 0x20;
        documentInfo.zzj = total;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatch is on method minus one: 1 yields the byte 1, 3 message info, 4 a new instance,
        // 5 a builder and 6 the default instance; any other value reaches throw null, which raises
        // NullPointerException.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", EnumVerifiers.VERIFIER, "", "", ""};
                DocumentInfo info = DEFAULT_INSTANCE;
                return new RawMessageInfo(info, "", objects);
            }
            case 3: {
                return new DocumentInfo();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }

    static {
        DocumentInfo documentInfo = new DocumentInfo();
        DEFAULT_INSTANCE = documentInfo;
        GeneratedMessage.registerDefaultInstance(DocumentInfo.class, documentInfo);
    }
}
