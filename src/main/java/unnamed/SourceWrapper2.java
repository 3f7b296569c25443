/*
 * A JsonValueBase that only holds the ValueSource it was given.
 */
package unnamed;

public final class SourceWrapper2 extends JsonValueBase {
    public final ValueSource source;

    public SourceWrapper2(ValueSource source) {
        this.source = source;
    }
}
