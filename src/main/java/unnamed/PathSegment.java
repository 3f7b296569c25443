package unnamed;

/**
 * A point on a path with the direction the path has there (the SVG renderer's MarkerVector):
 * markers are drawn at x,y turned along dx,dy. The direction is kept normalised.
 */
public final class PathSegment {
    public float x;
    public float y;
    public float dx;
    public float dy;
    public boolean isAmbiguous;

    public PathSegment(float x, float y, float dx, float dy) {
        this.x = x;
        this.y = y;
        double len = Math.sqrt(dx * dx + dy * dy);
        if (len != 0) {
            this.dx = (float) (dx / len);
            this.dy = (float) (dy / len);
        }
    }

    /** Averages in the direction towards (x, y); opposite directions mark the point ambiguous. */
    public void setEnd(float endX, float endY) {
        float vx = endX - x;
        float vy = endY - y;
        double len = Math.sqrt(vx * vx + vy * vy);
        if (len != 0) {
            vx = (float) (vx / len);
            vy = (float) (vy / len);
        }
        if (vx == -dx && vy == -dy) {
            isAmbiguous = true;
            dx = -vy;
            dy = vx;
        } else {
            dx += vx;
            dy += vy;
        }
    }

    /** Joins the end of a closed subpath to its start: the directions are averaged. */
    public void joinTo(PathSegment other) {
        if (other.dx == -dx && other.dy == -dy) {
            isAmbiguous = true;
            dx = -other.dy;
            dy = other.dx;
        } else {
            dx += other.dx;
            dy += other.dy;
        }
    }
}
