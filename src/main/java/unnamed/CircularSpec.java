package unnamed;

/**
 * The bundled copy of Material's circular progress-indicator spec, as CircularProgressDrawable
 * reads it (startMode / endMode are the show / hide animation behaviours, reverse the direction).
 */
public class CircularSpec extends IndicatorSpec {
    public int indicatorSize;
    public int indicatorInset;
    public int trackThickness;
    public int cornerRadiusLimit;
    public int reverse;
    public int startMode;
    public int endMode;
}
