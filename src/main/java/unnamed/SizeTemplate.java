package unnamed;

/**
 * The sealed base of the UI kit's size templates (TemplateParser resolves them into SizeData):
 * fixed, match_parent or wrap_content.
 */
public abstract class SizeTemplate implements JsonConvertible {
}
