package unnamed;

/** A length attribute of an SVG element (AndroidSVG's Length), as LinearGradient2 holds its end points; nothing reads one yet. */
public final class Border {
}
