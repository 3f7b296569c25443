/*
 * Expression node that only carries an ExtraInfoJson value fixed at construction.
 */
package unnamed;

public final class ContextualHolder extends ExpressionNode {

    public final ExtraInfoJson value;

    public ContextualHolder(ExtraInfoJson owner) {
        this.value = owner;
    }
}
