/*
 * Builds a DER sequence from four fields added in a fixed order: background, foreground, overlay,
 * shadow. That order fixes each field's position in the encoding.
 */
package unnamed;

public final class LayerSpec extends LayoutSource {
    public EncodableObject background;
    public OctetString foreground;
    public OctetString overlay;
    public EncodableObject shadow;

    @Override
    public final Filter createLayout() {
        ChainBuilder builder = new ChainBuilder();
        builder.add(this.background);
        builder.add(this.foreground);
        builder.add(this.overlay);
        builder.add(this.shadow);
        return new DerSequence(builder);
    }
}
