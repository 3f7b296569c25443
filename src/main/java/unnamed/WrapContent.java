package unnamed;

/** The UI kit's wrap_content size (WrapContentJsonCodec); it carries no property of its own. */
public final class WrapContent implements JsonConvertible {
}
