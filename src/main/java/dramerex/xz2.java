package dramerex;

/**
 * A source of two configuration values for the ad SDK. With no SDK configuration both are
 * absent.
 */
public class xz2 {
    public Object d() {
        return null;
    }

    public Object e() {
        return null;
    }
}
