package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Several holders the release build merged under one name; each caller uses its own members.
 * - Active resources (TaskDispatcher2 case 0): weak references by key; collected ones arrive on
 *   queue and clean() drops their entries.
 * - The div storage's database (AdBillingListener, DelegatingSupplier): connectionManager.
 * - A transport-context builder (EventRuntime): backend and extras.
 * - The UI kit's base view binder (DelegateBase kind 2): onBind.
 * - The UI kit's action menu (ClickTarget): onMenuCreated.
 */
public final class DatabaseHolder {
    public final Object queue = new java.lang.ref.ReferenceQueue<Object>();
    public final Map<Object, TrackedReference> active = new HashMap<>();
    public Object connectionManager;
    /** As the card storage's opener (DivAdUtils.createDivStorage): its lock and opened databases. */
    public Object lock;
    public Map databases;
    public String backend;
    public byte[] extras;

    public DatabaseHolder() {
    }

    public DatabaseHolder(Object connectionManager) {
        this.connectionManager = connectionManager;
    }

    /** The UI kit's action menu role (ClickTarget.callbacks): handler, bound element, menu items. */
    public ActionHandler menuHandler;
    public FocusTarget menuTarget;
    public java.util.List menuItems;

    public DatabaseHolder(ActionHandler menuHandler, FocusTarget menuTarget, java.util.List menuItems) {
        this.menuHandler = menuHandler;
        this.menuTarget = menuTarget;
        this.menuItems = menuItems;
    }

    /** Adds one entry per menu item; picking it runs the item's actions (DivActionRunnable kind 0). */
    public void onMenuCreated(androidx.appcompat.widget.PopupMenu popup) {
        AttachableView divView = menuTarget.attachable;
        BindingScope scope = menuTarget.scope;
        for (Object o : menuItems) {
            AlbumEntry entry = (AlbumEntry) o;
            android.view.MenuItem item = popup.getMenu().add((String) entry.labelEval.getValue(scope));
            item.setOnMenuItemClickListener(clicked -> {
                kotlin.jvm.internal.Ref.BooleanRef handled = new kotlin.jvm.internal.Ref.BooleanRef();
                new DivActionRunnable(entry, scope, handled, menuHandler, divView, 0).invoke();
                return handled.element;
            });
        }
    }

    /** The root view component's storage role (DispatchingLambda2 case 5): each element's state path. */
    public final Map<Object, StateItem> paths = new HashMap<>();

    public void register(Node2 element, StateItem path, AttachableView view) {
        paths.put(element, path);
    }

    /** Drops the entry of a collected reference, unless the key was re-activated since. */
    public synchronized void clean(TrackedReference reference) {
        if (active.get(reference.key) == reference) {
            active.remove(reference.key);
        }
    }
    /**
     * The base binding of a UI-kit view (DelegateBase kind 2, as the kit's base binder): the view
     * carries its div's id as its tag, set again only when the id changed.
     */
    public void onBind(FocusTarget context, android.view.View view, Node2 div, Node2 oldDiv) {
        String id = div.value().getId();
        if (oldDiv == null || !java.util.Objects.equals(id, oldDiv.value().getId())) {
            view.setTag(id);
        }
    }
    /** The card storage's wrapper of a database this holder's open helper opened. */
    public WrappedDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        return new WrappedDatabase(db, connectionManager instanceof DatabaseConnectionManager ? (DatabaseConnectionManager) connectionManager : null);
    }

    /** The transport-context builder role: the context of backend and extras. */
    public TransportContext build() {
        return new TransportContext(backend, extras);
    }
}
