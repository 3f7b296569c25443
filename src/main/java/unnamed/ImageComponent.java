package unnamed;

/**
 * A UI-kit card element of kind image.
 */
public final class ImageComponent extends Component {
    public final DivImageData data;

    public ImageComponent(DivImageData data) {
        this.data = data;
    }
}
