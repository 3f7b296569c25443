/*
 * Packs many unrelated no-argument suppliers into one class: the byte kind picks the branch in
 * invoke, and target holds the object that branch casts and reads. Callers build it with a target
 * and a kind, or with a cursor record for kind 10, then call invoke. Invoke returns the branch's
 * value, or null when a branch finds nothing to return. Most branches resolve the same StateHolder
 * view model for different screens through CoroutineLauncher.resolveViewModel and the screen's
 * Koin scope; others fetch from Koin, build a string or calendar, open a database or parse a
 * stored JSON row. Any throwable from a branch escapes invoke unwrapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity;
import arr.pdfreader.documentreader.service.MyForegroundService;
import arr.pdfreader.documentreader.util.EventsTree;
import arr.pdfreader.documentreader.view.activities.CameraActivity;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;
import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.tools.CompressPdfActivity;
import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity;
import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity;
import arr.pdfreader.documentreader.view.activities.tools.PageGridActivity;
import arr.pdfreader.documentreader.view.fragments.doksy.BookmarksTabFragment;
import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONObject;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

public final class DelegatingSupplier extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
    /**
     * Fixed at construction; any value without a case, including negative bytes, falls to the
     * PdfReaderActivity branch, so a wrong kind surfaces as a ClassCastException on target rather
     * than being rejected.
     */
    public final byte kind;
    /**
     * Its required type depends on kind, and each branch casts it, so a target of the wrong class
     * throws ClassCastException inside invoke.
     */
    public final Object target;

    /**
     * Always produces kind 10; the database argument is neither stored nor read.
     */
    public DelegatingSupplier(CursorRecord cursorRecord, AdBillingListener database) {
        // Declares arity 0 to the Kotlin Lambda base, matching invoke taking no arguments.
        super(0);
        this.kind = (byte) 10;
        this.target = cursorRecord;
    }

    public DelegatingSupplier(Object target, byte kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ResultProvider2
    public final Object invoke() {
        try {
            int i = this.kind;
            // Stays null where a branch has nothing to give: kind 9 without a RecyclerView, and
            // kinds 10 and 21 after their error log if Logger2.error returns.
            Object result = null;
            // The kind selects what is produced from the captured target.
            switch (i) {
                case 0:
                    // Returns at once instead of using result, handing back DocumentService from
                    // the activity's own Koin scope; kind 25 does the same for the foreground
                    // service.
                    Scope scope = KoinHelper.getScope((OpsManagerActivity) this.target);
                    return scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DocumentService.class), null, null);
                case 1:
                    // Kinds 1 and 18 return the fragment's host activity; requireActivity throws
                    // IllegalStateException when the fragment is not attached.
                    result = ((BookmarksTabFragment) this.target).requireActivity();
                    break;
                case 2:
                    // Kinds 2, 4, 12, 13, 14, 17, 19, 20, 23, 24, 27, 28 and the default share
                    // this shape: StateHolder is resolved from the activity's ViewModelStore,
                    // default creation extras and Koin scope, so a new screen needs a new kind
                    // number and a matching case.
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((CameraActivity) this.target).getViewModelStore(), ((CameraActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((CameraActivity) this.target), null);
                    break;
                case 3:
                    ItemKey itemKey = (ItemKey) this.target;
                    StringBuilder sb = new StringBuilder(itemKey.base);
                    // An empty qualifier adds nothing, so only the suffix gets a separator: base
                    // "doc", qualifier "", suffix "x" gives "doc#x", while qualifier "p2" gives
                    // "doc#p2#x".
                    sb.append(itemKey.qualifier.length() > 0 ? "#".concat(itemKey.qualifier) : "");
                    sb.append('#');
                    sb.append(itemKey.suffix);
                    result = sb.toString();
                    break;
                case 4:
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((CompressPdfActivity) this.target).getViewModelStore(), ((CompressPdfActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((CompressPdfActivity) this.target), null);
                    break;
                case 5:
                    // Objects.requireNonNull throws NullPointerException when extract yields null,
                    // so the ValueWrapper never wraps null.
                    result = new ValueWrapper(Objects.requireNonNull(OptionalHelper.extract((OptionalHelper) this.target)));
                    break;
                case 6:
                    // Each call builds a fresh Calendar in CalendarData.TIME_ZONE set to the
                    // target's timeMillis, so a caller can change the returned calendar without
                    // affecting later calls.
                    Calendar calendar = Calendar.getInstance(CalendarData.TIME_ZONE);
                    calendar.setTimeInMillis(((CalendarData) this.target).timeMillis);
                    result = calendar;
                    break;
                case 7:
                    ((DivComponentHolder) this.target).getDiv2Component$div_release().n().getClass();
                    result = new DivViewModel();
                    break;
                case 8:
                    ((DispatchingLambda2) this.target).invoke();
                    // The delegate runs for its effect only; its own return value is discarded and
                    // Unit is returned.
                    result = Unit.INSTANCE;
                    break;
                case 9:
                    RecyclerHolder recyclerHolder = (RecyclerHolder) this.target;
                    RecyclerView recyclerView = recyclerHolder.getRecyclerView();
                    if (recyclerView != null) {
                        // FOCUS_AFTER_DESCENDANTS
                        recyclerView.setDescendantFocusability(262144);
                        // The setter receives both the view and its holder; when getRecyclerView
                        // returns null, focusability is left untouched and null is returned.
                        result = new RecyclerDescendantFocusSetter(recyclerView, recyclerHolder);
                        break;
                    }
                    break;
                case 10:
                    CursorRecord cursorRecord = (CursorRecord) this.target;
                    // A closed record's cursor is never read; otherwise the raw_json_data column
                    // is read as a blob, decoded as UTF-8 and parsed, and a malformed row throws
                    // JSONException out of invoke.
                    if (!cursorRecord.closed) {
                        Cursor cursor = cursorRecord.cursor;
                        byte[] bytes = cursor.getBlob(AdBillingListener.getColumnIndex(cursor, "raw_json_data"));
                        result = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                        break;
                    } else {
                        Logger2.error("Data no longer valid!");
                        break;
                    }
                case 11:
                    DatabaseHolder holder = (DatabaseHolder) ((AdBillingListener) this.target).source;
                    DatabaseConnectionManager connectionManager = (DatabaseConnectionManager) holder.connectionManager;
                    SQLiteDatabase database;
                    // Opening the writable database, raising openCount and recording the calling
                    // thread happen as one step under the manager's lock, so two invokes through
                    // this path cannot interleave; threads is a set, so one thread calling twice
                    // is stored once while openCount rises by two.
                    synchronized (connectionManager) {
                        connectionManager.database = ((SchemaDatabaseHelper) connectionManager.helper).getWritableDatabase();
                        connectionManager.openCount++;
                        Set<Thread> set = (LinkedHashSet<Thread>) connectionManager.threads;
                        Thread currentThread = Thread.currentThread();
                        set.add(currentThread);
                        database = (SQLiteDatabase) connectionManager.database;
                    }
                    // Wrapping happens after the lock is released, using the database captured
                    // inside it.
                    result = holder.wrap(database);
                    break;
                case 12:
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((DocViewerBaseActivity) this.target).getViewModelStore(), ((DocViewerBaseActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((DocViewerBaseActivity) this.target), null);
                    break;
                case 13:
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((DocViewerExternalActivity) this.target).getViewModelStore(), ((DocViewerExternalActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((DocViewerExternalActivity) this.target), null);
                    break;
                case 14:
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((DoksyFilePickerActivity) this.target).getViewModelStore(), ((DoksyFilePickerActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((DoksyFilePickerActivity) this.target), null);
                    break;
                case 15:
                    // FirebaseAnalytics comes from Koin's root scope, not from a scope tied to the
                    // target.
                    Scope scope2 = (Scope) ((EventsTree) this.target).getKoin().getScopeRegistry().getRootScope();
                    result = scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null);
                    break;
                case 16:
                    List list;
                    try {
                        // The target here is another supplier of this interface, and its result is
                        // returned as a list.
                        list = (List) ((ResultProvider2) this.target).invoke();
                    } catch (Exception e) {
                        // The delegate may throw this checked exception without declaring it.
                        if (!(e instanceof SSLPeerUnverifiedException)) {
                            throw e;
                        }
                        // Only SSLPeerUnverifiedException turns into EmptyList.INSTANCE; any other
                        // exception is rethrown and passes through the outer sneakyThrow
                        // unchanged.
                        list = EmptyList.INSTANCE;
                    }
                    result = list;
                    break;
                case 17:
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((HomePaywallActivity) this.target).getViewModelStore(), ((HomePaywallActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((HomePaywallActivity) this.target), null);
                    break;
                case 18:
                    result = ((HomeTabFragment) this.target).requireActivity();
                    break;
                case 19:
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((HtmlViewerActivity) this.target).getViewModelStore(), ((HtmlViewerActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((HtmlViewerActivity) this.target), null);
                    break;
                case 20:
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((ImagesReorderActivity) this.target).getViewModelStore(), ((ImagesReorderActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((ImagesReorderActivity) this.target), null);
                    break;
                case 21:
                    // The target is a Java Class, looked up in the global Koin root scope; if
                    // GlobalContext holds no Koin, an error is logged and nothing is resolved.
                    KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass((Class) this.target);
                    org.koin.core.Koin koinApplicationHolder = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                    if (koinApplicationHolder != null) {
                        Scope scope3 = (Scope) koinApplicationHolder.getScopeRegistry().getRootScope();
                        result = scope3.get(type, null, null);
                    } else {
                        Logger2.error("KoinApplication has not been started");
                    }
                    break;
                case 22:
                    // Returns the target itself after a cast, so a target of another type fails
                    // here.
                    result = (ValueHolder6) this.target;
                    break;
                case 23:
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((MainActivity) this.target).getViewModelStore(), ((MainActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((MainActivity) this.target), null);
                    break;
                case 24:
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((MergePdfActivity) this.target).getViewModelStore(), ((MergePdfActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((MergePdfActivity) this.target), null);
                    break;
                case 25:
                    Scope scope4 = KoinHelper.getScope((MyForegroundService) this.target);
                    result = scope4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DocumentService.class), null, null);
                    break;
                case 26:
                    // Builds an OBJECT descriptor named kotlin.Unit with no element descriptors,
                    // configured by a SerialDescriptorBuilder made from the target with byte 6.
                    result = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new SerialDescriptorBuilder((TrailerEntity) this.target, (byte) 6));
                    break;
                case 27:
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((PageGridActivity) this.target).getViewModelStore(), ((PageGridActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((PageGridActivity) this.target), null);
                    break;
                case 28:
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((PayWallActivity) this.target).getViewModelStore(), ((PayWallActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((PayWallActivity) this.target), null);
                    break;
                default:
                    result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), ((PdfReaderActivity) this.target).getViewModelStore(), ((PdfReaderActivity) this.target).getDefaultViewModelCreationExtras(), null, KoinHelper.getScope((PdfReaderActivity) this.target), null);
                    break;
            }
            return result;
        } catch (Throwable th) {
            // Lets checked exceptions such as JSONException or SSLPeerUnverifiedException reach
            // the caller as they are, even though invoke declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
