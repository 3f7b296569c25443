/*
 * Wraps two evaluation states so that the second runs only when the first fails, which makes the
 * pair an "either–or" node in an expression tree. The constructor fixes the combined item list
 * once. evaluate passes each chosen branch to the supplied Evaluator and copies that branch's
 * state into this node. equals, hashCode and toString all cover the same four values: mode, first,
 * second and name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlternativeParser extends EvaluationState {
   public final BangColonToken mode;
   public final EvaluationState first;
   public final EvaluationState second;
   public final String name;
   /**
    * The first branch's items followed by the second's, joined once at construction; getItems
    * returns this same list on every call.
    */
   public final ArrayList items;

   public AlternativeParser(BangColonToken mode, EvaluationState first, EvaluationState second, String name) {
      super(name);
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.name = name;
      this.items = (ArrayList) CollectionsKt.plus((Collection)first.getItems(), (Iterable)second.getItems());
   }

   // Evaluates the first expression and falls back to the second one if it fails
   @Override
   public final Object evaluate(Evaluator evaluator) {
      EvaluationState primary = this.first;
      Object result;
      try {
         // Any Throwable from the primary branch is caught and turned into a FailureResult, so
         // both a thrown error and a returned failure lead to the fallback check below.
         result = evaluator.evaluate(primary);
         // Skipped when evaluation throws, so state is taken from the primary branch only when it
         // returns normally.
         this.updateState(primary.state);
      } catch (Throwable error) {
         result = new FailureResult(error);
      }

      if (FailureChecker.exceptionOf(result) != null) {
         EvaluationState fallback = this.second;
         // The fallback call has no try block, so an exception from the second branch goes
         // straight to the caller, and its result is returned even if it is itself a failure.
         result = evaluator.evaluate(fallback);
         this.updateState(fallback.state);
      }

      return result;
   }

   @Override
   public final List getItems() {
      return this.items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AlternativeParser)) {
            return false;
         }

         AlternativeParser parser = (AlternativeParser)other;
         // mode is compared by reference; the other three fields use Intrinsics.areEqual, which
         // accepts nulls on both sides.
         if (this.mode != parser.mode) {
            return false;
         }

         if (!Intrinsics.areEqual(this.first, parser.first)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.second, parser.second)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.name, parser.name)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combination in the same field order as equals, so equal parsers
      // hash alike.
      return ((this.mode.hashCode() * 31 + this.first.hashCode()) * 31 + this.second.hashCode()) * 31 + this.name.hashCode();
   }

   @Override
   public final String toString() {
      String firstText = this.first.toString();
      String secondText = this.second.toString();
      // Yields "(A M B)", where A and B are the branch strings and M is the mode's own text.
      return "(" + firstText + " " + this.mode + " " + secondText + ")";
   }
}
