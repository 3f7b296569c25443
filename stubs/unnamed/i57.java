package unnamed;

// Stand-in for an R8-renamed holder of a bundled SDK: SharedHelpers.createEmptyHolder makes one
// around null and has no callers; it only keeps the value it is given.
public final class i57 {
    public final Object value;

    public i57(Object value) {
        this.value = value;
    }
}
