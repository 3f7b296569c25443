package unnamed;

// Stand-in for an unidentified Tink check on a key size (R8 name); the caller throws after it, so it
// has nothing of its own to do.
public final class uo4 {
    private uo4() {}

    public static void a(int keySize) {}
}
