/*
 * Sends a UI element to a handler for its kind by runtime type tests, and passes the scope through
 * unchanged. A subclass implements visitNode and overrides only the kind methods it treats
 * differently. visit returns whatever the chosen handler returns.
 */
package unnamed;

/**
 * A visitor of UI-kit elements (ImageLoadCollector): visit hands an element to the method for its
 * kind; kinds without their own method, and every kind method not overridden, go to visitNode.
 */
public abstract class NodeVisitor {
    /**
     * The instanceof tests run in this fixed order and the first match wins. An element that is an
     * instance of two listed kinds goes to the earlier one, so reordering the tests changes which
     * handler runs.
     */
    public Object visit(Node2 div, BindingScope scope) {
        if (div instanceof TextComponent) {
            return visitText((TextComponent) div, scope);
        }
        if (div instanceof ImageComponent) {
            return visitImage((ImageComponent) div, scope);
        }
        if (div instanceof GifComponent) {
            return visitGif((GifComponent) div, scope);
        }
        if (div instanceof ContainerComponent) {
            return visitContainer((ContainerComponent) div, scope);
        }
        if (div instanceof GridComponent) {
            return visitGrid((GridComponent) div, scope);
        }
        if (div instanceof GalleryComponent) {
            return visitGallery((GalleryComponent) div, scope);
        }
        if (div instanceof PagerComponent) {
            return visitPager((PagerComponent) div, scope);
        }
        if (div instanceof TabsComponent) {
            return visitTabs((TabsComponent) div, scope);
        }
        if (div instanceof StateComponent) {
            return visitState((StateComponent) div, scope);
        }
        // Elements that match none of the nine kinds come here directly. So does null, since
        // instanceof is false for null.
        return visitNode(div, scope);
    }

    /**
     * The one required method. Each default kind method below forwards here, so a subclass that
     * overrides nothing handles every element in this one place.
     */
    public abstract Object visitNode(Node2 div, BindingScope scope);

    /**
     * Every kind method has this same default. An override in a subclass intercepts that kind and
     * can call super to fall back to visitNode.
     */
    public Object visitText(TextComponent div, BindingScope scope) {
        return visitNode(div, scope);
    }

    public Object visitImage(ImageComponent div, BindingScope scope) {
        return visitNode(div, scope);
    }

    public Object visitGif(GifComponent div, BindingScope scope) {
        return visitNode(div, scope);
    }

    public Object visitContainer(ContainerComponent div, BindingScope scope) {
        return visitNode(div, scope);
    }

    public Object visitGrid(GridComponent div, BindingScope scope) {
        return visitNode(div, scope);
    }

    public Object visitGallery(GalleryComponent div, BindingScope scope) {
        return visitNode(div, scope);
    }

    public Object visitPager(PagerComponent div, BindingScope scope) {
        return visitNode(div, scope);
    }

    public Object visitTabs(TabsComponent div, BindingScope scope) {
        return visitNode(div, scope);
    }

    public Object visitState(StateComponent div, BindingScope scope) {
        return visitNode(div, scope);
    }
}
