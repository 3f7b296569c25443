package unnamed;

/**
 * A guideline of the bundled constraint solver copy (constraintlayout's Guideline): orientation 1
 * is vertical (a horizontal position); it sits at relativeBegin from the parent's start,
 * relativeEnd from its end (-1: unset), or else at relativePercent of the parent.
 */
public class GuideWidget extends WidgetConstraints {
    public int orientation;
    public int relativeBegin = -1;
    public int relativeEnd = -1;
    public float relativePercent = -1.0f;
}
