package unnamed;

import java.util.List;

/** List helpers of the document readers (their formatting runs). */
public final class FormatCodeMapper {
    private FormatCodeMapper() {
    }

    /** The n-th element counted from the end: 1 is the last. */
    public static Object getFromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    public static Object fromEnd(int n, List list) {
        return getFromEnd(n, list);
    }

    /**
     * The byte form of a small code (LzmaProperties.applyLevelBits reads code 1 into its level
     * bits). Nothing in the tree tells of a mapping, so the code is narrowed as it is.
     */
    public static byte readByte(int code) {
        return (byte) code;
    }
}
