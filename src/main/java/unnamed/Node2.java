/*
 * Gives one way to reach the data of a card element, whatever its kind. value() tests the receiver
 * against each known subclass in turn and returns that subclass's field. base(), getKey() and
 * getData() all return value()'s result.
 */
package unnamed;

/**
 * An element of a UI-kit card: one subclass per element kind, each holding that kind's data.
 * value() (also base() and getData()) gives the data of whichever kind this is.
 */
public abstract class Node2 {
    public Integer cachedHash;

    /**
     * The first instanceof match decides the result, so the order of checks matters only if one
     * listed kind extends another.
     */
    public final DivBase value() {
        if (this instanceof ImageComponent) return ((ImageComponent) this).data;
        if (this instanceof GifComponent) return ((GifComponent) this).data;
        if (this instanceof TextComponent) return ((TextComponent) this).data;
        if (this instanceof SeparatorComponent) return ((SeparatorComponent) this).data;
        if (this instanceof ContainerComponent) return ((ContainerComponent) this).data;
        if (this instanceof GalleryComponent) return ((GalleryComponent) this).data;
        if (this instanceof GridComponent) return ((GridComponent) this).data;
        if (this instanceof PagerComponent) return ((PagerComponent) this).data;
        if (this instanceof TabsComponent) return ((TabsComponent) this).data;
        if (this instanceof StateComponent) return ((StateComponent) this).data;
        // The custom kind returns its callback field as its data.
        if (this instanceof CustomComponent) return ((CustomComponent) this).callback;
        if (this instanceof IndicatorComponent) return ((IndicatorComponent) this).data;
        if (this instanceof SliderComponent) return ((SliderComponent) this).data;
        if (this instanceof InputComponent) return ((InputComponent) this).data;
        if (this instanceof SelectComponent) return ((SelectComponent) this).data;
        if (this instanceof VideoComponent) return ((VideoComponent) this).data;
        if (this instanceof SwitchComponent) return ((SwitchComponent) this).data;
        // A subclass not matched above ends in Unreachable.fail, which the null return follows.
        Unreachable.fail();
        return null;
    }

    public final DivBase base() {
        return value();
    }

    public final DivBase getKey() {
        return value();
    }

    public final DivBase getData() {
        return value();
    }
}
