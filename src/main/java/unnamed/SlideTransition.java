package unnamed;

/** The "slide" page transformation; value is its data (EasedTransform). */
public final class SlideTransition extends PageTransition {
    public final Object value;

    public SlideTransition(Object value) {
        this.value = value;
    }
}
