package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ElementFinder {
    public final ContentResolverHelper resolver;

    public ElementFinder(ContentResolverHelper contentResolverHelper) {
        this.resolver = contentResolverHelper;
    }

    /**
     * Depth-first search for the first TargetComponent whose id matches. Children are visited in
     * list order and the first match wins. Returns null when nothing matches. Recursion depth
     * grows with tree depth.
     */
    public static TargetComponent findMatching(DivBase componentActions, String id, BindingScope bindingScope) {
        // A TargetComponent is a leaf. Its children are not searched, even when its own id
        // differs.
        if (componentActions instanceof TargetComponent) {
            TargetComponent target = (TargetComponent) componentActions;
            if (ArgChecks.areEqual(target.id, id)) {
                return target;
            }
            return null;
        } else if (componentActions instanceof GridComponent) {
            // Grid, collection and pager items are resolved against the current scope. Each child
            // is then searched in its own item scope.
            for (ContextNode contextNode : (List<ContextNode>) AppUtils3.resolveGridItems((GridComponent) componentActions, bindingScope)) {
                Component component = contextNode.component;
                BindingScope itemScope = contextNode.scope;
                TargetComponent match = findMatching(component.unwrap(), id, itemScope);
                if (match != null) {
                    return match;
                }
            }
            return null;
        } else if (componentActions instanceof CollectionComponent) {
            for (ContextNode contextNode : (List<ContextNode>) AppUtils3.resolveListItems((CollectionComponent) componentActions, bindingScope)) {
                Component component = contextNode.component;
                BindingScope itemScope = contextNode.scope;
                TargetComponent match = findMatching(component.unwrap(), id, itemScope);
                if (match != null) {
                    return match;
                }
            }
            return null;
        } else if (componentActions instanceof GalleryData) {
            List list = ((GalleryData) componentActions).items;
            // A null item list is treated as empty.
            Iterator it = ((Iterable) (list != null ? list : EmptyList.INSTANCE)).iterator();
            while (it.hasNext()) {
                Component component = (Component) it.next();
                TargetComponent match = findMatching(component.unwrap(), id, bindingScope);
                if (match != null) {
                    return match;
                }
            }
            return null;
        } else if (componentActions instanceof ContainerComponent) {
            for (ContextNode contextNode : (List<ContextNode>) AppUtils3.resolvePagerItems((ContainerComponent) componentActions, bindingScope)) {
                Component component = contextNode.component;
                BindingScope itemScope = contextNode.scope;
                TargetComponent match = findMatching(component.unwrap(), id, itemScope);
                if (match != null) {
                    return match;
                }
            }
            return null;
        } else if (componentActions instanceof ConfigHolder) {
            for (ChildEntry childEntry : (List<ChildEntry>) ((ConfigHolder) componentActions).children) {
                // Children of ConfigHolder, ViewModelHolder, ListNode and ItemList keep the
                // caller's scope.
                TargetComponent match = findMatching(childEntry.component.unwrap(), id, bindingScope);
                if (match != null) {
                    return match;
                }
            }
            return null;
        } else if (componentActions instanceof ViewModelHolder) {
            List items = ((ViewModelHolder) componentActions).items;
            if (items != null) {
                for (Component component : (List<Component>) items) {
                    TargetComponent match = findMatching(component.unwrap(), id, bindingScope);
                    if (match != null) {
                        return match;
                    }
                }
            }
            return null;
        } else if (!(componentActions instanceof ItemList)) {
            return null;
        } else {
            for (ItemEntry itemEntry : (List<ItemEntry>) ((ItemList) componentActions).entries) {
                Component component = itemEntry.component;
                // Null entries are skipped and do not end the search.
                if (component != null) {
                    TargetComponent match = findMatching(component.unwrap(), id, bindingScope);
                    if (match != null) {
                        return match;
                    }
                }
            }
            return null;
        }
    }
}
