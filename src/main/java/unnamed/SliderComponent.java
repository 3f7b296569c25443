package unnamed;

/**
 * A UI-kit card element of kind slider.
 */
public final class SliderComponent extends Component {
    public final SliderData data;

    public SliderComponent(SliderData data) {
        this.data = data;
    }
}
