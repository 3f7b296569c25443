/*
 * Wraps a ProfileJson as a StateParent whose getValue returns that same wrapped instance
 * unchanged.
 */
package unnamed;

public final class DelegatingAdapter2 extends StateParent {
    public final ProfileJson delegate;

    public DelegatingAdapter2(ProfileJson profileJson) {
        this.delegate = profileJson;
    }

    @Override
    public Object getValue() {
        return this.delegate;
    }
}
