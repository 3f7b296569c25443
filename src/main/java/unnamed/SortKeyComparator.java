/*
 * A sort-key node built from five parts: an optional Long key expression, an optional key pair, a
 * required Boolean reversed flag, an optional sorter and an optional condition. equalsFor
 * evaluates the expressions in two binding scopes, one per side. computeHash combines the parts
 * structurally and caches the sum. toJson delegates to a shared serializer.
 */
package unnamed;

import org.json.JSONObject;

public final class SortKeyComparator implements JsonSerializable {

   public final Animatable2 keyValue;
   public final LongKeyPair keyPair;
   public final Animatable2 reversed;
   public final ShadowValue sorter;
   public final ConditionNode condition;
   /**
    * Stays null until computeHash first runs; caching is sound only because every other field is
    * final.
    */
   public Integer cachedHash;

   public SortKeyComparator(Animatable2 keyValue, LongKeyPair keyPair, Animatable2 reversed, ShadowValue sorter, ConditionNode condition) {
      this.keyValue = keyValue;
      this.keyPair = keyPair;
      this.reversed = reversed;
      this.sorter = sorter;
      this.condition = condition;
   }

    /**
     * Returns false for a null other. Key expressions are evaluated to Long in each side's own
     * scope and compared by value. Each optional part must be absent on both sides or match
     * through its own equalsFor. reversed is evaluated on both sides with no null check, so it
     * must always be set.
     */
    public final boolean equalsFor(SortKeyComparator other, BindingScope scope, BindingScope otherScope) {
        if (other != null) {
            Animatable2 keyValue = this.keyValue;
            Long value = keyValue != null ? (Long) keyValue.evaluate(scope) : null;
            Animatable2 otherKeyValue = other.keyValue;
            if (ArgChecks.areEqual(value, otherKeyValue != null ? (Long) otherKeyValue.evaluate(otherScope) : null)) {
                LongKeyPair otherKeyPair = other.keyPair;
                LongKeyPair keyPair = this.keyPair;
                if ((keyPair != null ? keyPair.equalsFor(otherKeyPair, scope, otherScope) : otherKeyPair == null)
                        && ((Boolean) this.reversed.evaluate(scope)).booleanValue() == ((Boolean) other.reversed.evaluate(otherScope)).booleanValue()) {
                    ShadowValue otherSorter = other.sorter;
                    ShadowValue sorter = this.sorter;
                    if (sorter != null ? sorter.equalsFor(otherSorter, scope, otherScope) : otherSorter == null) {
                        ConditionNode otherCondition = other.condition;
                        ConditionNode condition = this.condition;
                        if (condition != null ? condition.equalsFor(otherCondition, scope, otherScope) : otherCondition == null) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

   public final int computeHash() {
      Integer cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      }
      // Adds the class's hash to each part's hash, with absent parts adding 0. keyValue and
      // reversed contribute the expression objects' hashCode, not evaluated values, so the result
      // does not depend on any scope. Integer overflow only wraps the sum.
      int hash = ReflectionHelper.classOf(SortKeyComparator.class).hashCode();
      Animatable2 keyValue = this.keyValue;
      int withKey = hash + (keyValue != null ? keyValue.hashCode() : 0);
      LongKeyPair keyPair = this.keyPair;
      int withPair = withKey + (keyPair != null ? keyPair.computeHash() : 0);
      int withReversed = reversed.hashCode() + withPair;
      ShadowValue sorter = this.sorter;
      int withSorter = withReversed + (sorter != null ? sorter.computeHash() : 0);
      ConditionNode condition = this.condition;
      int result = withSorter + (condition != null ? condition.computeHash() : 0);
      this.cachedHash = result;
      return result;
   }

   @Override
   public final JSONObject toJson() {
     // Serializes through the serializer returned by sortKeyComparatorSerializer.getValue(), using
     // the shared AppConfig.serializationContext.
     return ((JsonParser2) AppConfig.serializers.sortKeyComparatorSerializer.getValue()).serialize(AppConfig.serializationContext, this);
  }
}
