package unnamed;

/** The UI kit's aspect of an element (its aspect template is RatioJsonSerializer): the width-to-height ratio expression. */
public final class AspectData {
    public final Animatable2 ratio;

    public AspectData(Animatable2 ratio) {
        this.ratio = ratio;
    }
}
