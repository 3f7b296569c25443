/*
 * Map key that pairs an object compared by reference with a name compared by value.
 */
package unnamed;

public final class IdentityKey {
    public final Object identity;
    public final String name;

    public IdentityKey(Object obj, String str) {
        this.identity = obj;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        // Identity check on the object, so two equal but distinct objects give different keys; the
        // name must not be null.
        return this.identity == identityKey.identity && this.name.equals(identityKey.name);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing the object's identity rather than its own hashCode; a name
        // hash h and an identity hash k give h + 31k.
        return this.name.hashCode() + (System.identityHashCode(this.identity) * 31);
    }
}
