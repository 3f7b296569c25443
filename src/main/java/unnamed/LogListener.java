package unnamed;

public interface LogListener extends LogHandler, MessageListener {

    @Override
    default void log(String message) { message.getClass(); }
}
