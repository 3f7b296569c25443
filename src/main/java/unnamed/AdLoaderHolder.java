/*
 * Packs several unrelated roles into one class, with the byte `type` set by the constructor
 * choosing which one an instance plays. The fields `payload`, `extra` and `flag` mean something
 * different in each role, so a method works only on an instance built by the matching constructor;
 * on any other instance its casts fail. The roles cover a lazily built connectivity monitor
 * singleton, a set of tracked requests, a lock-guarded queue of completion listeners, a guarded
 * Glide registry build, a continuation that sets a cache strategy, a native ad load listener, and
 * a simple result holder.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Trace;
import android.util.Log;

import com.bumptech.glide.request.Request;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public class AdLoaderHolder implements Continuation, ValueSupplier, NativeAdLoadListener {
   // Selects which of the roles below this instance plays.
   public final byte type;
   /**
    * Role-specific second value, such as a pending request set, a listener deque, an exception or
    * an ad config type.
    */
   public Object extra;
   /**
    * Role-specific switch: registered, paused, draining, building, reloading or premium, depending
    * on the role.
    */
   public boolean flag;
   public final Object payload;
   public static volatile AdLoaderHolder instance;
   /** The connectivity role's listeners (ListenerSetDispatcher tells each of a change). */
   public final java.util.HashSet listeners = new java.util.HashSet();
   /**
    * Shared result holder that carries no message or exception and has its result flag set to
    * true.
    */
   public static final AdLoaderHolder empty = new AdLoaderHolder((String)null, true, (Exception)null);

   /**
    * Double-checked locking on the volatile field means at most one instance is created, even when
    * threads race on the first call. The instance keeps the application context rather than the
    * caller's.
    */
   public static AdLoaderHolder getInstance(Context context) {
      if(instance == null) {
         synchronized(AdLoaderHolder.class) {
            if(instance == null) {
               instance = new AdLoaderHolder(context.getApplicationContext(), (byte)0);
            }
         }
      }
      return instance;
   }

   /**
    * Native ad listener role. When `premiumStatus` is true, a loaded ad is still stored and
    * tracked, but the loaded callback is skipped.
    */
   public AdLoaderHolder(InterstitialLoader le, AdConfigType adConfigType, boolean premiumStatus) {
      this.type = 10;
      this.payload = le;
      this.extra = adConfigType;
      this.flag = premiumStatus;
   }

   /**
    * Case 4 builds the device check role. Every other byte value builds the connectivity role,
    * wiring a monitor whose callback reports back through a listener bound to this holder.
    */
   public AdLoaderHolder(Context context, byte b) {
      this.type = b;
      switch(b) {
         case 4: {
            this.payload = new ArrayList();
            this.flag = false;
            this.extra = context.getApplicationContext();
            return;
         }
         default: {
            this.extra = new HashSet();
            ContextSupplier contextSupplier = new ContextSupplier(context, (byte)5);
            ConnectivityManagerProvider connectivityManagerProvider = new ConnectivityManagerProvider(contextSupplier);
            ConnectivityListener connectivityListener = new ConnectivityListenerImpl(this);
            ConnectivityMonitor connectivityMonitor = new ConnectivityMonitor();
            connectivityMonitor.networkCallback = new MonitorNetworkCallback(connectivityMonitor, (byte)1);
            connectivityMonitor.connectivityManager = connectivityManagerProvider;
            connectivityMonitor.listener = connectivityListener;
            this.payload = connectivityMonitor;
            return;
         }
      }
   }

   public AdLoaderHolder(ServiceComponent component) {
      this.type = 5;
      // Dereferences `component` so that a null argument throws here instead of later.
      component.getClass();
      this.payload = component;
      this.extra = new ArrayList();
   }

   public AdLoaderHolder(Executor executor, boolean isRetry, HashSet unpositionedEventKeys) {
      this.type = 9;
      this.payload = executor;
      this.flag = isRetry;
      this.extra = unpositionedEventKeys;
   }

   /**
    * The result is true on an emulator, or when the hashed Android ID of the stored context is in
    * the allowed list in `payload`.
    */
   public FeatureFlags checkAvailability() {
      boolean b = false;
      if(AndroidUtils.isEmulator() || ((ArrayList)this.payload).contains(AndroidUtils.getHashedAndroidId((Context)this.extra))) {
         b = true;
      }
      return new FeatureFlags(b, this);
   }

   /**
    * A null request counts as cancelled. Otherwise the request is removed from both the tracked
    * set and the pending set, and it is cleared only if either set held it. For example, a request
    * found only in the pending set is cleared and the method returns true.
    */
   public boolean cancelRequest(Request request) {
      if(request == null) {
         return true;
      }
      else {
         boolean removedFromRequests = ((Set)this.payload).remove(request);
         boolean removedFromPending = ((HashSet)this.extra).remove(request);
         boolean removed;
         if(!removedFromPending && !removedFromRequests) {
            removed = false;
         }
         else {
            removed = true;
         }
         if(removed) {
            request.clear();
         }
         return removed;
      }
   }

   public static AdLoaderHolder fromMessage(String message) {
      return new AdLoaderHolder(message, false, (Exception)null);
   }

   public static AdLoaderHolder fromError(String message, Exception exception) {
      return new AdLoaderHolder(message, false, exception);
   }

   public void registerNetworkCallback() {
      // Registration is attempted only while not yet registered and while at least one entry
      // exists in `extra`.
      if(!this.flag && !((HashSet)this.extra).isEmpty()) {
         ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)this.payload;
         ConnectivityManagerProvider connectivityManagerProvider = (ConnectivityManagerProvider)connectivityMonitor.connectivityManager;
         Network activeNetwork = ((ConnectivityManager)connectivityManagerProvider.get()).getActiveNetwork();
         boolean registered = false;
         // Records the connection state before the callback is registered, so the monitor starts
         // from the current state.
         connectivityMonitor.isConnected = activeNetwork != null;
         try {
            ((ConnectivityManager)connectivityManagerProvider.get()).registerDefaultNetworkCallback((MonitorNetworkCallback)connectivityMonitor.networkCallback);
            registered = true;
         }
         catch(RuntimeException e) {
            // Level 5 is Log.WARN.
            if(Log.isLoggable("ConnectivityMonitor", 5)) {
               Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
         }
         // If registration throws, the flag stays false, so a later call tries again.
         this.flag = registered;
      }
   }

   public String getMessage() {
      return (String)this.payload;
   }

   public void enqueue(OnCompleteListener listener) {
      // The deque is created lazily under the shared lock, so its creation does not race with
      // `drainQueue`.
      synchronized(this.payload) {
         ArrayDeque queue = (ArrayDeque)this.extra;
         if(queue == null) {
            queue = new ArrayDeque();
            this.extra = queue;
         }
         queue.add(listener);
      }
   }

   @Override  // ValueSupplier
   public Object get2() {
      // `flag` guards against re-entry: a module that asks for the registry while it is being
      // built gets null and a logged error instead of recursing.
      if(!this.flag) {
         KoinHelper.beginSection("Glide registry");
         this.flag = true;

         Object registry;
         try {
            registry = FieldMath.createRegistry((com.bumptech.glide.Glide)this.payload, (ArrayList)this.extra);
         }
         finally {
            // Resetting in finally keeps the holder usable after a failed build, and the trace
            // section is closed on every path.
            this.flag = false;
            Trace.endSection();
         }

         return registry;
      }
      else {
         Logger2.error("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you\'re using the provided Registry rather calling glide.getRegistry()!");
         return null;
      }
   }

   @Override  // ResultContinuation
   public Object then(Task genericSource) {
      // A failed task leaves the job untouched unless it is being reloaded. In every other case
      // the job's strategy becomes `payload`, and the task itself is always returned unchanged.
      if(!genericSource.isSuccessful() && !this.flag) {
         return genericSource;
      }
      else {
         ((ReloadableJob)this.extra).state.strategy = (CacheStrategy)this.payload;
         return genericSource;
      }
   }

   // Hands the result to every queued listener; only one caller drains at a time.
   public void drainQueue(Task resourceSink) {
      // `flag` marks a drain in progress. A second caller returns at once, and the running drain
      // delivers anything queued meanwhile.
      synchronized(this.payload) {
         if((ArrayDeque)this.extra != null) {
            if(!this.flag) {
               this.flag = true;
            }
            else {
               return;
            }
         }
         else {
            return;
         }
      }

      while(true) {
         OnCompleteListener listener = null;
         synchronized(this.payload) {
            listener = (OnCompleteListener)((ArrayDeque)this.extra).poll();
            // The flag is cleared under the same lock as the empty poll, so the next caller can
            // start a new drain.
            if(listener == null) {
               this.flag = false;
               return;
            }
         }

         // Listeners run outside the lock, so they may enqueue further listeners without
         // deadlocking.
         listener.onComplete(resourceSink);
      }
   }

   @Override
   public void onAdFailedToLoad(AdRequestError error) {
      error.getClass();
      InterstitialLoader interstitialLoader = (InterstitialLoader)this.payload;
      // Clears the loading mark first, so a new load can start even if logging or callbacks below
      // throw.
      interstitialLoader.isLoading = false;
      AdConfigType adConfigType = (AdConfigType)this.extra;
      adConfigType.name();
      AdConfig adConfig = adConfigType.adConfig;
      adConfig.getAdType();

      Log.e("NativeAdLoaderX", error.toString());
      Application application = interstitialLoader.application;
      // Logs an event named from the config name and ad type, for example a name and type joined
      // as NAME_TYPE_failed.
      MethodKindMapper.logEvent(adConfigType.name(), "_", adConfig.getAdType(), "_failed", application);
      AdCallback adJob = interstitialLoader.failedCallback;
      if(adJob != null) {
         // The failure callback receives only the error description text.
         adJob.complete(error.getDescription());
      }
      ((AdAnalyticsTracker)interstitialLoader.analyticsTracker.getValue()).trackAdLoadFailed();
   }

   @Override
   public void onAdLoaded(NativeAd ad) {
      ad.getClass();
      InterstitialLoader interstitialLoaderX = (InterstitialLoader)this.payload;
      interstitialLoaderX.isLoading = false;

      AdConfigType adConfigType = (AdConfigType)this.extra;
      String tag = adConfigType.name();
      AdConfig adConfig = adConfigType.adConfig;
      Log.e("NativeAdLoaderX", ConcatUtils.concat(tag, "_", adConfig.getAdType(), " Ad loaded"));
      Application application = interstitialLoaderX.application;
      MethodKindMapper.logEvent(adConfigType.name(), "_", adConfig.getAdType(), "_loaded", application);
      // The ad is stored on the loader before any callback runs, so callbacks can read it from
      // there.
      interstitialLoaderX.nativeAd = ad;
      if(!this.flag) {
         AdCallback adJob = interstitialLoaderX.loadedCallback;
         if(adJob != null) {
            adJob.complete(ad);
         }
      }
      AdAnalyticsTracker analyticsTracker = (AdAnalyticsTracker)interstitialLoaderX.analyticsTracker.getValue();
      analyticsTracker.trackAdLoaded();
      // The event handler is attached to the stored ad, which was set to `ad` above.
      AdEventHandler eventHandler = new AdEventHandler(adConfigType, interstitialLoaderX, (byte)17);
      NativeAd loadedAd = interstitialLoaderX.nativeAd;
      if(loadedAd != null) {
         loadedAd.setNativeAdEventListener(eventHandler);
      }
   }

   @Override
   public String toString() {
      switch(this.type) {
         case 8: {
            // Request tracker role. For example, two tracked requests while not paused produce
            // "{numRequests=2, isPaused=false}" after the default text.
            return StringHelper.appendAndBuild(new StringBuilder().append(super.toString()).append("{numRequests=")
                  .append(((Set)this.payload).size()).append(", isPaused="), this.flag, "}");
         }
         default: {
            return super.toString();
         }
      }
   }

   public AdLoaderHolder(MainThreadCallback mainThreadCallback) {
      this.type = 2;
      this.payload = mainThreadCallback;
   }

   /**
    * The continuation role. `isBeingReloaded` lets the strategy be applied even when the task
    * failed.
    */
   public AdLoaderHolder(ReloadableJob decodeJob, boolean isBeingReloaded, CacheStrategy diskCacheStrategy) {
      this.type = 3;
      this.flag = isBeingReloaded;
      this.payload = diskCacheStrategy;
      this.extra = decodeJob;
   }

   /**
    * The `androidUtils` argument is not stored.
    */
   public AdLoaderHolder(com.bumptech.glide.Glide glide, ArrayList modules, AndroidUtils androidUtils) {
      this.type = 7;
      this.payload = glide;
      this.extra = modules;
   }

   /**
    * Result holder role. `deviceId` is returned by getMessage.
    */
   public AdLoaderHolder(String deviceId, boolean result, Exception exception) {
      this.type = 1;
      this.flag = result;
      this.payload = deviceId;
      this.extra = exception;
   }

   public AdLoaderHolder(byte b) {
      this.type = b;
      switch(b) {
         case 8: {
            // Request tracker role: tracked requests sit in a weak-keyed set, so entries may
            // disappear once a request is otherwise unreachable. Requests held in the pending set
            // keep a strong reference.
            this.payload = Collections.newSetFromMap(new WeakHashMap());
            this.extra = new HashSet();
            break;
         }
         case 11: {
            // The listener queue role uses this fresh object as its lock.
            this.payload = new Object();
            break;
         }
         default: {
            this.payload = new ArrayList();
            this.extra = Placeholders.EMPTY;
            this.flag = false;
            break;
         }
      }
   }
}
