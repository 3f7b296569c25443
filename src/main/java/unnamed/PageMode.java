/*
 * Page display modes, each carrying the lowercase string stored for it.
 */
package unnamed;

public enum PageMode {
   PAGING("paging"),
   DEFAULT("default");

   public final String value;

   PageMode( String value) {
      this.value = value;
   }
}
