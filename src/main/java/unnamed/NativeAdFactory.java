package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The native ad's display style named by a placement's remote config (its "nativeAdType", by name
 * or code; TypeConverterHub.fromString reads it, DEFAULT when unknown). A list row sits flush in
 * a list; the default style gets margins (DivAdUtils.createNativeAdContainer).
 */
public enum NativeAdFactory {
    DEFAULT(0),
    LIST_ROW(1);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int code;

    NativeAdFactory(int code) {
        this.code = code;
    }
}
