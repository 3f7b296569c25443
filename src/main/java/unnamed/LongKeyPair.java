package unnamed;

import org.json.JSONObject;

/**
 * Holds up to four keys that are compared by their evaluated Long values. Any key may be null.
 */
public final class LongKeyPair implements JsonSerializable {

    /**
     * The fourth key.
     */
    public final Animatable2 fourth;

    public Integer cachedHashCode;

    /**
     * The third key.
     */
    public final Animatable2 third;

    /**
     * The first key.
     */
    public final Animatable2 first;

    /**
     * The second key.
     */
    public final Animatable2 second;

    public LongKeyPair(Animatable2 kp1, Animatable2 kp2, Animatable2 kp3, Animatable2 kp4) {
        first = kp1;
        second = kp2;
        third = kp3;
        fourth = kp4;
    }

    @Override
    public final JSONObject toJson() {
        JsonParser2 ch = (JsonParser2) AppConfig.components.longKeyPairSerializer.getValue();
        JsonContext2 j = AppConfig.jsonContext;
        ch.getClass();
        return ch.serialize(j, this);
    }

    /**
     * Checks whether the keys of both instances evaluate to equal values.
     *
     * @param other  the {@link LongKeyPair} being compared; {@code null} never matches
     * @param sc     the {@link BindingScope} in which this instance's keys are evaluated
     * @param toCopy the {@link BindingScope} in which {@code other}'s keys are evaluated
     */
    public final boolean matchesKeys(LongKeyPair other, BindingScope sc, BindingScope toCopy) {
        // Both scopes are required even when other is null. A null scope throws
        // NullPointerException.
        sc.getClass();
        toCopy.getClass();

        if (other == null) return false;

        // An absent key yields null rather than being skipped. Evaluation stops at the first
        // differing pair, so later keys are not evaluated.
        Animatable2 k1 = first;
        Long res1 = k1 != null ? (Long) k1.evaluate(sc) : null;
        Animatable2 k2 = other.first;
        Long res2 = k2 != null ? (Long) k2.evaluate(toCopy) : null;

        if (!ArgChecks.areEqual(res1, res2)) return false;

        Animatable2 k1_1 = second;
        Long res1_1 = k1_1 != null ? (Long) k1_1.evaluate(sc) : null;
        Animatable2 k2_1 = other.second;
        Long res2_1 = k2_1 != null ? (Long) k2_1.evaluate(toCopy) : null;

        if (!ArgChecks.areEqual(res1_1, res2_1)) return false;

        Animatable2 k1_2 = third;
        Long res1_2 = k1_2 != null ? (Long) k1_2.evaluate(sc) : null;
        Animatable2 k2_2 = other.third;
        Long res2_2 = k2_2 != null ? (Long) k2_2.evaluate(toCopy) : null;

        if (!ArgChecks.areEqual(res1_2, res2_2)) return false;

        Animatable2 k1_3 = fourth;
        Long res1_3 = k1_3 != null ? (Long) k1_3.evaluate(sc) : null;
        Animatable2 k2_3 = other.fourth;
        Long res2_3 = k2_3 != null ? (Long) k2_3.evaluate(toCopy) : null;

        return ArgChecks.areEqual(res1_3, res2_3);
    }

    /**
     * Computes the hash once and caches it.
     */
    public final int hash() {
        // Caching is sound because all four keys are final. The hash covers the key objects, not
        // their evaluated values.
        Integer ch = this.cachedHashCode;
        if (ch != null) {
            return ch;
        }

        // Summing makes the hash independent of key order: swapping first and fourth gives the
        // same value. Overflow wraps silently.
        int hash = ReflectionHelper.classOf(LongKeyPair.class).hashCode();
        hash += (first != null ? first.hashCode() : 0);
        hash += (second != null ? second.hashCode() : 0);
        hash += (third != null ? third.hashCode() : 0);
        hash += (fourth != null ? fourth.hashCode() : 0);
        int hash1 = hash;

        // The cache is not synchronized. Concurrent first calls each compute the same value and
        // store it.
        this.cachedHashCode = hash1;
        return hash;
    }

    /** The four keys give equal Long values, each side in its own scope (a null key only equals null). */
    public final boolean equalsFor(LongKeyPair other, BindingScope scope, BindingScope otherScope) {
        return other != null && sameKey(first, other.first, scope, otherScope) && sameKey(second, other.second, scope, otherScope)
                && sameKey(third, other.third, scope, otherScope) && sameKey(fourth, other.fourth, scope, otherScope);
    }

    private static boolean sameKey(Animatable2 key, Animatable2 otherKey, BindingScope scope, BindingScope otherScope) {
        Object value = key != null ? key.evaluate(scope) : null;
        Object otherValue = otherKey != null ? otherKey.evaluate(otherScope) : null;
        return java.util.Objects.equals(value, otherValue);
    }

    /** Class hash plus the keys' hashes (absent keys add 0); computed once, then cached. */
    public final int computeHash() {
        Integer cached = cachedHashCode;
        if (cached != null) {
            return cached;
        }
        int hash = ReflectionHelper.classOf(LongKeyPair.class).hashCode() + (first != null ? first.hashCode() : 0)
                + (second != null ? second.hashCode() : 0) + (third != null ? third.hashCode() : 0)
                + (fourth != null ? fourth.hashCode() : 0);
        cachedHashCode = hash;
        return hash;
    }
}
