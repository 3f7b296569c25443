/*
 * Holds an ItemTemplate reference fixed at construction and adds nothing else.
 */
package unnamed;

public final class ProviderWrapper extends WrapperBase {

    public final ItemTemplate source;

    public ProviderWrapper(ItemTemplate template) {
        this.source = template;
    }
}
