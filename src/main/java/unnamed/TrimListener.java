package unnamed;

/** Told to trim memory at a ComponentCallbacks2 level. */
public interface TrimListener {
    void onTrim(int level);
}
