package unnamed;

/**
 * A UI-kit card element of kind video.
 */
public final class VideoComponent extends Component {
    public final VideoData data;

    public VideoComponent(VideoData data) {
        this.data = data;
    }
}
