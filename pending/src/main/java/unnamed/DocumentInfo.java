package unnamed;

public final class DocumentInfo extends f29 {
    private static final DocumentInfo DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzg;
    private int zzi;
    private int zzj;
    private String zzf = "";
    private String zzh = "";

    public static g79 newBuilder() {
        return (g79) DEFAULT_INSTANCE.k();
    }

    public static void setStatus(DocumentInfo documentInfo, int status) {
        documentInfo.zzd |= 1;
        documentInfo.zze = status;
    }

    public static void setName(DocumentInfo documentInfo, String name) {
        name.getClass();
        documentInfo.zzd |= 2;
        documentInfo.zzf = name;
    }

    public static void setLabel(DocumentInfo documentInfo, String label) {
        documentInfo.zzd |= 8;
        documentInfo.zzh = label;
    }

    public static void setKind(DocumentInfo documentInfo, int kind) {
        documentInfo.zzg = i88.e(kind);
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
    public final Object j(int method) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", vx8.d, "", "", ""};
                DocumentInfo info = DEFAULT_INSTANCE;
                return new w49(info, "", objects);
            }
            case 3: {
                return new DocumentInfo();
            }
            case 4: {
                return new g79(DEFAULT_INSTANCE);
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
        f29.f(DocumentInfo.class, documentInfo);
    }
}
