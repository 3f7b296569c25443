package unnamed;

/** An SVG element that can be laid out (AndroidSVG's SvgElement): the base of groups and shapes. */
public abstract class SvgNodeBase extends SvgElement {
}
