package unnamed;

/**
 * A face (font) name of an HWP document.
 */
public final class FaceName {
    public final FaceNameProperty property = new FaceNameProperty();
    public String name;
}
