package unnamed;

/**
 * A document edge a*x + b*y + c = 0 in mask pixels, with its direction in degrees (0 horizontal,
 * 90 vertical) and the score that found it. Mutable: the edge search writes its result into the
 * seed line it was given.
 */
public final class EdgeLine {
    public double a;
    public double b;
    public double c;
    public double angle;
    public int score;

    public EdgeLine(double a, double b, double c, double angle, int score) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.angle = angle;
        this.score = score;
    }

    public final void set(EdgeLine other) {
        this.a = other.a;
        this.b = other.b;
        this.c = other.c;
        this.angle = other.angle;
        this.score = other.score;
    }

    @Override
    public final String toString() {
        return "EdgeLine(" + a + ", " + b + ", " + c + ", angle=" + angle + ", score=" + score + ")";
    }
}
