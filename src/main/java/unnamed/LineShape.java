/*
 * A shape named "line" with four Border fields for its start and end coordinates.
 */
package unnamed;

public final class LineShape extends ShapeBase {
    public Border endX;
    public Border endY;
    public Border startX;
    public Border startY;

    @Override
    public final String getName() {
        return "line";
    }
}
