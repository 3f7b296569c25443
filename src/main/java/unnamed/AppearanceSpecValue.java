package unnamed;

/** The "array_remove_value" action: removes the item at index from the named array variable. */
public final class AppearanceSpecValue {
    public final Animatable2 index;
    public final Animatable2 variableName;

    public AppearanceSpecValue(Animatable2 index, Animatable2 variableName) {
        this.index = index;
        this.variableName = variableName;
    }
}
