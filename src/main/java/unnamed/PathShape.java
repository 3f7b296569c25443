package unnamed;

/** The path data of an SVG path element (AndroidSVG's PathDefinition), as PathPropertyFilter holds it; nothing reads one yet. */
public final class PathShape {
}
