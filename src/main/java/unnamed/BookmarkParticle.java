package unnamed;

/**
 * One particle of the bookmark burst: it flies out along angle (radians) to radius, starting
 * after delay (a fraction of the animation), drawn size big in tint; big ones are stars.
 */
public final class BookmarkParticle {
    public final float angle;
    public final float radius;
    public final float size;
    public final float delay;
    public final int tint;
    public final boolean isStar;

    public BookmarkParticle(float angle, float radius, float size, float delay, int tint, boolean isStar) {
        this.angle = angle;
        this.radius = radius;
        this.size = size;
        this.delay = delay;
        this.tint = tint;
        this.isStar = isStar;
    }
}
