// Stand-in for Firebase components' Qualified: a component type under a qualifier annotation
// (e.g. the executor of a given kind). Equal qualifier and type give equal keys.
package unnamed;

public final class QualifiedKey {
    public final Class qualifier;
    public final Class type;

    public QualifiedKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QualifiedKey)) {
            return false;
        }
        QualifiedKey key = (QualifiedKey) other;
        return this.qualifier.equals(key.qualifier) && this.type.equals(key.type);
    }

    @Override
    public int hashCode() {
        return this.qualifier.hashCode() * 1000003 ^ this.type.hashCode();
    }
}
