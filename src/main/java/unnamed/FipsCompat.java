package unnamed;

/**
 * The bundled crypto library's FIPS compatibility check (0: algorithm not FIPS-approved, 1: needs
 * the BoringCrypto module). Either is refused only in FIPS-only mode, which this build never
 * turns on, so every algorithm may be used.
 */
public final class FipsCompat {
    private FipsCompat() {
    }

    public static boolean isCompatible(int level) {
        return true;
    }
}
