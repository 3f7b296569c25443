package unnamed;

/** A per-language id array (hangul, latin, hanja, japanese, other, symbol, user). */
public final class IdArray {
    public int[] ids = new int[7];
}
