package dramerex;

/** The ad SDK's message error. */
public class z4 extends Exception {
    public z4(String message) {
        super(message);
    }
}
