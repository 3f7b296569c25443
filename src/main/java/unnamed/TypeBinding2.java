/*
 * Immutable triple pairing an input class and an output class with the ji5 handler given at
 * construction.
 */
package unnamed;

public final class TypeBinding2 {
   public final Class inputType;
   public final Class outputType;
   public final ji5 handler;

   public TypeBinding2(Class inputType, Class outputType, ji5 handler) {
      this.handler = handler;
      this.inputType = inputType;
      this.outputType = outputType;
   }
}
