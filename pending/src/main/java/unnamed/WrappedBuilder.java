package unnamed;

public final class WrappedBuilder extends Subscription2 {
    public WrappedBuilder(WrappedMessage message) {
        super(message);
    }
}
