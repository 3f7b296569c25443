package unnamed;

/**
 * A UI-kit card element of kind text.
 */
public final class TextComponent extends Component {
    public final TextData data;

    public TextComponent(TextData data) {
        this.data = data;
    }
}
