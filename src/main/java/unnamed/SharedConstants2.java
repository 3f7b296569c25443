/*
 * Holds one shared DivComponent, built with byte argument 10, as an interface constant.
 */
package unnamed;

public interface SharedConstants2 {
   DivComponent DEFAULT_WRAPPER = new DivComponent((byte) 10);
}
