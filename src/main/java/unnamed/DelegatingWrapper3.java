/*
 * Holds a ConfigHolder2 as the fixed delegate of a ParamBase2 subtype.
 */
package unnamed;

public final class DelegatingWrapper3 extends ParamBase2 {
   public final ConfigHolder2 delegate;

   public DelegatingWrapper3(ConfigHolder2 delegate) {
      this.delegate = delegate;
   }
}
