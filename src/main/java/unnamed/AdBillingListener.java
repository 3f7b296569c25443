/*
 * Bundles several unrelated roles into one class that keeps its state in untyped Object slots, and
 * each constructor and method casts those slots to the types its role needs. The billing role
 * connects a billing client, queries in-app and subscription products and purchases once setup
 * succeeds, forwards results to a BillingListener and launches a purchase at the cheapest offer.
 * Other methods create the card storage tables and read cards, keep per-view enabled-state
 * subscriptions, mask or validate text input, schedule transport events, and report app-open ad
 * events. An instance must stay in the role it was built for, since reading slots set up for
 * another role throws ClassCastException or NullPointerException.
 */
package unnamed;

import androidx.collection.ArrayMap;
import kotlin.jvm.internal.markers.KMappedMarker;

import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient$Builder;
import com.hm.admanagerx.AdConfig;
import com.yandex.div.storage.DivStorageErrorException;
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class AdBillingListener implements StateListener, UpdateListener, java.util.function.Supplier, ResultListener3,
        AppOpenAdEventListener, BiAction {
    /**
     * Holds the billing context in the billing role, the ad holder in the app-open ad role, the
     * optional mask in the input role, the transport context in the transform role and an executor
     * Supplier in the supplier role.
     */
    public Object source;
    /**
     * Holds the BillingListener in the billing role, the click callback in the ad role, the
     * optional validator in the input role and the transport name in the transform role.
     */
    public Object cache;
    /**
     * Holds the in-app product ID list in the billing role, the per-view sets of bound keys in
     * bindView, the dismiss callback in the ad role, the text field in the input role and the
     * payload encoding in the transform role.
     */
    public Object viewBindings;
    /**
     * Holds the billing client in the billing role, the views already given an attach listener in
     * bindView, the show callback in the ad role, the view owning the variable in the input role
     * and the event runtime in the transform role.
     */
    public Object client;
    /**
     * Holds the subscription ID list in the billing role, the key-to-handle map in bindView, the
     * impression callback in the ad role, the variable name in the input role and the payload
     * transformer in the transform role; the first constructor stores assets here.
     */
    public Object handles;
    /** As a listener set (DispatchRunnable3 kind 12 dispatches to it): its listeners, an ArrayList. */
    public Object listeners;
    /**
     * As the UI kit's card storage (DivAdUtils.createDivStorage): the statement executor
     * (ValueHolder), the statement provider over it (MultiTypeDelegate), the migration steps by
     * (from, to) Pair2 and the fallback step (SchemaDatabaseHelper.onUpgrade reads both).
     */
    public Object valueHolder;
    public Object provider;
    public Object migrations;
    public Object migration;

    /**
     * Takes the asset manager from the callback's view context, so a callback that is not a View
     * leaves handles null after a warning; client holds the literal ".ttf" suffix and cache and
     * viewBindings start as empty HashMaps.
     */
    public AdBillingListener(Drawable.Callback callback) {
        this.source = new ContainerRecord((byte) 2, false);
        this.cache = new HashMap();
        this.viewBindings = new HashMap();

        this.client = ".ttf";
        if (!(callback instanceof View)) {
            Logger2.warn("LottieDrawable must be inside of a view for images to work.");
            this.handles = null;
        } else {
            this.handles = ((View) callback).getContext().getAssets();
        }
    }

    /**
     * Stores the slots as given; the fourth argument goes to handles and the fifth to client, the
     * reverse of the field declaration order.
     */
    public AdBillingListener(Object source, Object cache, Object viewBindings, Object handles, Object client) {
        this.source = source;
        this.cache = cache;
        this.viewBindings = viewBindings;
        this.handles = handles;
        this.client = client;
    }

    /**
     * Billing role: arrayList (in-app IDs) goes to viewBindings and arrayList2 (subscription IDs)
     * to handles, and onBillingSetupFinished reads both; either may be null to skip that product
     * type.
     */
    public AdBillingListener(AdContext adContext, BillingListener billingListener, ArrayList arrayList,
                             ArrayList arrayList2) {
        this.source = adContext;
        this.cache = billingListener;
        this.viewBindings = arrayList;
        this.handles = arrayList2;

        BillingClient$Builder builder = new BillingClient$Builder(adContext);
        builder.c = this;

        MultiProtocolAdapter multiProtocolAdapter = new MultiProtocolAdapter((byte) 8);
        builder.a = multiProtocolAdapter;

        BillingClientWrapper billingClient = builder.a();
        this.client = billingClient;

        // The connection starts last with this as its listener, so every slot is already set by
        // the time onBillingSetupFinished runs the queries.
        billingClient.startConnection(this);
    }

    /**
     * objectCache.getClass() throws NullPointerException for a null cache before anything is
     * stored; handles and client start as empty ArrayMaps.
     */
    public AdBillingListener(ArrayList arrayList, com.bumptech.glide.util.LruCache objectCache, ViewStore cacheBindings) {
        objectCache.getClass();
        this.source = arrayList;
        this.cache = objectCache;
        this.viewBindings = cacheBindings;
        this.handles = new ArrayMap(0);
        this.client = new ArrayMap(0);
    }

    public AdBillingListener() {
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has the
     * tables changes nothing; cards is keyed by layout_id, template_references by (group_id,
     * template_id), templates by template_hash and raw_json by raw_json_id.
     */
    public static void createTables(WrappedDatabase database) {
        SQLiteDatabase readableDatabase = database.database;
        try {
            readableDatabase.execSQL("\n    CREATE TABLE IF NOT EXISTS cards(\n    layout_id TEXT NOT NULL PRIMARY KEY,\n    card_data BLOB NULLABLE,\n    metadata BLOB NULLABLE,\n    group_id TEXT NOT NULL)");
            readableDatabase.execSQL("\n    CREATE TABLE IF NOT EXISTS template_references(\n    group_id TEXT NOT NULL,\n    template_id TEXT NOT NULL,\n    template_hash TEXT NOT NULL,\n    PRIMARY KEY(group_id, template_id))");
            readableDatabase.execSQL("\n    CREATE TABLE IF NOT EXISTS templates(\n    template_hash TEXT NOT NULL PRIMARY KEY,\n    template_data BLOB NULLABLE)");
            readableDatabase.execSQL("\n    CREATE TABLE IF NOT EXISTS raw_json(\n    raw_json_id TEXT NOT NULL PRIMARY KEY,\n    raw_json_data BLOB NULLABLE)");
        } catch (SQLException e6) {
            // The first failing statement stops the rest, tables created before it remain, and the
            // original error becomes the cause of a new SQLException labelled "Create tables".
            throw new SQLException("Create tables", e6);
        }
    }

    /**
     * Never returns a negative index: a missing column is logged and mapped to 0, so the caller
     * reads the first column instead of failing; asking for "metadata" in a cursor without it
     * yields 0.
     */
    public static int getColumnIndex(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        Logger2.warn(MessageFormats.joinParts("Column '", str, "' not found in cursor"));
        return 0;
    }

    /**
     * Builds the exception without throwing it; the operation name is appended to the prefix, so
     * "read" gives "Unexpected exception on database access: read", and e6 is kept as the cause.
     */
    public static DivStorageErrorException wrapDatabaseException(AdBillingListener divStorageMainImpl, RuntimeException e6, String str) {
        String str2 = "Unexpected exception on database access: ".concat(str);
        return new DivStorageErrorException(str2, e6);
    }

    /**
     * Undoes one binding: it removes the key's handle, closes its subscription and drops the key
     * from its view's set. An unbound key is a no-op, and if the weakly held view was collected
     * only the subscription is closed.
     */
    public final void release(UrlSource bindingKey) {
        BindingHandle bindingHandle = (BindingHandle) ((HashMap) this.handles).remove(bindingKey);
        if (bindingHandle != null) {
            bindingHandle.subscription.close();
            View view = (View) bindingHandle.viewRef.get();
            if (view != null) {
                Set set = (Set) ((WeakHashMap) this.viewBindings).get(view);
                if (set != null) {
                    set.remove(bindingKey);
                }
            }
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Timeout role: the five slots hold the error listener, monitoring service, timeout
        // listener, value and abandonment timeout, while obj supplies the operations object and
        // obj2 the result wrapped in the callback.
        TimeoutErrorListener timeoutErrorListener = (TimeoutErrorListener) this.source;
        PerformanceMonitoringService performanceMonitoringService = (PerformanceMonitoringService) this.cache;
        TimeoutListener timeoutListener = (TimeoutListener) this.viewBindings;
        TimeoutValue timeoutValue = (TimeoutValue) this.handles;
        AbandonmentTimeout abandonmentTimeout = (AbandonmentTimeout) this.client;
        DatabaseOperations databaseOperations = (DatabaseOperations) obj;
        TimeoutResult timeoutResult = (TimeoutResult) obj2;
        timeoutErrorListener.getClass();
        TimeoutCallback timeoutCallback = new TimeoutCallback(timeoutResult, new TaskExecutor(timeoutErrorListener, performanceMonitoringService, timeoutListener, (byte) 28));
        String str = timeoutErrorListener.tag;
        // The listener's tag is copied onto the value before the value is handed to the executor.
        timeoutValue.tag = str;
        // execute runs while holding the executor's own monitor, so concurrent accept calls that
        // share one operations object submit one at a time.
        synchronized (databaseOperations.executor) {
            databaseOperations.executor.execute(timeoutValue, abandonmentTimeout, timeoutCallback);
        }
    }

    /**
     * Returns a (rawJsonId, data) entry for each cursor row in cursor order, with the query built
     * from the keys in set; the list is presized to set.size() and is empty when no row matches.
     */
    public final ArrayList queryCards(Set set) {
        ArrayList arrayList = new ArrayList(set.size());
        DescriptorPrinter descriptorPrinter = new DescriptorPrinter(set, (byte) 9);
        DatabaseHolder main = (DatabaseHolder) this.source;
        DatabaseConnectionManager impl = (DatabaseConnectionManager) main.connectionManager;
        SQLiteDatabase result;
        // Opening under the manager's lock keeps database, openCount and the thread set
        // consistent; each call adds one to openCount and records the calling thread.
        synchronized (impl) {
            impl.database = ((SchemaDatabaseHelper) impl.helper).getReadableDatabase();
            impl.openCount++;
            Set set2 = (LinkedHashSet) impl.threads;
            Thread currentThread = Thread.currentThread();
            currentThread.getClass();
            set2.add(currentThread);
            result = (SQLiteDatabase) impl.database;
            result.getClass();
        }
        WrappedDatabase read = main.wrap(result);

        CursorQuery database = new CursorQuery(new QuerySource(read, (byte) 1), new TaggedTask(read, descriptorPrinter, (byte) 8));
        try {
            Cursor open = database.open();

            // An empty cursor skips the loop and leaves the list empty.
            if (open.getCount() != 0 && open.moveToFirst()) {
                do {
                    // Each row gets a new CursorRecord that is marked closed once its data is
                    // copied, because the cursor moves to the next row right after.
                    CursorRecord cursorRecord = new CursorRecord(this, open);
                    arrayList.add(new CardEntry(cursorRecord.rawJsonId, cursorRecord.getData()));
                    cursorRecord.closed = true;
                } while (open.moveToNext());
            }

        } catch (Throwable e6) {
            // On any failure the query is closed with the error attached and the error is
            // rethrown, so a partial list is never returned.
            try {
                throw e6;
            } finally {
                kotlin.io.CloseableKt.closeFinally(database, e6);
            }
        }
        // On success the query is closed only after every row has been read.
        database.close();
        return arrayList;
    }

    @Override
    public final void onResult(Object obj) {
        String str = (String) obj;
        TextView textView = (FieldView) this.viewBindings;
        if (str == null) {
            str = "";
        }

        InputMask expression = (InputMask) this.source;
        // With a mask, both the field and the variable get the mask's reformatted value, not str
        // itself.
        if (expression != null) {
            expression.setValue(str);
            String value = expression.getValue();
            String str2 = (String) this.handles;
            // The variable is written only when a name is set; if that write throws, the setText
            // call below is skipped and the field keeps its old text.
            if (str2 != null) {
                AttachableView view = (AttachableView) this.client;
                AppUtils2.mutateVariableOrThrow(view, str2, value, view.getExpressionResolver());
            }
            textView.setText(expression.getValue());
        } else {
            Validator validator = (Validator) this.cache;
            if (validator != null) {
                // Rejected text is dropped, so the field and lastValue/length stay unchanged;
                // accepted text such as "abc" sets lastValue to "abc" and length to 3.
                if (!validator.isValid(str)) {
                    return;
                }
                validator.lastValue = str;
                validator.length = str.length();
            }
            textView.setText(str);
        }
    }

    /**
     * Disconnects the billing client if there is one and clears all five slots; a second call
     * finds client null and only clears them again. After this, launchPurchaseFlow throws
     * NullPointerException if it reaches the launch step.
     */
    public final void reset() {
        BillingClientWrapper buildWithActivity = (BillingClientWrapper) this.client;
        if (buildWithActivity != null) {
            buildWithActivity.disconnect();
        }
        this.source = null;
        this.cache = null;
        this.viewBindings = null;
        this.handles = null;
        this.client = null;
    }

    /**
     * Chooses the offer whose pricing phases hold the lowest price and launches the purchase
     * screen with that offer's token; without a usable offer nothing is launched.
     */
    public final void launchPurchaseFlow(PremiumOffer premiumOffer) {
        List offerOptions;

        premiumOffer.getClass();
        ArrayList arrayList = premiumOffer.offerDetails;
        // A null offerDetails leaves the token null, so no flow parameters are built.
        if (arrayList != null) {
            ArrayList arrayList2 = new ArrayList(EmptyList.INSTANCE);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add((PurchaseOffer) it.next());
            }
            offerOptions = arrayList2;
        } else {
            offerOptions = null;
        }

        String currentToken = null;
        if (offerOptions != null) {
            currentToken = "";
            // An empty offer list, or offers with no pricing phase, leave the token as empty text,
            // which logs an error below instead of launching.
            if (!offerOptions.isEmpty()) {
                // Pick the offer with the lowest price (in micros).
                long currentPrice = Long.MAX_VALUE;
                // Every phase of every offer is compared, and the strict < keeps the earlier offer
                // on a tie; offers A with [0, 4990000] and B with [2990000] select A, because its
                // 0-micros phase is the minimum.
                for (Object obj : offerOptions) {
                    PurchaseOffer offer = (PurchaseOffer) obj;
                    Iterator prices = offer.pricingPhases.phaseList.iterator();
                    while (prices.hasNext()) {
                        long price = ((ProductPrice) prices.next()).priceAmountMicros;
                        if (price < currentPrice) {
                            currentPrice = price;
                            currentToken = offer.offerToken;
                            currentToken.getClass();
                        }
                    }
                }
            }
        }

        PurchaseFlowParams declaredListenerQueue = null;
        if (currentToken != null) {
            PurchaseFlowBuilder envelopedCMSKeyTransRecipientInfoGenerator = new PurchaseFlowBuilder();
            envelopedCMSKeyTransRecipientInfoGenerator.settings = new ImageLoader((byte) 4);
            FillStyle productDetailsParams = new FillStyle((byte) 8, false);

            productDetailsParams.productDetails = premiumOffer;
            if (premiumOffer.getDetails() != null) {
                premiumOffer.getDetails().getClass();
                // The details token is set first, but a non-empty cheapest token always replaces
                // it before the parameters are built.
                String basePlanId = premiumOffer.getDetails().offerToken;
                if (basePlanId != null) {
                    productDetailsParams.offerToken = basePlanId;
                }
            }

            if (!TextUtils.isEmpty(currentToken)) {
                productDetailsParams.offerToken = currentToken;
                if (((PremiumOffer) productDetailsParams.productDetails) != null) {
                    List items = CollectionsKt.listOf(new ProductParams(productDetailsParams));
                    envelopedCMSKeyTransRecipientInfoGenerator.params = new ArrayList<>(items);
                    declaredListenerQueue = envelopedCMSKeyTransRecipientInfoGenerator.build();
                } else
                    ErrorReporter.report("ProductDetails is required for constructing ProductDetailsParams.");
            } else
                Logger2.error("offerToken can not be empty");
        }

        if (declaredListenerQueue != null) {
            AdContext instance = (AdContext) this.source;
            BillingClientWrapper buildWithActivity = (BillingClientWrapper) this.client;

            buildWithActivity.getClass();
            instance.getClass();

            // The flow is launched with the context held in source, so this needs the slots set by
            // the billing constructor.
            buildWithActivity.launchFlow(instance, declaredListenerQueue).getClass();
        }
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) ((java.util.function.Supplier) this.source).get();

        BackendRegistry eventHandler = (BackendRegistry) ((java.util.function.Supplier) this.cache).get();

        WorkScheduler divComponent = (WorkScheduler) ((java.util.function.Supplier) this.viewBindings).get();

        EventStore uiExecutor = (EventStore) ((java.util.function.Supplier) this.handles).get();

        return new EventScheduler(executor,
                eventHandler,
                divComponent,
                uiExecutor,
                (EventStore) ((java.util.function.Supplier) this.client).get());
    }

    /**
     * Brings a view's enabled-state subscriptions in line with bindings: client remembers the
     * views already given an attach listener, viewBindings maps each view to its bound keys, and
     * handles maps each key to its subscription handle. Weak keys let these entries go once a view
     * is collected.
     */
    public final void bindView(View view, AttachableView attachableView, BindingScope bindingScope,
                               Node2 node, ArrayList bindings) {
        view.getClass();
        attachableView.getClass();
        bindingScope.getClass();
        node.getClass();

        WeakHashMap viewBindings = (WeakHashMap) this.client;
        // The attach listener is installed only on the first bind of an ActionBindable view; the
        // Unit marker stops it from being added again.
        if (!viewBindings.containsKey(view) && (view instanceof ActionBindable)) {
            ActionBindable target = (ActionBindable) view;
            target.bind(new ViewAttachListener(this, view, (byte) 2));
            viewBindings.put(view, kotlin.Unit.INSTANCE);
        }

        HashMap handles = (HashMap) this.handles;
        WeakHashMap otherHandles = (WeakHashMap) this.viewBindings;
        Object oBindings = otherHandles.get(view);
        if (oBindings == null) {
            oBindings = java.util.Collections.EMPTY_SET;
        }

        Iterable bindingsIter = (Iterable) oBindings;
        Set keepBindings = hk0.K0(bindings);

        Iterable iterable = !(bindingsIter instanceof Collection) ?
                hk0.G0(bindingsIter) : bindingsIter;
        // retainAll leaves in keepBindings only the requested keys that are already bound to this
        // view; for a view bound to {a, b} with bindings [b, c], only b can remain.
        keepBindings.retainAll((Collection) iterable);

        Set newBindings = hk0.K0(keepBindings);
        Iterator iter = ((Set) oBindings).iterator();

        // Close subscriptions of bindings that are no longer present.
        while (iter.hasNext()) {
            // Keys that were bound but are no longer requested, such as a in the example, lose
            // their handle and their subscription is closed.
            Object obj = iter.next();
            UrlSource bindingKey = (UrlSource) obj;
            if (!keepBindings.contains(bindingKey)) {
                BindingHandle bind = (BindingHandle) handles.remove(obj);
                if (bind != null) {
                    bind.subscription.close();
                }
            }
        }

        // Requested keys that were not kept, such as c, are subscribed; release first clears any
        // handle left for the key, so handles keeps at most one per key. A key listed twice is
        // subscribed twice, and the second release closes the first subscription.
        for (Object bindObj : bindings) {
            UrlSource bindingKey = (UrlSource) bindObj;
            if (!keepBindings.contains(bindingKey)) {
                newBindings.add(bindingKey);
                this.release(bindingKey);

                handles.put(bindingKey, new BindingHandle(bindingKey.isEnabled().observe(bindingScope,
                        new BindingCallback(this, attachableView, bindingScope, view, node, bindingKey)), view));
            }
        }

        // The view's stored set becomes the kept keys plus the newly added ones, {b, c} in the
        // example.
        otherHandles.put(view, newBindings);
    }

    /**
     * Transform role: source is the transport context, cache the transport name, viewBindings the
     * payload encoding, handles the payload transformer and client the event runtime. With no
     * transformer the call reports and returns, and transformResult is never called.
     */
    public final void transform(TransformRequest transformRequest, TransformCallback transformResult) {
        EventRuntime eventRuntime = (EventRuntime) this.client;
        TransportContext encoderRegistry = (TransportContext) this.source;
        String str = (String) this.cache;
        java.util.function.Function transformer = (java.util.function.Function) this.handles;

        if (transformer == null) {
            ErrorReporter.report("Null transformer");
            return;
        }

        Encoding encryptionKey = (Encoding) this.viewBindings;
        EventScheduler eventStore = eventRuntime.scheduler;
        // The request's destination becomes the priority of the event's context.
        TransportContext transportContext = encoderRegistry.withPriority(transformRequest.destination);
        ViewerEventDraft eventInternal = new ViewerEventDraft();

        eventInternal.autoMetadata = new HashMap();
        // Wall-clock and uptime timestamps are read from the runtime's clocks here, when the event
        // is built.
        eventInternal.eventMillis = eventRuntime.eventClock.getTime();
        eventInternal.uptimeMillis = eventRuntime.uptimeClock.getTime();
        eventInternal.transportName = str;

        // The transformer turns the request payload into bytes, which are paired with the encoding
        // from viewBindings.
        eventInternal.encodedPayload = new EncryptedPayload(encryptionKey,
                (byte[]) transformer.apply(transformRequest.payload));

        eventInternal.code = null;

        ProductInfo productData = transformRequest.productInfo;
        if (productData != null)
            eventInternal.productId = productData.productId;

        // The built event is handed to the scheduler's executor together with the callback, so the
        // result comes from that task and not from this method.
        eventStore.executor.execute(
                new EventTask(eventStore, transportContext, transformResult, eventInternal.build(), (byte) 1));
    }

    @Override
    public final void onAdClicked() {
        // Ad role: source is the holder, and cache, viewBindings, handles and client hold optional
        // callbacks completed on click, dismiss, impression and show; a failed show completes
        // none. Each event logs "y_<config>_<adType> ..." and records an analytics event with the
        // same prefix and a suffix such as "_clicked".
        SplashHolder holder = (SplashHolder) this.source;

        AdConfigType configType = holder.adConfigType;
        if (configType == null) {
            // A missing config type fails here; throw null only runs if fail returns, and then
            // raises NullPointerException.
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String configName = configType.name();
        AdConfigType configType2 = holder.adConfigType;
        if (configType2 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String message = MessageFormats.joinParts("y_", configName, "_", configType2.config.getAdType(), " Ad clicked");
        AdCallback premiumStatus = AdHelper.premiumStatus;
        Log.e("YandexAppOpenAdX", message);
        Application application = holder.application;

        AdConfigType configType3 = holder.adConfigType;
        if (configType3 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String configName2 = configType3.name();
        AdConfigType configType4 = holder.adConfigType;
        if (configType4 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        AdHelper.logFirebaseEvent(application, MessageFormats.joinParts("y_", configName2, "_", configType4.config.getAdType(), "_clicked"));

        AdCallback completableDeferred = (AdCallback) this.cache;
        if (completableDeferred != null) {
            completableDeferred.complete(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Clears the showing flag and, for ads that are not app-level, disables the animations that
     * onAdShown enabled; after logging, it dismisses and clears the loading dialog, then completes
     * the dismiss callback.
     */
    @Override
    public final void onAdDismissed() {
        SplashHolder holder = (SplashHolder) this.source;
        Application application = holder.application;
        holder.showing = false;

        AdConfig adConfig = holder.adConfig;
        if (adConfig == null) {
            ArgChecks.fail("adConfig");
            throw null;
        }
        if (!adConfig.isAppOpenAdAppLevel()) {
            ActivityAnimator.setAnimationsEnabled(application, false);
        }

        AdConfigType configType = holder.adConfigType;
        if (configType == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String configName = configType.name();
        AdConfigType configType2 = holder.adConfigType;
        if (configType2 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String message = MessageFormats.joinParts("y_", configName, "_", configType2.config.getAdType(), " Ad Close");
        AdCallback premiumStatus = AdHelper.premiumStatus;
        Log.e("YandexAppOpenAdX", message);

        AdConfigType configType3 = holder.adConfigType;
        if (configType3 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String configName2 = configType3.name();
        AdConfigType configType4 = holder.adConfigType;
        if (configType4 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        AdHelper.logFirebaseEvent(application, MessageFormats.joinParts("y_", configName2, "_", configType4.config.getAdType(), "_close"));

        // close loading dialog
        Dialog dialog = holder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        holder.dialog = null;
        AdCallback dismissed = (AdCallback) this.viewBindings;
        if (dismissed != null) {
            dismissed.complete(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        adError.getClass();
        SplashHolder adOpenAd = (SplashHolder) this.source;
        adOpenAd.pendingAd = null;
        adOpenAd.showing = false;
        AdHelper.logError(adError.getDescription());

        Dialog dialog = adOpenAd.dialog;
        if (dialog != null)
            dialog.dismiss();

        AdConfigType configType = adOpenAd.adConfigType;
        if (configType == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String configName = configType.name();
        AdConfigType configType2 = adOpenAd.adConfigType;
        if (configType2 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String adType = configType2.config.getAdType();
        String des = adError.getDescription();
        Log.e("YandexAppOpenAdX", MessageFormats.joinToBuilder("y_", configName, "_", adType, "_show_error_").append(des).toString());
        Application application = adOpenAd.application;

        AdConfigType configType3 = adOpenAd.adConfigType;
        if (configType3 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String configName2 = configType3.name();
        AdConfigType configType4 = adOpenAd.adConfigType;
        if (configType4 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        AdHelper.logFirebaseEvent(application, MessageFormats.joinParts("y_", configName2, "_", configType4.config.getAdType(), "_error"));
    }

    @Override
    public final void onAdImpression(ImpressionData impressionData) {
        SplashHolder holder = (SplashHolder) this.source;

        AdConfigType configType = holder.adConfigType;
        if (configType == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String configName = configType.name();
        AdConfigType configType2 = holder.adConfigType;
        if (configType2 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String message = MessageFormats.joinParts("y_", configName, "_", configType2.config.getAdType(), " Ad impression");
        AdCallback premiumStatus = AdHelper.premiumStatus;
        Log.e("YandexAppOpenAdX", message);
        Application application = holder.application;

        AdConfigType configType3 = holder.adConfigType;
        if (configType3 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String configName2 = configType3.name();
        AdConfigType configType4 = holder.adConfigType;
        if (configType4 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        AdHelper.logFirebaseEvent(application, MessageFormats.joinParts("y_", configName2, "_", configType4.config.getAdType(), "_impression"));

        AdCallback impression = (AdCallback) this.handles;
        if (impression != null) {
            impression.complete(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final void onAdShown() {
        SplashHolder holder = (SplashHolder) this.source;
        Application application = holder.application;

        AdConfig adConfig = holder.adConfig;
        if (adConfig == null) {
            ArgChecks.fail("adConfig");
            throw null;
        }
        if (!adConfig.isAppOpenAdAppLevel()) {
            ActivityAnimator.setAnimationsEnabled(application, true);
        }
        holder.pendingAd = null;
        AdCallback shown = (AdCallback) this.client;
        if (shown != null) {
            shown.complete(kotlin.Unit.INSTANCE);
        }

        AdConfigType configType = holder.adConfigType;
        if (configType == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String configName = configType.name();
        AdConfigType configType2 = holder.adConfigType;
        if (configType2 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String message = MessageFormats.joinParts("y_", configName, "_", configType2.config.getAdType(), " Ad show");
        AdCallback premiumStatus = AdHelper.premiumStatus;
        Log.e("YandexAppOpenAdX", message);

        AdConfigType configType3 = holder.adConfigType;
        if (configType3 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        String configName2 = configType3.name();
        AdConfigType configType4 = holder.adConfigType;
        if (configType4 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        AdHelper.logFirebaseEvent(application, MessageFormats.joinParts("y_", configName2, "_", configType4.config.getAdType(), "_show"));

        // Load the next ad only when reloading is enabled or the ad is app-level.
        AdConfig adConfig2 = holder.adConfig;
        if (adConfig2 == null) {
            ArgChecks.fail("adConfig");
            throw null;
        }
        if (!adConfig2.isAdLoadAgain()) {
            AdConfig adConfig3 = holder.adConfig;
            if (adConfig3 == null) {
                ArgChecks.fail("adConfig");
                throw null;
            }
            if (!adConfig3.isAppOpenAdAppLevel()) {
                return;
            }
        }
        AdConfigType configType5 = holder.adConfigType;
        if (configType5 == null) {
            ArgChecks.fail("adConfigManager");
            throw null;
        }
        // The reload reuses the holder's unit id and load callback and passes null as the last
        // argument.
        holder.loadAd(configType5, holder.adUnitId, holder.loadCallback, null);
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onBillingSetupFinished(ResponseInfo billingResult) {
        billingResult.getClass();

        Log.d("453453sdfsfafs", "here is called ->  " + billingResult);
        switch (billingResult.responseCode) {
            case 0:
                // Up to four asynchronous queries start here, told apart by the
                // QueryResultCallback kind: 0 for in-app details, 1 for subscription details, 2
                // for in-app purchases and 3 for subscription purchases. A null ID list skips both
                // queries of its type.
                ArrayList list = (ArrayList) this.viewBindings;
                if (list != null) {
                    StrokeStyle detailsParams = new StrokeStyle((byte) 16, false);
                    ArrayList list2 = new ArrayList();
                    // Iterate through each in-app product ID.
                    Iterator it = list.iterator();
                    it.getClass();
                    while (it.hasNext()) {
                        Object next = it.next();
                        next.getClass();
                        String productId = (String) next;

                        ProductDescriptorBuilder builder2 = new ProductDescriptorBuilder();
                        builder2.productId = productId;
                        builder2.productType = "inapp";

                        list2.add(builder2.build());
                    }

                    detailsParams.setProducts(list2);

                    BillingClientWrapper billingClient = (BillingClientWrapper) this.client;
                    billingClient.getClass();
                    billingClient.queryProducts(detailsParams.build(), new QueryResultCallback(this, (byte) 0));
                }

                ArrayList subsList = (ArrayList) this.handles;
                if (subsList != null) {
                    StrokeStyle detailsParams = new StrokeStyle((byte) 16, false);
                    ArrayList list2 = new ArrayList();
                    // Iterate through each subscription product ID.
                    Iterator it = subsList.iterator();
                    it.getClass();
                    while (it.hasNext()) {
                        Object next = it.next();
                        next.getClass();
                        String productId = (String) next;

                        ProductDescriptorBuilder builder2 = new ProductDescriptorBuilder();
                        builder2.productId = productId;
                        builder2.productType = "subs";

                        list2.add(builder2.build());
                    }

                    detailsParams.setProducts(list2);

                    BillingClientWrapper billingClient = (BillingClientWrapper) this.client;
                    billingClient.getClass();
                    billingClient.queryProducts(detailsParams.build(), new QueryResultCallback(this, (byte) 1));
                }

                ArrayList list3 = (ArrayList) this.viewBindings;
                if (list3 != null) {
                    BillingClientWrapper billingClient = (BillingClientWrapper) this.client;
                    billingClient.getClass();
                    // Purchase queries take only the product type; the ID list being present just
                    // decides whether they run.
                    QueryPurchaseStrokeStyle editorParams = new QueryPurchaseStrokeStyle();
                    editorParams.productType = "inapp";

                    billingClient.queryPurchases(editorParams.build(), new QueryResultCallback(this, (byte) 2));
                }

                ArrayList list4 = (ArrayList) this.handles;
                if (list4 != null) {
                    BillingClientWrapper billingClient = (BillingClientWrapper) this.client;
                    billingClient.getClass();
                    QueryPurchaseStrokeStyle editorParams = new QueryPurchaseStrokeStyle();
                    editorParams.productType = "subs";

                    billingClient.queryPurchases(editorParams.build(), new QueryResultCallback(this, (byte) 3));
                }

                break;
            case 1:
                BillingListener cancelledListener = (BillingListener) this.cache;
                if (cancelledListener != null) {
                    cancelledListener.onCancelled();
                }
                break;
            case 3:
                BillingListener listener = (BillingListener) this.cache;
                if (listener != null) {
                    listener.onUnavailable();
                }
                break;
            case 7:
                BillingListener ownedListener = (BillingListener) this.cache;
                if (ownedListener != null) {
                    ownedListener.onAlreadyOwned();
                }
        }

    }

    @Override
    public final void onPurchasesUpdated(ResponseInfo billingResult, List list) {
        billingResult.getClass();
        switch (billingResult.responseCode) {
            case 0:
                if (list != null) {
                    BillingListener purchasesListener = (BillingListener) this.cache;
                    if (purchasesListener != null) {
                        // The purchases must be usable as a mutable list.
                        AbstractCollection collection = (AbstractCollection) list;
                        // Kotlin read-only collections carry KMappedMarker without
                        // KMutableCollection, and those are refused by throwing
                        // ClassCastException.
                        if (collection instanceof KMappedMarker && !(collection instanceof kotlin.jvm.internal.markers.KMutableCollection)) {
                            ResourceUtils.throwClassCast(collection, "kotlin.collections.MutableList");
                            throw null;
                        }
                        List purchases;
                        try {
                            purchases = (List) collection;
                        } catch (ClassCastException exception) {
                            ArgChecks.logCastFailure(exception, ResourceUtils.class.getName());
                            throw exception;
                        }
                        purchasesListener.onPurchases(purchases);
                    }
                }
                break;
            case 1:
                BillingListener cancelledListener = (BillingListener) this.cache;
                if (cancelledListener != null) {
                    cancelledListener.onCancelled();
                }
                break;
            case 7:
                BillingListener ownedListener = (BillingListener) this.cache;
                if (ownedListener != null) {
                    ownedListener.onAlreadyOwned();
                }
        }

    }

    @Override
    public final void onError(kotlin.jvm.functions.Function1 function1) {
        FieldView textView = (FieldView) this.viewBindings;

        InputChangeListener errorDetectingTextListener = new InputChangeListener(this, function1, (byte) 6);
        if (textView.watcher == null) {
            InputTextWatcher watcher = new InputTextWatcher(textView, (byte) 1);

            textView.addTextChangedListener(watcher);
            textView.watcher = watcher;
        }
        textView.listeners.add(errorDetectingTextListener);
    }
}
