package unnamed;

/**
 * A separator of a UI-kit container (its "separator" and "line_separator"): the margins around it,
 * whether it shows at the start, between items and at the end, and the drawable it is drawn with.
 */
public final class SeparatorData {
    public final PaddingData margins;
    public final Animatable2 showAtEnd;
    public final Animatable2 showAtStart;
    public final Animatable2 showBetween;
    public final SeparatorStyle style;

    public SeparatorData(PaddingData margins, Animatable2 showAtEnd, Animatable2 showAtStart, Animatable2 showBetween, SeparatorStyle style) {
        this.margins = margins;
        this.showAtEnd = showAtEnd;
        this.showAtStart = showAtStart;
        this.showBetween = showBetween;
        this.style = style;
    }
}
