package unnamed;

/**
 * A UI-kit card element of kind grid (the release's gallery).
 */
public final class GalleryComponent extends Component {
    public final GalleryData data;

    public GalleryComponent(GalleryData data) {
        this.data = data;
    }
}
