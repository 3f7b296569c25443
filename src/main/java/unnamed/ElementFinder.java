/*
 * Searches a tree of div components for a video element with a given id. findMatching dispatches
 * on the container kind, and each kind supplies its children differently. Grid, container and
 * pager children come from AppUtils3 resolvers, each paired with its own BindingScope. Tab,
 * gallery, view-model-holder and state children are read directly and keep the caller's scope. The
 * first match found in the walk is returned straight up through every recursion level.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ElementFinder {
    public final ContentResolverHelper resolver;

    public ElementFinder(ContentResolverHelper contentResolverHelper) {
        this.resolver = contentResolverHelper;
    }

    /**
     * Depth-first search for the first VideoData whose id matches. Children are visited in
     * list order and the first match wins. Returns null when nothing matches. Recursion depth
     * grows with tree depth.
     */
    public static VideoData findMatching(DivBase componentActions, String id, BindingScope bindingScope) {
        // A VideoData is a leaf. Its children are not searched, even when its own id
        // differs.
        if (componentActions instanceof VideoData) {
            VideoData target = (VideoData) componentActions;
            if (ArgChecks.areEqual(target.id, id)) {
                return target;
            }
            return null;
        } else if (componentActions instanceof GridData) {
            // resolveGridItems yields each child paired with its own scope, and the child is
            // searched in that scope rather than the caller's.
            for (ContextNode contextNode : (List<ContextNode>) AppUtils3.resolveGridItems((GridData) componentActions, bindingScope)) {
                Component component = contextNode.component;
                BindingScope itemScope = contextNode.scope;
                // component.value() gives the child's DivBase for the recursive search. A non-null
                // result stops the loop at once. For example, if the first child's subtree returns
                // null and the second holds video id "a", the search returns that video.
                VideoData match = findMatching(component.value(), id, itemScope);
                if (match != null) {
                    return match;
                }
            }
            return null;
        } else if (componentActions instanceof ContainerData) {
            // Same walk as for grids, but the children come from resolveListItems.
            for (ContextNode contextNode : (List<ContextNode>) AppUtils3.resolveListItems((ContainerData) componentActions, bindingScope)) {
                Component component = contextNode.component;
                BindingScope itemScope = contextNode.scope;
                VideoData match = findMatching(component.value(), id, itemScope);
                if (match != null) {
                    return match;
                }
            }
            return null;
        } else if (componentActions instanceof GalleryData) {
            List list = ((GalleryData) componentActions).items;
            // A null items list is replaced by EmptyList, so a gallery with no items returns null.
            Iterator it = ((Iterable) (list != null ? list : EmptyList.INSTANCE)).iterator();
            while (it.hasNext()) {
                Component component = (Component) it.next();
                VideoData match = findMatching(component.value(), id, bindingScope);
                if (match != null) {
                    return match;
                }
            }
            return null;
        } else if (componentActions instanceof PagerData) {
            // Pager pages are resolved with per-page scopes, just as grid and container items are.
            for (ContextNode contextNode : (List<ContextNode>) AppUtils3.resolvePagerItems((PagerData) componentActions, bindingScope)) {
                Component component = contextNode.component;
                BindingScope itemScope = contextNode.scope;
                VideoData match = findMatching(component.value(), id, itemScope);
                if (match != null) {
                    return match;
                }
            }
            return null;
        } else if (componentActions instanceof ConfigHolder) {
            // Each tab's div is searched in list order.
            for (DivTabItem childEntry : (List<DivTabItem>) ((ConfigHolder) componentActions).children) {
                // Children of ConfigHolder, ViewModelHolder, GalleryData and StateData keep the
                // caller's scope.
                VideoData match = findMatching(childEntry.div.value(), id, bindingScope);
                if (match != null) {
                    return match;
                }
            }
            return null;
        } else if (componentActions instanceof ViewModelHolder) {
            List items = ((ViewModelHolder) componentActions).items;
            // A null items list goes straight to the null result.
            if (items != null) {
                for (Component component : (List<Component>) items) {
                    VideoData match = findMatching(component.value(), id, bindingScope);
                    if (match != null) {
                        return match;
                    }
                }
            }
            return null;
        } else if (!(componentActions instanceof StateData)) {
            return null;
        } else {
            for (ItemEntry itemEntry : (List<ItemEntry>) ((StateData) componentActions).states) {
                Component component = itemEntry.div;
                // States without a div are skipped, and the loop moves on to the next state.
                if (component != null) {
                    VideoData match = findMatching(component.value(), id, bindingScope);
                    if (match != null) {
                        return match;
                    }
                }
            }
            return null;
        }
    }
}
