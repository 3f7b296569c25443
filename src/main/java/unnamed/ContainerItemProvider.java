package unnamed;

import java.util.List;

/**
 * A walk step over an element with children: first the element itself (unless onEnter returns
 * false), then its children one by one, then null after telling onExit.
 */
public final class ContainerItemProvider implements ItemProvider {
    public final ContextNode item;
    public final kotlin.jvm.functions.Function1 onEnter;
    public final kotlin.jvm.functions.Function1 onExit;
    private boolean visited;
    private List children;
    private int childIndex;

    public ContainerItemProvider(ContextNode item, kotlin.jvm.functions.Function1 onEnter,
                                 kotlin.jvm.functions.Function1 onExit) {
        this.item = item;
        this.onEnter = onEnter;
        this.onExit = onExit;
    }

    @Override
    public ContextNode getItem() {
        return item;
    }

    @Override
    public ContextNode getFallbackItem() {
        if (!visited) {
            if (onEnter != null && Boolean.FALSE.equals(onEnter.invoke(item.component))) {
                return null;
            }
            visited = true;
            return item;
        }
        if (children == null) {
            children = GeometryAdapter.childItems(item.component, item.scope);
        }
        if (childIndex < children.size()) {
            return (ContextNode) children.get(childIndex++);
        }
        if (onExit != null) {
            onExit.invoke(item.component);
        }
        return null;
    }
}
