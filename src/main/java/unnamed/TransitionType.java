/*
 * Transition styles; any code that uses ordinal() depends on this order.
 */
package unnamed;

public enum TransitionType {
   SLIDE,
   FADE,
   NONE;
}
