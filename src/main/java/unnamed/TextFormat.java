package unnamed;

/** String templates of the scanner's log lines. */
public final class TextFormat {
    private TextFormat() {
    }

    /** prefix + first + separator + second + suffix, e.g. "extent 3x4 ...". */
    public static String joinPair(String prefix, String separator, String suffix, int first, int second) {
        return prefix + first + separator + second + suffix;
    }
}
