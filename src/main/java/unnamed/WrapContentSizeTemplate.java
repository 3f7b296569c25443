package unnamed;

/** The wrap_content kind of the size templates: its own template (WrapContentSizeParser resolves it). */
public final class WrapContentSizeTemplate extends SizeTemplate {
    public final JsonConvertible value;

    public WrapContentSizeTemplate(JsonConvertible value) {
        this.value = value;
    }
}
