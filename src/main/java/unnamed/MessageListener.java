package unnamed;

/** The second role LogListener joins; nothing reaches a member through it, so it declares none. */
public interface MessageListener {
}
