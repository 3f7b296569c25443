/*
 * Stateless value object; the constant hash keeps hashing consistent with its class-based
 * equality, and it prints as "_root_".
 */
package unnamed;

/**
 * Token whose instances all compare equal.
 */
public final class RootToken {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof RootToken;
    }

    @Override
    public final int hashCode() {
        return -1466499394;
    }

    @Override
    public final String toString() {
        return "_root_";
    }
}
