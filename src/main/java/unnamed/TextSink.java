/*
 * Text consumer whose default accept only rejects a null string.
 */
package unnamed;

public interface TextSink extends TextConsumer, TextListener {

    @Override
    public default void accept(String text) {
        text.getClass();
    }
}
