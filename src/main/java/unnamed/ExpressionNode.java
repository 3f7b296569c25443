/*
 * Base for expression nodes of two concrete kinds: ContextualHolder, which wraps an ExtraInfoJson,
 * and JsonValueHolder, which wraps a JsonValue. matchesExpression compares two nodes under
 * separate binding scopes. computeHashCode builds a hash from the node's runtime class and its
 * wrapped value and caches it. toJson passes the node to the shared expression encoder from
 * AppConfig. Any other subclass reaches Unreachable.fail in matchesExpression and computeHashCode.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ExpressionNode implements JsonSerializable {
   public Integer cachedHash;

   /**
    * Returns false for null. A ContextualHolder matches only a node that wraps an ExtraInfoJson
    * whose source, evaluated under right, gives the same long as this source evaluated under left.
    * A JsonValueHolder matches any node that wraps a JsonValue and does not compare the values'
    * contents.
    */
   public final boolean matchesExpression(ExpressionNode result, BindingScope left, BindingScope right) {
      if (result == null) {
         return false;
      } else {
         if (this instanceof ContextualHolder) {
            ContextualHolder holder = (ContextualHolder)this;
            Object value;
            if (result instanceof ContextualHolder) {
               value = ((ContextualHolder)result).value;
            } else {
               if (!(result instanceof JsonValueHolder)) {
                  Unreachable.fail();
                  return false;
               }

               value = ((JsonValueHolder)result).value;
            }

            ExtraInfoJson other = value instanceof ExtraInfoJson ? (ExtraInfoJson)value : null;
            if (other == null) {
               return false;
            }

            // Both results are cast to Number and compared as longs. For example, a Double 3.7 and
            // an Integer 3 both become 3 and so match. A non-numeric result throws
            // ClassCastException.
            long leftValue = ((Number)holder.value.source.evaluate(left)).longValue();
            long rightValue = ((Number)other.source.evaluate(right)).longValue();
            if (leftValue != rightValue) {
               return false;
            }
         } else {
            if (!(this instanceof JsonValueHolder)) {
               Unreachable.fail();
               return false;
            }

            Object value;
            if (result instanceof ContextualHolder) {
               value = ((ContextualHolder)result).value;
            } else {
               if (!(result instanceof JsonValueHolder)) {
                  Unreachable.fail();
                  return false;
               }

               value = ((JsonValueHolder)result).value;
            }

            if (!(value instanceof JsonValue)) {
               return false;
            }
         }

         return true;
      }
   }

   public final int computeHashCode() {
      // After the first call the cached value is always returned, so a later change to the wrapped
      // value does not alter the hash.
      Integer cachedHash = this.cachedHash;
      if (cachedHash != null) {
         return cachedHash.intValue();
      }

      int leftHash = ReflectionHelper.classOf(this.getClass()).hashCode();
      int rightHash;
      if (this instanceof ContextualHolder) {
         ExtraInfoJson info = ((ContextualHolder)this).value;
         Integer cachedId = info.cachedId;
         if (cachedId != null) {
            rightHash = cachedId.intValue();
         } else {
            // Computed once per ExtraInfoJson as its class hash plus its source hash, then stored
            // on the info so every node sharing it reuses the number.
            rightHash = ReflectionHelper.classOf(ExtraInfoJson.class).hashCode() + info.source.hashCode();
            info.cachedId = rightHash;
         }
      } else {
         if (!(this instanceof JsonValueHolder)) {
            Unreachable.fail();
            return 0;
         }

         JsonValue jsonValue = ((JsonValueHolder)this).value;
         Integer valueHash = jsonValue.cachedHash;
         if (valueHash != null) {
            rightHash = valueHash.intValue();
         } else {
            // A JsonValue contributes only its class hash, which is consistent with
            // matchesExpression ignoring JsonValue contents.
            rightHash = ReflectionHelper.classOf(JsonValue.class).hashCode();
            jsonValue.cachedHash = rightHash;
         }
      }

      // The sum can overflow, and int arithmetic wraps around.
      int hash = leftHash + rightHash;
      this.cachedHash = hash;
      return hash;
   }

   @Override
   public final JSONObject toJson() {
      return ((JsonParser2) AppConfig.serializers.expressionEncoder.getValue()).serialize(AppConfig.context, this);
   }
}
