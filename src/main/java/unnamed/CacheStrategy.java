package unnamed;

/** How a reloadable job caches what it fetches. */
public final class CacheStrategy {
    public final String name;

    public CacheStrategy(String name) {
        this.name = name;
    }
}
