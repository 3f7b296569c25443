/*
 * Packs many small adapters into one class: a byte tag says which role an instance plays, and two
 * untyped slots, primary and secondary, hold that role's state. Each constructor sets the tag and
 * fills the slots. Each method casts the slots to the types its role expects, so calling a method
 * on an instance built for another role fails with a ClassCastException. The roles include image
 * loader routing, fetch callbacks, a consent form presenter, banner ad and trigger registration
 * callbacks, a node tree indexed by key and by path, a change broadcaster and a lazily filled
 * backend registry.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.tasks.Task;
import kotlin.Unit;
import com.bumptech.glide.load.Key;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;
import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;

/**
 * The tag is fixed at construction, but the slots are public and some methods replace them, as
 * update and getBackendFactory do.
 */
public final class ContainerRecord implements ByteReadCallback, FetchCallback, BaseImageLoader, OnApplyWindowInsetsListener, BannerAdEventListener, OnCompleteListener, ResultListener, FormLoadListener, com.google.common.util.concurrent.FutureCallback {
    /**
     * Only tags 2, 3, 7 and 19 change toString, and only tag 2 changes equals and hashCode.
     */
    public final byte type;
    public Object primary;
    public Object secondary;

    /**
     * Tag 1: primary gets a parsed-value holder bound to the component, with empty deferred and
     * pending collections, and secondary gets an empty macro map.
     */
    public ContainerRecord(DivComponent divComponent) {
        this.type = 1;
        ParsedValueHolder parsedValueHolder = new ParsedValueHolder();
        parsedValueHolder.deferredEntries = new ArrayList();
        parsedValueHolder.pendingKeys = new HashSet();
        parsedValueHolder.source = divComponent;
        MacroEnvelope macroEnvelope = new MacroEnvelope();
        macroEnvelope.macros = new HashMap();
        this.secondary = macroEnvelope;
        this.primary = parsedValueHolder;
    }

    /**
     * Tag 15: the given loader is the default route; secondary stays null when the loader reports
     * SVG support, so selectLoader then returns the given loader for every url.
     */
    public ContainerRecord(com.yandex.mobile.ads.impl.s10 loader) {
        this.type = 15;
        this.primary = loader;
        // Without native SVG support, a separate loader handles .svg urls
        this.secondary = !loader.hasSvgSupport().booleanValue() ? new SvgImageLoader((byte) 19) : null;
    }

    public ContainerRecord(Context context) {
        this.type = 0;
        this.secondary = null;
        this.primary = context;
    }

    /**
     * Tag 18: onApplyWindowInsets reuses this Rect as scratch space on every call.
     */
    public ContainerRecord(ViewPager previewPager) {
        this.type = 18;
        this.secondary = previewPager;
        this.primary = new Rect();
    }

    /**
     * Tag 3: collects "name=value" strings through addField, and toString prefixes them with the
     * simple class name of the given object.
     */
    public ContainerRecord(Object d) {
        this.type = 3;
        this.secondary = d;
        this.primary = new ArrayList();
    }

    /**
     * Leaves both slots null; the flag only selects this overload.
     */
    public ContainerRecord(byte b, boolean flag) {
        this.type = b;
    }

    /**
     * Tag 29: exactly one slot is filled, depending on the binder's interface descriptor.
     */
    public ContainerRecord(IBinder iBinder) throws RemoteException {
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        this.type = 29;
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new LegacyMessenger(iBinder);
            this.primary = null;
        } else {
            String valueOf = String.valueOf(interfaceDescriptor);
            // For any other descriptor, the warning is logged and a RemoteException is thrown, so
            // no instance is built.
            Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }

    /**
     * Primary stays null; only secondary and the tag are set.
     */
    public ContainerRecord(Object d, byte b) {
        this.type = b;
        this.secondary = d;
    }

    /**
     * The first argument goes to primary and the second to secondary.
     */
    public ContainerRecord(Object d, Object b, byte kind) {
        this.type = kind;
        this.primary = d;
        this.secondary = b;
    }

    /**
     * Same as the three-argument form but with the slots swapped: the first argument goes to
     * secondary.
     */
    public ContainerRecord(Object d, Object b, byte kind, boolean flag) {
        this.type = kind;
        this.secondary = d;
        this.primary = b;
    }

    /**
     * Builds fresh containers for the listed tags; every other tag gets a LinkedHashMap and an
     * ArrayList. Tag 10 matches entriesFor, 11 matches addNode, 12 matches hashKey, 14 matches
     * addAnimator and 17 matches update. Tag 12 caps its LRU cache at 1000.
     */
    public ContainerRecord(byte b) {
        this.type = b;
        switch (b) {
            case 6:
                Integer one = 1;
                this.primary = one;
                this.secondary = one;
                return;
            case 10:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            case 11:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            case 12:
                this.primary = new com.bumptech.glide.util.LruCache(1000L);
                this.secondary = AppUtils2.createRequest(10, new EnumHolder((byte) 12));
                return;
            case 14:
                this.primary = new ArrayList();
                this.secondary = new AnimatorEndListener2();
                return;
            case 17:
                this.primary = new ChangeSnapshot(null, ChangeKey.DEFAULT);
                this.secondary = new ArrayList();
                return;
            default:
                this.primary = new LinkedHashMap();
                this.secondary = new ArrayList();
                return;
        }
    }

    /**
     * Pre-order walk: the transform sees a node before its children. The walk recurses once per
     * tree level, so very deep trees need a deep stack.
     */
    public static void visit(TreeNode2 node, Transform2 transform2) {
        transform2.invoke(node);
        for (TreeNode2 child : (List<TreeNode2>) node.children) {
            visit(child, transform2);
        }
    }

    @Override
    public void readBytes(StreamReader reader, int len) throws IOException {
        // secondary is a one-element array that acts as a mutable write offset into the byte array
        // in primary.
        int[] offsets = (int[]) this.secondary;
        try {
            // Reads len bytes at the current offset. The offset advances only when the read does
            // not throw, and the reader is closed either way, so each reader serves a single call.
            reader.read((byte[]) this.primary, offsets[0], len);
            offsets[0] = offsets[0] + len;
        } finally {
            reader.close();
        }
    }

    /**
     * Tag 3 helper: the value goes through String.valueOf, so null becomes "null". The builder is
     * pre-sized to name length + 1 + text length, so "id" and 42 give capacity 5 for "id=42".
     */
    public void addField(Object value, String name) {
        int nameLength = name.length();
        String text = String.valueOf(value);
        int textLength = text.length();
        String entry = TextAppend.appendJoined(new StringBuilder(nameLength + 1 + textLength), name, "=", text);
        ((ArrayList) this.primary).add(entry);
    }

    @Override
    public void onFormLoaded(ConsentForm consentForm) {
        // The activity comes from primary and the dismiss listener from secondary.
        Activity activity = (Activity) this.primary;
        FormDismissListener dismissListener = (FormDismissListener) this.secondary;
        // getClass throws NullPointerException for a null form before any state is touched. Each
        // attempt, rejected ones included, must run on the main thread and records its time before
        // the one-show check.
        consentForm.getClass();
        ThreadGuard.checkMainThread();
        ((Queue) consentForm.metrics.timestamps.get()).add(System.currentTimeMillis());
        // compareAndSet lets only the first call show the form. Later calls report an error, whose
        // message depends on whether privacy options are still loading, and the dismiss listener
        // is called at once.
        if (!consentForm.shown.compareAndSet(false, true)) {
            zzg error = new zzg(3, consentForm.privacyOptionsLoading ? "Privacy options form is being loading. Please try again later." : "ConsentForm#show can only be invoked once.");
            consentForm.reportError(error);
            error.a();
            dismissListener.onDismissed();
        } else {
            // The show task is posted to the form view's handler, so it runs after this method
            // returns.
            FormView formView = consentForm.view;
            FormConfig config = formView.config;
            ShowFormTask task = new ShowFormTask(config, (byte) 0);
            formView.handler.post(task);

            // The lifecycle callbacks are registered and remembered, and the activity is stored,
            // before the dialog exists. They stay in place even when the null-window branch below
            // gives up.
            ConsentFormLifecycle lifecycleCallbacks = new ConsentFormLifecycle(consentForm, activity);
            consentForm.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            consentForm.lifecycleRef.set(lifecycleCallbacks);
            consentForm.activityHolder.activity = activity;

            // A non-cancelable translucent dialog hosts the form view, so back presses do not
            // close it.
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(consentForm.view);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window == null) {
                zzg error = new zzg(3, "Activity with null windows is passed in.");
                consentForm.reportError(error);
                error.a();
                dismissListener.onDismissed();
            } else {
                // -1 by -1 is MATCH_PARENT in both directions, and colour 0 is a fully transparent
                // background.
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setFlags(16777216, 16777216);
                ResourceUtils.setLightStatusBar(window, false);
                // The listener is stored before show, so it is already in place for any dismissal
                // once the dialog is visible.
                consentForm.presenter.set(dismissListener);
                dialog.show();
                consentForm.dialog = dialog;
                consentForm.view.dispatchEvent("UMP_messagePresented", "");
                consentForm.reportError(null);
            }
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        // This role pairs a load request in primary with its coordinator in secondary.
        FetchCoordinator coordinator = (FetchCoordinator) this.secondary;
        ModelLoader.LoadData request = (ModelLoader.LoadData) this.primary;
        ModelLoader.LoadData active = coordinator.activeLoad;
        // Ignore callbacks from loads that are no longer current
        if (active != null && active == request) {
            FetchCoordinator coordinator1 = (FetchCoordinator) this.secondary;
            ModelLoader.LoadData request1 = (ModelLoader.LoadData) this.primary;
            TriggerRegistrar registrar = coordinator1.c;
            Key originalKey = coordinator1.originalKey;
            DataFetcher fetcher = request1.fetcher;
            // The failure is forwarded with the coordinator's original key and the fetcher's data
            // source.
            registrar.onFetchFailed(originalKey, e, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * Tag 14: the shared end listener in secondary is attached to the animator, and a new record
     * is appended to the list. The record is not linked to the animator here.
     */
    public void addAnimator(ValueAnimator animator) {
        AnimatorRecord record = new AnimatorRecord((byte) 18);
        animator.addListener((AnimatorEndListener2) this.secondary);
        ((ArrayList) this.primary).add(record);
    }

    @Override
    public boolean equals(Object o) {
        // Only tag 2 compares by value: it equals a NamedPair whose label and value match primary
        // and secondary under Objects.equals, so null matches null. Every other tag uses identity.
        switch (this.type) {
            case 2:
                {
                    boolean isPair = o instanceof NamedPair;
                    boolean result = false;
                    if (isPair) {
                        NamedPair pair = (NamedPair) o;
                        String label = pair.label;
                        String first = (String) this.primary;
                        if (Objects.equals(label, first)) {
                            Object value = pair.value;
                            String second = (String) this.secondary;
                            if (Objects.equals(value, second)) {
                                result = true;
                            }
                        }
                    }
                    return result;
                }
            default:
                return super.equals(o);
        }
    }

    @Override
    public void onDataReady(Object data) {
        FetchCoordinator coordinator = (FetchCoordinator) this.secondary;
        ModelLoader.LoadData request = (ModelLoader.LoadData) this.primary;
        ModelLoader.LoadData active = coordinator.activeLoad;
        // Ignore callbacks from loads that are no longer current
        if (active != null && active == request) {
            FetchCoordinator coordinator1 = (FetchCoordinator) this.secondary;
            ModelLoader.LoadData request1 = (ModelLoader.LoadData) this.primary;
            DiskCacheStrategy policy = coordinator1.helper.p;
            // Non-null data whose source the disk cache strategy allows to cache is stored on the
            // coordinator, and the registrar is re-run on an executor with runReason 2. Otherwise
            // the data goes straight to onFetchReady along with the original key.
            if (data != null && policy.isDataCacheable(request1.fetcher.getDataSource())) {
                coordinator1.cachedData = data;
                TriggerRegistrar registrar = coordinator1.c;
                registrar.runReason = 2;
                MonitorHolder executors = registrar.q;
                (executors.useUnlimited ? executors.unlimitedExecutor : executors.sourceExecutor).execute(registrar);
                return;
            }
            TriggerRegistrar registrar = coordinator1.c;
            Key key = request1.sourceKey;
            DataFetcher fetcher = request1.fetcher;
            registrar.onFetchReady(key, data, fetcher, fetcher.getDataSource(), coordinator1.originalKey);
        }
    }

    /**
     * Tag 0: resolves a backend name to a new factory instance. The name-to-class map is built
     * once from this app's service metadata and cached in secondary. When no metadata is found, an
     * empty map is cached, so the lookup is not repeated and every name yields null.
     */
    public CctBackendFactory getBackendFactory(String name) {
        Map backends = (Map) this.secondary;
        if (backends == null) {
            Context context = (Context) this.primary;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    // Flag 128 (GET_META_DATA) makes the returned info carry the metaData bundle
                    // read below.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                // Maps each backend name listed under a "backend:<class>" key to that class
                HashMap map = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // Example: key "backend:com.example.CctFactory" with value "cct, cct2" maps
                    // both "cct" and "cct2" to com.example.CctFactory. substring(8) drops the
                    // 8-character prefix.
                    if (value instanceof String && key.startsWith("backend:")) {
                        // Limit -1 keeps trailing empty pieces, which the isEmpty check then
                        // skips; "a,,b," yields only a and b.
                        String[] parts = ((String) value).split(",", -1);
                        for (String part : parts) {
                            String backendName = part.trim();
                            if (!backendName.isEmpty()) {
                                map.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                backends = map;
            }
            this.secondary = backends;
        }
        String className = (String) backends.get(name);
        if (className == null) {
            return null;
        }
        try {
            // Uses the declared no-argument constructor. Each reflective failure is logged and
            // falls through to return null, the same result as an unknown name.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * Tag 10: synchronized with collectResourceClasses because both touch the key list and the
     * map. Records the key once, in first-seen order, and returns the live list for it, creating
     * an empty one on first use. Entries added to the returned list are then visible to
     * collectResourceClasses.
     */
    public synchronized List entriesFor(String str) {
        ArrayList keys = (ArrayList) this.primary;
        if (!keys.contains(str)) {
            keys.add(str);
        }
        HashMap entries = (HashMap) this.secondary;
        List list = (List) entries.get(str);
        if (list == null) {
            list = new ArrayList();
            entries.put(str, list);
        }
        return list;
    }

    @Override
    public int hashCode() {
        // The tag 2 hash is the XOR of both string hashes, with null counted as 0. "a" with "a"
        // gives 0, and pairs with equal strings always hash alike.
        switch (this.type) {
            case 2: {
                String first = (String) this.primary;
                int hashCode = first == null ? 0 : first.hashCode();
                String second = (String) this.secondary;
                return hashCode ^ (second != null ? second.hashCode() : 0);
            }
            default:
                return super.hashCode();
        }
    }

    /**
     * Routes .svg urls to the SVG loader when one exists, judging only the part before any '?'.
     * For "img/a.svg?v=2" the check runs on "img/a.svg"; every other url goes to primary.
     */
    public BaseImageLoader selectLoader(String url) {
        SvgImageLoader svgLoader = (SvgImageLoader) this.secondary;
        if (svgLoader != null) {
            int queryStart = StringUtils.indexOfChar(url, '?', 0, false, 6);
            if (StringHelper.endsWith(url.substring(0, queryStart == -1 ? url.length() : queryStart), ".svg", false)) {
                return svgLoader;
            }
        }
        return (BaseImageLoader) this.primary;
    }

    /**
     * Walks keys in the order entriesFor first saw them. Gathers each entry's resourceClass when
     * the entry's dataClass accepts cls and the resource class is a subtype of cls2, skipping
     * duplicates. With entries (Object, Bitmap) and (Object, Drawable) and cls2 Drawable, only
     * Drawable is kept.
     */
    public synchronized ArrayList collectResourceClasses(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        ArrayList keys = (ArrayList) this.primary;
        int size = keys.size();
        int index = 0;
        while (index < size) {
            Object key = keys.get(index);
            index++;
            String str = (String) key;
            List list = (List) ((HashMap) this.secondary).get(str);
            // Keys added through entriesFor always have a list, since it creates one on first use.
            if (list == null) {
                continue;
            }
            for (NodeKey2 entry : (List<NodeKey2>) list) {
                if (entry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                    arrayList.add(entry.resourceClass);
                }
            }
        }
        return arrayList;
    }

    /**
     * Tag 12: returns the hex digest of a key's disk-cache bytes, memoised in the LRU cache. The
     * cache lock is held only for lookup and store, so two threads that miss together both compute
     * the same string and both store it. The digest holder is borrowed from secondary and returned
     * in finally.
     */
    public String hashKey(Key cacheKey) {
        String str;
        synchronized ((com.bumptech.glide.util.LruCache) this.primary) {
            str = (String) ((com.bumptech.glide.util.LruCache) this.primary).get(cacheKey);
        }
        if (str == null) {
            DigestHolder digestHolder = (DigestHolder) ((DivComponent) this.secondary).acquire();
            try {
                cacheKey.updateDiskCacheKey(digestHolder.digest);
                byte[] digest = digestHolder.digest.digest();
                char[] buffer = Utf8Utils2.CHAR_SCRATCH;
                // Hex-encodes the digest into the shared buffer
                synchronized (buffer) {
                    for (int i = 0; i < digest.length; i++) {
                        byte b = digest[i];
                        int position = i * 2;
                        char[] hexDigits = Utf8Utils2.HEX_DIGITS;
                        // Masking with 255 stops sign extension: byte -85 (0xAB) gives index 10
                        // for the high nibble and 11 for the low one. Each byte fills two chars.
                        buffer[position] = hexDigits[(b & 255) >>> 4];
                        buffer[position + 1] = hexDigits[b & 15];
                    }
                    str = new String(buffer);
                }
            } finally {
                ((DivComponent) this.secondary).release(digestHolder);
            }
        }
        // The string is stored again even when it came from the cache.
        synchronized ((com.bumptech.glide.util.LruCache) this.primary) {
            ((com.bumptech.glide.util.LruCache) this.primary).put(cacheKey, str);
            return str;
        }
    }

    /**
     * Tag 11: throws NullPointerException for a null key or prefix, and does nothing for an
     * unknown key. If the node's own path starts with the prefix, its whole subtree is visited.
     * Otherwise only direct children are tested, so a matching grandchild under a non-matching
     * child is skipped.
     */
    public void forEachMatching(NodeKey nodeKey, String pathPrefix, Transform2 transform2) {
        nodeKey.getClass();
        pathPrefix.getClass();
        TreeNode2 node = (TreeNode2) ((LinkedHashMap) this.primary).get(nodeKey);
        if (node != null) {
            if (StringHelper.startsWith(node.path, pathPrefix, false)) {
                visit(node, transform2);
                return;
            }
            for (TreeNode2 child : (List<TreeNode2>) node.children) {
                if (StringHelper.startsWith(child.path, pathPrefix, false)) {
                    visit(child, transform2);
                }
            }
        }
    }

    @Override
    public ImageResult loadImage(String url, ImageDownloadCallback callback) {
        // The getClass calls reject a null url and a null result with NullPointerException.
        url.getClass();
        ImageResult result = selectLoader(url).loadImage(url, callback);
        result.getClass();
        return result;
    }

    @Override
    public ImageResult loadImageBytes(String url, ImageDownloadCallback callback) {
        url.getClass();
        ImageResult result = selectLoader(url).loadImageBytes(url, callback);
        result.getClass();
        return result;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsValue) {
        ViewGroup viewPager = (ViewPager) this.secondary;
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insetsValue);
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = (Rect) this.primary;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Indexes the node by path in secondary and by key in primary. The node is linked under its
     * parent only when the parent key was added earlier, so parents must be added before children
     * or the child stays unlinked.
     */
    public void addNode(NodeKey nodeKey, NodeKey parentKey, String path) {
        path.getClass();
        TreeNode2 node = new TreeNode2(nodeKey, path);
        ((LinkedHashMap) this.secondary).put(path, node);
        LinkedHashMap nodesByKey = (LinkedHashMap) this.primary;
        nodesByKey.put(nodeKey, node);
        if (parentKey != null) {
            TreeNode2 parent = (TreeNode2) nodesByKey.get(parentKey);
            if (parent != null) {
                parent.children.add(node);
            }
        }
    }

    @Override
    public void onAdClicked() {
        // The banner callbacks read the owner from primary and its ad config from secondary.
        AdConfigType adConfig = (AdConfigType) this.secondary;
        AdConfigOwner owner = (AdConfigOwner) this.primary;
        // The listener fires before the manager check, so it still runs when that check throws.
        AdCallback clickedListener = owner.onClickedListener;
        if (clickedListener != null) {
            clickedListener.dispatch(Unit.INSTANCE);
        }
        AdConfigType manager = owner.mAdConfigManager;
        if (manager == null) {
            // throwUninitialized is expected to throw; the throw null after it ends this path if
            // it returns.
            ArgChecks.throwUninitialized("mAdConfigManager");
            throw null;
        }
        // Event names follow y_<manager>_<adType>_<event>, and the manager is checked again before
        // the event is logged.
        String message = MessageFormats.concat("y_", manager.name(), "_", adConfig.config.getAdType(), " onAdClicked");
        AdHelper callback = AdHelper.INSTANCE;
        Log.e("YandexBannerAdsLoaderX", message);
        Application application = owner.application;
        AdConfigType manager1 = owner.mAdConfigManager;
        if (manager1 == null) {
            ArgChecks.throwUninitialized("mAdConfigManager");
            throw null;
        }
        AdHelper.logFirebaseEvent(application, MessageFormats.concat("y_", manager1.name(), "_", adConfig.config.getAdType(), "_clicked"));
        owner.tracker().trackAdClicked();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        AdConfigType adConfig = (AdConfigType) this.secondary;
        adRequestError.getClass();
        AdConfigOwner owner = (AdConfigOwner) this.primary;
        // Both flags are cleared first, so the owner no longer reads as loading or loaded even if
        // a later step throws.
        owner.loaded = false;
        owner.loading = false;
        AdCallback failedListener = owner.onFailedListener;
        if (failedListener != null) {
            failedListener.dispatch(adRequestError.getDescription());
        }
        AdConfigType manager = owner.mAdConfigManager;
        if (manager == null) {
            ArgChecks.throwUninitialized("mAdConfigManager");
            throw null;
        }
        String managerName = manager.name();
        String adType = adConfig.config.getAdType();
        String description = adRequestError.getDescription();
        // The log message is "y_<manager>_<adType>_Ad failed " followed by the error description.
        String message = MessageFormats.newBuilderOf("y_", managerName, "_", adType, "_Ad failed ").append(description).toString();
        AdHelper callback = AdHelper.INSTANCE;
        Log.e("YandexBannerAdsLoaderX", message);
        Application application = owner.application;
        AdConfigType manager1 = owner.mAdConfigManager;
        if (manager1 == null) {
            ArgChecks.throwUninitialized("mAdConfigManager");
            throw null;
        }
        AdHelper.logFirebaseEvent(application, MessageFormats.concat("y_", manager1.name(), "_", adConfig.config.getAdType(), "_failed"));
        owner.tracker().trackAdLoadFailed();
    }

    @Override
    public void onAdLoaded() {
        AdConfigType adConfig = (AdConfigType) this.secondary;
        AdConfigOwner owner = (AdConfigOwner) this.primary;
        // The owner is marked loaded and not loading before the listener receives the banner view.
        owner.loaded = true;
        owner.loading = false;
        AdCallback loadedListener = owner.onLoadedListener;
        if (loadedListener != null) {
            loadedListener.dispatch(owner.bannerView);
        }
        AdConfigType manager = owner.mAdConfigManager;
        if (manager == null) {
            ArgChecks.throwUninitialized("mAdConfigManager");
            throw null;
        }
        String message = MessageFormats.concat("y_", manager.name(), "_", adConfig.config.getAdType(), " Ad loaded");
        AdHelper callback = AdHelper.INSTANCE;
        Log.e("YandexBannerAdsLoaderX", message);
        Application application = owner.application;
        AdConfigType manager1 = owner.mAdConfigManager;
        if (manager1 == null) {
            ArgChecks.throwUninitialized("mAdConfigManager");
            throw null;
        }
        AdHelper.logFirebaseEvent(application, MessageFormats.concat("y_", manager1.name(), "_", adConfig.config.getAdType(), "_loaded"));
        owner.tracker().trackAdLoaded();
    }

    /**
     * Once the task completes, whatever the outcome, its completion source is removed from the
     * store's elements.
     */
    @Override
    public void onComplete(Task task) {
        ((ElementStore) this.secondary).elements.remove((TaskCompletionSource) this.primary);
    }

    @Override
    public void onFailure(Throwable e) {
        // This role pairs a trigger in primary with its scope in secondary. It must run on the
        // worker thread and clears registering before deciding what comes next.
        TriggerRecord trigger = (TriggerRecord) this.primary;
        ScopeOwner scope = (ScopeOwner) this.secondary;
        scope.checkOnWorkerThread();
        scope.registering = false;
        AppController app = scope.host;
        // With trigger tracking off, the failure is only logged and the next trigger starts, with
        // no retry.
        if (!app.settings.isEnabled(null, ConfigKey.TRIGGER_TRACKING)) {
            scope.registerNextTrigger();
            scope.getLogger().error.log(e, "registerTriggerAsync failed with throwable");
            return;
        }
        // 1: retry now, 2: retry with backoff, 3: drop the trigger
        int outcome;
        // IllegalStateException, a message containing "garbage collected" or a
        // ServiceUnavailableException gives outcome 1, and sets inBackground when the message says
        // "Background". A SecurityException not ending in READ_DEVICE_CONFIG gives 3. Anything
        // else, a null message or disabled classification gives 2.
        if (app.settings.isEnabled(null, ConfigKey.RETRY_CLASSIFICATION)) {
            String message = e.getMessage();
            scope.inBackground = false;
            if (message != null) {
                if (e instanceof IllegalStateException || message.contains("garbage collected")
                        || e.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        scope.inBackground = true;
                    }
                    outcome = 1;
                } else if (e instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    outcome = 3;
                } else {
                    outcome = 2;
                }
            } else {
                outcome = 2;
            }
        } else {
            outcome = 2;
        }
        int ordinal = outcome - 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                // The dropped trigger is recorded in the registered set exactly as a success is;
                // then the delay resets and the next trigger starts.
                scope.getLogger().error.log(ValueMapper.wrap(app.identity().getAppId()), "registerTriggerAsync failed. Dropping URI. App ID, Throwable", e);
                SparseArray registered = scope.prefs().getRegisteredTriggers();
                registered.put(trigger.id, trigger.entry);
                scope.prefs().setRegisteredTriggers(registered);
                scope.retryDelay = 1;
                scope.registerNextTrigger();
                return;
            }
            // Backoff re-queues the trigger. Delays run 1, 2, 4, 8, 16 and 32 seconds, doubling
            // after each schedule. Once the delay exceeds 32 it resets to 1 and nothing is
            // scheduled, leaving the trigger pending.
            scope.pendingTriggers().add(trigger);
            if (scope.retryDelay > 32) {
                scope.retryDelay = 1;
                scope.getLogger().warn.log(ValueMapper.wrap(app.identity().getAppId()), "registerTriggerAsync failed. May try later. App ID, throwable",
                        ValueMapper.wrap(e.toString()));
                return;
            }
            scope.getLogger().warn.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", ValueMapper.wrap(app.identity().getAppId()),
                    ValueMapper.wrap(String.valueOf(scope.retryDelay)), ValueMapper.wrap(e.toString()));
            int delay = scope.retryDelay;
            // The retry task is created on first need and reused afterwards.
            RetryTask retryTask = scope.retryTask;
            if (retryTask == null) {
                retryTask = new RetryTask(scope, app, (byte) 0);
                scope.retryTask = retryTask;
            }
            retryTask.schedule(delay * 1000);
            scope.retryDelay <<= 1;
            return;
        }
        // Outcome 1 re-queues the trigger with the delay reset to 1, but schedules nothing here.
        scope.getLogger().warn.log(ValueMapper.wrap(app.identity().getAppId()),
                "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                ValueMapper.wrap(e.toString()));
        scope.retryDelay = 1;
        scope.pendingTriggers().add(trigger);
    }

    @Override
    public void onImpression(ImpressionData impressionData) {
        AdConfigType adConfig = (AdConfigType) this.secondary;
        AdConfigOwner owner = (AdConfigOwner) this.primary;
        AdCallback impressionListener = owner.onImpressionListener;
        if (impressionListener != null) {
            impressionListener.dispatch(Unit.INSTANCE);
        }
        AdConfigType manager = owner.mAdConfigManager;
        if (manager == null) {
            ArgChecks.throwUninitialized("mAdConfigManager");
            throw null;
        }
        String message = MessageFormats.concat("y_", manager.name(), "_", adConfig.config.getAdType(), " Ad Impression");
        AdHelper callback = AdHelper.INSTANCE;
        Log.e("YandexBannerAdsLoaderX", message);
        Application application = owner.application;
        AdConfigType manager1 = owner.mAdConfigManager;
        if (manager1 == null) {
            ArgChecks.throwUninitialized("mAdConfigManager");
            throw null;
        }
        AdHelper.logFirebaseEvent(application, MessageFormats.concat("y_", manager1.name(), "_", adConfig.config.getAdType(), "_impression"));
        // impressionTracked is set only after the listener and the logging have run.
        owner.impressionTracked = true;
        owner.tracker().trackAdImpression();
    }

    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }

    @Override
    public void onSuccess(Object o) {
        // With tracking on, the trigger id is mapped to its entry in the stored registered set,
        // the delay resets and the next trigger starts. With tracking off, only registering is
        // cleared before the chain continues.
        TriggerRecord trigger = (TriggerRecord) this.primary;
        String uri = trigger.uri;
        ScopeOwner scope = (ScopeOwner) this.secondary;
        scope.checkOnWorkerThread();
        if (scope.host.settings.isEnabled(null, ConfigKey.TRIGGER_TRACKING)) {
            SparseArray registered = scope.prefs().getRegisteredTriggers();
            registered.put(trigger.id, trigger.entry);
            scope.prefs().setRegisteredTriggers(registered);
            scope.registering = false;
            scope.retryDelay = 1;
            scope.getLogger().verbose.log(uri, "Successfully registered trigger URI");
            scope.registerNextTrigger();
        } else {
            scope.registering = false;
            scope.registerNextTrigger();
            scope.getLogger().verbose.log(uri, "registerTriggerAsync ran. uri");
        }
    }

    /**
     * Tag 17: does nothing when the key equals the current one and the value is the same instance.
     * Otherwise it replaces the snapshot and calls each listener in list order. Listeners read
     * primary at call time, so if one calls update, later listeners see the newer snapshot.
     * Listeners added during the loop are not called in this pass.
     */
    public void update(ChangeValue value, ChangeKey changeKey) {
        changeKey.getClass();
        if (!changeKey.equals(((ChangeSnapshot) this.primary).key) || ((ChangeSnapshot) this.primary).value != value) {
            this.primary = new ChangeSnapshot(value, changeKey);
            ArrayList listeners = (ArrayList) this.secondary;
            int size = listeners.size();
            int index = 0;
            while (index < size) {
                Object listener = listeners.get(index);
                index++;
                ((Transform2) listener).invoke((ChangeSnapshot) this.primary);
            }
        }
    }

    @Override
    public String toString() {
        byte kind = this.type;
        int i = 0;
        switch (kind) {
            case 2:
                // Tag 2 prints, for example, Pair{a b}.
                return "Pair{" + (String) this.primary + " " + (String) this.secondary + "}";
            case 3:
                {
                    // Tag 3 joins the addField entries: a record built for a Foo with fields id
                    // and name prints Foo{id=1, name=x}.
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(this.secondary.getClass().getSimpleName());
                    builder.append('{');
                    ArrayList fields = (ArrayList) this.primary;
                    int size = fields.size();
                    for (; i < size; i++) {
                        builder.append((String) fields.get(i));
                        if (i < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            case 7:
                {
                    // Tag 7 lists the first nine values when the array is non-null, then appends
                    // the array's own text after "] ".
                    CellArray cells = (CellArray) this.primary;
                    String text = "[ ";
                    if (cells != null) {
                        for (; i < 9; i++) {
                            text = new StringBuilder(text).append(((CellArray) this.primary).values[i]).append(" ").toString();
                        }
                    }
                    return TextStart.builder(text, "] ").append((CellArray) this.primary).toString();
                }
            case 19:
                return "Bounds{lower=" + (Insets) this.primary + " upper=" + (Insets) this.secondary + "}";
            default:
                return super.toString();
        }
    }
}
