/*
 * Keeps a ViewStyle as an immutable delegate in a JsonValueBase subclass.
 */
package unnamed;

public final class ViewStyleHolder extends JsonValueBase {
    public final ViewStyle delegate;

    public ViewStyleHolder(ViewStyle viewStyle) {
        this.delegate = viewStyle;
    }
}
