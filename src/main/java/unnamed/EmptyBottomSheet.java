/*
 * Adds no members, so it behaves exactly as VisibilityController under its own final type.
 */
package unnamed;

public final class EmptyBottomSheet extends VisibilityController {

}
