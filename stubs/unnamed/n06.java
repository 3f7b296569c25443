// Stand-in for the R8-renamed Firebase qualified type: a type (e.g. Executor) under a qualifier
// annotation (e.g. the background or lightweight executor).
package unnamed;

public final class n06 {
    public final Class<?> qualifier;
    public final Class<?> type;

    public n06(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n06 && ((n06) o).qualifier == qualifier && ((n06) o).type == type;
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
