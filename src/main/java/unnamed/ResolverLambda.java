/*
 * A no-argument callback with three untyped operands, where kind picks one of several jobs for a
 * declarative UI tree. Most kinds build the list of child items for one kind of container (list,
 * custom, grid, pager, tabs, states, gallery). Each child is bound to the binding context and
 * given a state path derived from the parent path. Other kinds log a missing-id error, pass a
 * resolved color to a transform, fire selection actions, or apply a source to content. Operand
 * types depend on kind, and a mismatch fails with a cast error.
 */
package unnamed;

import kotlin.Unit;
import com.yandex.div.json.ParsingException;
import com.yandex.div.json.ParsingExceptionReason;

import java.util.ArrayList;
import java.util.List;

public final class ResolverLambda extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResolverLambda(Object first, Object second, Object third, byte kind) {
        // Arity 0, because invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.ResultProvider2
    public final Object invoke() {
        byte kind = this.kind;
        List emptyList = EmptyLists.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // kind selects which resolution this instance performs
        switch (kind) {
            case 0:
                // Kind 0 logs a MISSING_VALUE parsing error for the key 'id' at the item's full
                // path. It goes to the error collector for the view's current data and data tag.
                DivRootView rootView = (DivRootView) first;
                ErrorCollectors errorCollectors = rootView.errorCollectors;
                FocusTarget bindingContext = (FocusTarget) second;
                AttachableView divView = bindingContext.divView;
                ChangeKey dataTag = divView.getDataTag();
                ErrorCollector logger = errorCollectors.getOrCreate(divView.getDivData(), dataTag);
                String path = ((StateItem) third).fullPath();
                ParsingException exception = JsonErrors.DEFAULT;
                // Fails with NullPointerException if fullPath returned null, before the message is
                // built.
                path.getClass();
                String message = MessageFormats.concat("Value for key 'id' at path '", path, "' is missing");
                ParsingExceptionReason type = ParsingExceptionReason.MISSING_VALUE;
                logger.logError(new ParsingException(type, message, null, null, null, 28));
                return unit;
            case 1:
                // Kinds 1, 3 and 4 first resolve their items through the context's expression
                // resolver, then build entries for them with the item path.
                ContainerData containerData = ((ContainerComponent) first).data;
                FocusTarget containerTarget = (FocusTarget) second;
                return ResourceUtils.buildChildEntries(AppUtils3.resolveListItems(containerData, containerTarget.expressionResolver), containerTarget, (StateItem) third);
            case 2:
                List items = ((CustomComponent) first).callback.items;
                // A null item list counts as empty, so the result is an empty child list, not an
                // error.
                if (items == null) {
                    items = emptyList;
                }
                return ResourceUtils.buildChildren(items, (FocusTarget) second, (StateItem) third);
            case 3:
                GridData gridData = ((GridComponent) first).data;
                FocusTarget gridTarget = (FocusTarget) second;
                return ResourceUtils.buildChildEntries(AppUtils3.resolveGridItems(gridData, gridTarget.expressionResolver), gridTarget, (StateItem) third);
            case 4:
                PagerData pagerData = ((PagerComponent) first).data;
                FocusTarget pagerTarget = (FocusTarget) second;
                return ResourceUtils.buildChildEntries(AppUtils3.resolvePagerItems(pagerData, pagerTarget.expressionResolver), pagerTarget, (StateItem) third);
            case 5:
                Iterable tabs = (Iterable) ((TabsComponent) first).data.items;
                FocusTarget tabsContext = (FocusTarget) second;
                StateItem tabsPath = (StateItem) third;
                // The result list is pre-sized from the tabs collection.
                int initialCapacity = CollectionSizes.sizeOrDefault(tabs, 10);
                ArrayList scopes = new ArrayList<>(initialCapacity);
                int index = 0;
                for (Object tab : tabs) {
                    int next = index + 1;
                    // index turns negative only after an int overflow, that is, more than
                    // Integer.MAX_VALUE tabs.
                    if (index < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw null;
                    }
                    Node2 root = ((DivTabItem) tab).div;
                    // Each tab's child path comes from its div value, its position and the parent
                    // path. For example, the third tab uses index 2.
                    StateItem newPath = ChildStates.forChild(root.value(), index, tabsPath);
                    scopes.add(new BoundDiv(root, tabsContext, newPath));
                    index = next;
                }
                return scopes;
            case 6:
                StateData itemList = ((StateComponent) first).data;
                Iterable states = (Iterable) itemList.states;
                FocusTarget stateContext = (FocusTarget) second;
                StateItem statePath = (StateItem) third;
                ArrayList result = new ArrayList<>();
                for (ItemEntry entry : (Iterable<ItemEntry>) states) {
                    Node2 node = entry.div;
                    BoundDiv boundDiv;
                    if (node == null) {
                        boundDiv = null;
                    } else {
                        // The path segment uses divId first, then id, then an empty string when
                        // both are null.
                        String identity = itemList.divId;
                        if (identity == null) {
                            identity = itemList.id;
                            if (identity == null) {
                                identity = "";
                            }
                        }
                        StateItem newState = statePath.append(identity, entry.stateId);
                        boundDiv = new BoundDiv(node, stateContext, newState);
                    }
                    // A state entry with no div adds nothing, so the result can be shorter than
                    // the state list.
                    if (boundDiv != null) {
                        result.add(boundDiv);
                    }
                }
                return result;
            case 7:
                List galleryItems = ((GalleryComponent) first).data.items;
                if (galleryItems == null) {
                    galleryItems = emptyList;
                }
                return ResourceUtils.buildChildren(galleryItems, (FocusTarget) second, (StateItem) third);
            case 8:
                Transform2 transform = (Transform2) first;
                // Kind 8 resolves the color source in the given scope and passes the result to the
                // transform.
                transform.invoke(((ColorStaticSource) second).resolve((BindingScope) third));
                return unit;
            case 9:
                SelectionBinding binding = (SelectionBinding) first;
                // Kind 9 runs the selection actions in the third operand against the binding
                // target, tagged with the "selection" reason.
                binding.handler.handleActions(binding.target, ((ContextNode) second).scope, (List) third, "selection", null);
                return unit;
            default:
                SourceValue source = ((SourceHolder) first).source;
                source.getClass();
                List providedItems = ((ListProvider) second).items();
                return source.apply(((PivotResult) third).state.content, providedItems);
        }
    }

    /**
     * Stores the node, binding context and path as the three operands. The kind picks which
     * child-building case runs.
     */
    public ResolverLambda(ResourceUtils resourceUtils, Node2 node, FocusTarget bindingContext, StateItem path, byte kind) {
        super(0);
        this.kind = kind;
        this.first = node;
        this.second = bindingContext;
        this.third = path;
    }
}
