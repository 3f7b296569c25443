/*
 * Wraps a required BindingScope and an Animatable2 as a Filter2, where each match evaluates the
 * scope, whatever url is given.
 */
package unnamed;

import java.util.Objects;

public final class FilterAdapter implements Filter2 {
   public final Animatable2 evaluator;
   public final BindingScope condition;

   public FilterAdapter(Animatable2 evaluator, BindingScope condition) {
      Objects.requireNonNull(condition);
      this.evaluator = evaluator;
      this.condition = condition;
   }

   @Override
   public final boolean matches(String url) {
      BindingScope scope = this.condition;
      Animatable2 function = this.evaluator;
      // The result must be a Boolean: null fails on unboxing, and any other type fails the cast.
      Object filter = function.a(scope);
      return (Boolean)filter;
   }
}
