/*
 * Holds a StyleValue fixed at construction and adds nothing else.
 */
package unnamed;

public final class StyleHolder extends ValueHolder5 {
    public final StyleValue value;

    public StyleHolder(StyleValue receivedValue) {
        this.value = receivedValue;
    }
}
