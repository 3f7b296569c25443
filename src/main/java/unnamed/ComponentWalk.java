package unnamed;

import java.util.Iterator;

/**
 * A depth-first walk over a UI-kit card's elements from root (FileTreeIterator mode 0). onEnter
 * hears each element that has children before its children, and may return false to skip them;
 * onExit hears it after them.
 */
public final class ComponentWalk implements ElementIterable {
    public final Component root;
    public final BindingScope scope;
    public final kotlin.jvm.functions.Function1 onEnter;
    public final kotlin.jvm.functions.Function1 onExit;

    public ComponentWalk(Component root, BindingScope scope, kotlin.jvm.functions.Function1 onEnter,
                         kotlin.jvm.functions.Function1 onExit) {
        this.root = root;
        this.scope = scope;
        this.onEnter = onEnter;
        this.onExit = onExit;
    }

    @Override
    public Iterator iterator() {
        return new FileTreeIterator(this, root, scope);
    }

    /** Whether an element of this kind holds other elements (containers, lists, pagers, tabs, states). */
    public static boolean hasChildren(Node2 node) {
        return node instanceof ContainerComponent || node instanceof GridComponent
                || node instanceof GalleryComponent || node instanceof PagerComponent
                || node instanceof TabsComponent || node instanceof StateComponent;
    }
}
