package unnamed;

/**
 * A resolved {color} object of the UI kit (ColorJsonConverter; ColorJson is its template): its
 * colour expression. Named apart from android.graphics.Color, which this package's files use.
 */
public final class Color2 {
    public final Animatable2 value;

    public Color2(Animatable2 value) {
        this.value = value;
    }
}
