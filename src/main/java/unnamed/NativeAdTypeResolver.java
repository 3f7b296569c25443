package unnamed;

/** Reads a native ad type from the remote config's name for it; unknown or empty names give NATIVE. */
public final class NativeAdTypeResolver {
    private NativeAdTypeResolver() {
    }

    public static NativeAdType fromString(String name) {
        if (name != null) {
            for (NativeAdType type : NativeAdType.values()) {
                if (type.name().equalsIgnoreCase(name.trim())) {
                    return type;
                }
            }
        }
        return NativeAdType.NATIVE;
    }
}
