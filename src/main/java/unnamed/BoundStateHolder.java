/*
 * A StateEntry subtype that carries one fixed BoundState value.
 */
package unnamed;

public final class BoundStateHolder extends StateEntry {
    public final BoundState value;

    public BoundStateHolder(BoundState value) {
        this.value = value;
    }
}
