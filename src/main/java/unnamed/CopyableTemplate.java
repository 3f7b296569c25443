/*
 * Produces copies that carry no state: copyInstance and clone each return a new CopyableTemplate.
 */
package unnamed;

public class CopyableTemplate extends SharedStateBase {
    @Override
    public final CloneableTarget copyInstance() {
        return new CopyableTemplate();
    }

    @Override
    public final Object clone() {
        return new CopyableTemplate();
    }
}
