/*
 * StateParent whose value is fixed at construction and returned unchanged by every getValue call.
 */
package unnamed;

public final class ProvidedValue extends StateParent {
    public final ProfileJsonHolder provider;

    public ProvidedValue(ProfileJsonHolder profileJsonHolder) {
        this.provider = profileJsonHolder;
    }

    @Override
    public Object getValue() {
        return this.provider;
    }
}
