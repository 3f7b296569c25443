package unnamed;

/**
 * A UI-kit card element of kind GIF image.
 */
public final class GifComponent extends Component {
    public final GifData data;

    public GifComponent(GifData data) {
        this.data = data;
    }
}
