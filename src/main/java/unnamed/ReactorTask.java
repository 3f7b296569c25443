/*
 * Packages one deferred action as a Runnable: the byte kind picks the branch of run() that
 * executes, and target and payload are cast to the types that branch expects. A caller must pair
 * each kind with objects of matching types, or run() throws ClassCastException. The referrer
 * constructor always uses kind 17. Any kind without its own case runs target as a Callable and
 * stores the outcome in the payload's TaskResult. Payload is mutable because the worker-loop
 * branch replaces it with each next task before re-dispatching this same object.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;

import com.adjust.sdk.ActivityPackage;
import com.adjust.sdk.PackageHandler;
import com.adjust.sdk.PurchaseVerificationHandler;
import com.adjust.sdk.ResponseData;
import com.adjust.sdk.SdkClickHandler;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ReactorTask implements Runnable {

    /**
     * Selects the branch in run(): values 0 to 25 have their own cases, and any other value falls
     * to the Callable branch.
     */
    public final byte kind;
    /**
     * Not final because kind 0 overwrites it with the next pending task, so a re-dispatch resumes
     * from that task.
     */
    public Object payload;
    public final Object target;

    /**
     * Fixes kind at 17, the install-referrer branch; the third argument is not stored.
     */
    public ReactorTask(ReferrerRequest target, rs8 payload, ReferrerRequest ignored) {
        super();
        this.kind = 17;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Same as the three-argument constructor apart from argument order; the boolean is not used.
     */
    public ReactorTask(Object payload, Object target, byte kind, boolean ignored) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public ReactorTask(Object target, Object payload, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 24: fails a pending request with a timeout exception unless its entry is already gone
     * from the service's request map. The lookup, removal, failure and notification all run under
     * the service's monitor, so any other code that locks the same service sees them as one step.
     */
    private final void timeOutRequest() {
        ServiceConnection2 service = (ServiceConnection2) this.payload;
        PendingRequest request = (PendingRequest) this.target;
        int key = request.id;
        synchronized (service) {
            PendingRequest current = (PendingRequest) service.requests.get(key);
            // A missing entry means the request was already completed or removed, so there is
            // nothing to time out.
            if (current == null) {
                return;
            }
            Log.w("MessengerIpcClient", "Timing out request: " + key);
            service.requests.remove(key);
            zzt exception = new zzt("Timed out waiting for response", null);
            current.fail(exception);
            // Runs only after the entry has left the map, so the service is told about a request
            // that is already gone.
            service.onRequestFinished();
            return;
        }
    }

    @Override
    public final void run() {
        rs8 accessor;
        rs8 accountAccessor;
        Long l;
        MeasurementConnection measurementConnection;
        boolean z;
        switch (this.kind) {
            // Runs the current task, then pulls further tasks from the worker loop one at a time.
            // An exception thrown by a task goes to the coroutine exception handler with an empty
            // context instead of ending the loop.
            case 0:
                WorkerLoop workerLoop = (WorkerLoop) this.target;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = workerLoop.dispatcher;
                int i = 0;
                while (true) {
                    Throwable exception2 = null;
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable exception3) {
                        exception2 = exception3;
                    }
                    if (exception2 != null) {
                        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(EmptyContext.INSTANCE, exception2);
                    }
                    // A null next task means the queue is drained, and the branch returns without
                    // re-dispatching.
                    Runnable runnable = workerLoop.nextTask();
                    if (runnable == null) {
                        return;
                    }
                    this.payload = runnable;
                    i++;
                    // After 16 tasks in a row, yield back to the dispatcher if it wants the thread
                    if (i >= 16 && dispatcher.isDispatchNeeded(workerLoop)) {
                        break;
                    }
                }
                // Re-dispatches this same Runnable, whose payload holds the next task that has not
                // run yet. Example: if the dispatcher keeps asking for dispatch, the loop runs 16
                // tasks, stores the 17th in payload and breaks, and that 17th task runs first on
                // the next dispatch.
                dispatcher.dispatch(workerLoop, this);
                return;
            case 1:
                ((mn6) this.payload).i((TimeValue) this.target, kotlin.Unit.INSTANCE);
                return;
            // Continues the package handler's send queue using the continueIn value carried by the
            // response.
            case 2:
                ((PackageHandler) this.target).sendNextI(((ResponseData) this.payload).continueIn);
                return;
            // Sends the given package, then moves the handler on to its next queued package; kind
            // 6 follows the same two-step pattern for SDK clicks.
            case 3:
                PurchaseVerificationHandler handler = (PurchaseVerificationHandler) this.target;
                handler.sendPurchaseVerificationPackageI((ActivityPackage) this.payload);
                handler.sendNextPurchaseVerificationPackage();
                return;
            // Logs the page rendering failure together with its cause. The bare getClass call
            // throws NullPointerException if the view has no callbacks object; apart from that
            // check, nothing else is done.
            case 4:
                PDFView pdfView = ((PdfViewHandler) this.target).pdfView;
                PageRenderingException exception4 = (PageRenderingException) this.payload;
                PDFView.Callbacks eventHandler = pdfView.z;
                exception4.getCause();
                eventHandler.getClass();
                Log.e("PDFView", "Cannot open page " + exception4.b, exception4.getCause());
                return;
            case 5:
                ((ie0) this.target).C((DispatchTarget) this.payload);
                return;
            case 6:
                SdkClickHandler handler2 = (SdkClickHandler) this.target;
                handler2.sendSdkClickI((ActivityPackage) this.payload);
                handler2.sendNextSdkClick();
                return;
            // The finally block notifies the scheduler whether the task returns normally or
            // throws, so the scheduler hears about every finished task either way.
            case 7:
                RunnableScheduler runnableScheduler = (RunnableScheduler) this.target;
                try {
                    ((Runnable) this.payload).run();
                    return;
                } finally {
                    runnableScheduler.onTaskFinished();
                }
            // Applies the operation's final state to the fragment's view only while the operation
            // is still in the pending list; an operation already removed from that list is skipped
            // silently.
            case 8:
                ArrayList arrayList = ((EffectsController) this.target).pendingOperations;
                FragmentCallback fragmentCallback = (FragmentCallback) this.payload;
                if (arrayList.contains(fragmentCallback)) {
                    ViewUtils3.apply(fragmentCallback.finalState, fragmentCallback.fragment.getView());
                    return;
                }
                return;
            // Never supplies foreground info. It always completes the given future with a new
            // holder that has failed with IllegalStateException.
            case 9:
                WorkForegroundRunnable runnable2 = (WorkForegroundRunnable) this.target;
                WorkerHolder future = (WorkerHolder) this.payload;
                runnable2.worker.getClass();
                WorkerHolder builder = new WorkerHolder();
                IllegalStateException illegalStateException = new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`");
                builder.setException(illegalStateException);
                future.setFuture(builder);
                return;
            // Handles a connection result, but only for a client that is still in the manager's
            // clients map; otherwise nothing happens. Error code 0 marks the helper ready. A
            // client that needs no sign-in then fetches its remote service at once with its
            // default scopes. A client that needs sign-in fetches it only if kind 11 has already
            // stored an account accessor. Any non-zero code is passed to onConnectionFailed.
            case 10:
                ClientConnectionHelper helper = (ClientConnectionHelper) this.target;
                ConnectionResult connectionResult2 = (ConnectionResult) this.payload;
                ClientBase client = (ClientBase) helper.client;
                ApiKey api = (ApiKey) helper.apiKey;
                ClientCallbacks clientCallbacks = (ClientCallbacks) ((ApiManager) helper.manager).clients.get(api);
                if (clientCallbacks != null) {
                    if (connectionResult2.getErrorCode() == 0) {
                        helper.ready = true;
                        if (!client.requiresSignIn()) {
                            try {
                                client.getRemoteService(null, client.defaultScopes());
                            } catch (SecurityException e) {
                                // The broker refused access: the client is disconnected and the
                                // failure is reported as a new ConnectionResult with code 10.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                clientCallbacks.onConnectionFailed(new ConnectionResult(10, null, null), null);
                            }
                        } else if (helper.ready && (accessor = (rs8) helper.accountAccessor) != null) {
                            client.getRemoteService(accessor, (Set) helper.scopes);
                        }
                    } else {
                        clientCallbacks.onConnectionFailed(connectionResult2, null);
                    }
                }
                return;
            // Handles sign-in completion. On success it resolves the account accessor from the
            // binder and stores it, with the scopes, on the connection helper. It then fetches the
            // remote service if kind 10 has already marked the helper ready. On every path that
            // returns normally, the sign-in client is disconnected at the end.
            case 11:
                SignInHandler signInCoordinator = (SignInHandler) this.target;
                ConnectionResultParcel successfulSignInResult = (ConnectionResultParcel) this.payload;
                ConnectionResult connectionResult3 = successfulSignInResult.connectionResult;
                // Both this result and the resolved account result must have a zero status code to go on.
                if (connectionResult3.getErrorCode() == 0) {
                    ResolutionInfo resolved = successfulSignInResult.resolution;
                    // A zero status code here requires a resolution object; checkNotNull enforces it.
                    AdSizeFactory.checkNotNull(resolved);
                    ConnectionResult failure = resolved.connectionResult;
                    // The sign-in itself succeeded, but the account resolution failed. That inner
                    // failure is what the helper receives.
                    if (failure.getErrorCode() != 0) {
                        String valueOf = String.valueOf(failure);
                        Exception exception5 = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception5);
                        signInCoordinator.connectionHelper.onFailure(failure);
                        signInCoordinator.signInClient.disconnect();
                        return;
                    }
                    ClientConnectionHelper connectionHelper = signInCoordinator.connectionHelper;
                    IBinder binder = resolved.accountAccessorBinder;
                    if (binder == null) {
                        accountAccessor = null;
                    } else {
                        int iB = ParcelFlags.value;
                        // A binder from the same process yields its local interface directly.
                        // Otherwise a BinderConnection proxy is built around the remote binder, so
                        // calls go through IPC.
                        IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iInterfaceQueryLocalInterface instanceof rs8) {
                            accountAccessor = (rs8) iInterfaceQueryLocalInterface;
                        } else {
                            accountAccessor = new BinderConnection(binder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 1);
                        }
                    }
                    Set set = signInCoordinator.scopes;
                    connectionHelper.getClass();
                    // A missing accessor or missing scope set is treated as a failure, reported as
                    // ConnectionResult code 4, rather than stored.
                    if (accountAccessor == null || set == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connectionHelper.onFailure(new ConnectionResult(4, null, null));
                    } else {
                        connectionHelper.accountAccessor = accountAccessor;
                        connectionHelper.scopes = set;
                        // If the connection result has not arrived yet, nothing is fetched here;
                        // kind 10 later uses the stored accessor and scopes.
                        if (connectionHelper.ready) {
                            ((ClientBase) connectionHelper.client).getRemoteService(accountAccessor, set);
                        }
                    }
                } else {
                    signInCoordinator.connectionHelper.onFailure(connectionResult3);
                }
                signInCoordinator.signInClient.disconnect();
                return;
            // Passes the billing result to the purchase listener with a null purchase list, or
            // logs a warning when no listener is set.
            case 12:
                BillingClientWrapper wrapper = (BillingClientWrapper) this.payload;
                ResponseInfo r = (ResponseInfo) this.target;
                UpdateListener purchaseListener = (UpdateListener) wrapper.listenerHolder.listener;
                SplashScreenController splashScreenController2 = wrapper.listenerHolder;
                if (purchaseListener != null) {
                    ((UpdateListener) splashScreenController2.listener).onPurchasesUpdated(r, null);
                } else {
                    BillingUtils.logWarning("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            // If TaskCallbacks reports deferral, this same task is resubmitted to the preferences
            // executor and the branch returns. Otherwise scheduledAt is read and reset to 0 before
            // onTimeout runs. A value that was already 0 skips onTimeout, so a second run of this
            // branch does nothing.
            case 13:
                AppDependencies dependencies = (AppDependencies) this.payload;
                dependencies.getDispatcher();
                if (TaskCallbacks.isDeferred()) {
                    ((AppDependencies) this.payload).getPreferences().execute(this);
                    return;
                }
                ScheduledTask autoDownloadManager = (ScheduledTask) this.target;
                if (autoDownloadManager.scheduledAt != 0) {
                    z = true;
                } else {
                    z = false;
                }
                autoDownloadManager.scheduledAt = 0L;
                if (z) {
                    ((ScheduledTask) this.target).onTimeout();
                    return;
                }
                return;
            // Registers two listeners on the finish workflow: a CallbackAdapter2 built on the
            // session's shared result reference, and a TaskCallbacks of kind 2.
            case 14:
                FsmSession fsmSession = (FsmSession) this.payload;
                SessionWorkflow finishSessionWorkflow = (SessionWorkflow) this.target;
                AtomicReference atomicReference = fsmSession.resultRef;
                finishSessionWorkflow.addListeners(new CallbackAdapter2(atomicReference, (byte) 18), new TaskCallbacks((byte) 2));
                return;
            // Runs the script in the WebView. Support for evaluateJavascript is probed once with
            // an empty function, and the answer is cached in a static field under the StreamCloser
            // class lock. If the probe throws IllegalStateException, false is cached and the
            // script is loaded as a javascript: URL instead.
            case 15:
                WebView webView = (JsWebView) this.payload;
                String js = (String) this.target;
                synchronized (StreamCloser.class) {
                    Boolean bool = StreamCloser.evaluateSupported;
                    if (bool == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            bool = Boolean.TRUE;
                            StreamCloser.evaluateSupported = bool;
                        } catch (IllegalStateException unused) {
                            bool = Boolean.FALSE;
                            StreamCloser.evaluateSupported = bool;
                        }
                    }
                    z = bool.booleanValue();
                }
                if (z) {
                    webView.evaluateJavascript(js, null);
                    return;
                } else {
                    webView.loadUrl("javascript:".concat(js));
                    return;
                }
            // Continuation step: passes the finished task to the continuation and chains the task
            // it returns back to the listener's success, failure and cancel callbacks on an
            // immediate executor. A RuntimeExecutionException whose cause is an Exception fails
            // the result task with that cause. Any other exception fails it as it stands.
            case 16:
                ContinuationListener continuationSource = (ContinuationListener) this.target;
                TaskResult taskSource = continuationSource.resultTask;
                Task interim;
                try {
                    interim = (Task) continuationSource.continuation.then((Task) this.payload);
                } catch (RuntimeExecutionException executionException) {
                    if (executionException.getCause() instanceof Exception) {
                        taskSource.setException((Exception) executionException.getCause());
                        return;
                    } else {
                        taskSource.setException(executionException);
                        return;
                    }
                } catch (Exception e2) {
                    taskSource.setException(e2);
                    return;
                }
                // A null task from the continuation fails the chain with NullPointerException
                // rather than leaving the result task pending forever.
                if (interim == null) {
                    NullPointerException exception6 = new NullPointerException("Continuation returned null");
                    continuationSource.onFailure(exception6);
                    return;
                } else {
                    SelectorExecutor executor = ExecutorHolder.immediate;
                    interim.addOnSuccessListener(executor, continuationSource);
                    interim.addOnFailureListener(executor, continuationSource);
                    interim.addOnCanceledListener(executor, continuationSource);
                    return;
                }
            // Checks that it runs on the worker thread, then sends the package name in a Bundle
            // over the binder as transaction code 1, logging a null reply or any exception. After
            // a second worker-thread check, the branch always throws IllegalStateException, so
            // this kind never returns normally.
            case 17:
                ReferrerRequest referrerRequest = (ReferrerRequest) this.target;
                ReferrerBridge referrerBridge = referrerRequest.bridge;
                String packageName = referrerRequest.packageName;
                rs8 installReferrerClient = (rs8) this.payload;
                AppController controller = (AppController) referrerBridge.app;
                ConfigHolder2 configHolder22 = controller.worker;
                UserConsentState userConsentState2 = controller.logger;
                AppController.ensureInitialized(configHolder22);
                configHolder22.checkOnWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", packageName);
                try {
                    BinderConnection connection = (BinderConnection) installReferrerClient;
                    Parcel parcel = connection.obtainData();
                    ParcelUtils.writeParcelable(parcel, bundle);
                    Parcel reply = connection.call(parcel, 1);
                    Bundle response = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                    // The reply has been fully read by this point, so it is handed back with
                    // recycle.
                    reply.recycle();
                    if (response == null) {
                        AppController.ensureInitialized(userConsentState2);
                        userConsentState2.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    AppController.ensureInitialized(userConsentState2);
                    userConsentState2.error.logWith(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                ConfigHolder2 configHolder23 = controller.worker;
                AppController.ensureInitialized(configHolder23);
                configHolder23.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            // Service-connected callback, run under the service's monitor. A null binder, or a
            // RemoteException while wrapping it, ends in handleError. Otherwise the messenger is
            // stored, state is set to 2, and a ServiceTask of kind 0 is queued on the client's
            // executor.
            case 18:
                ServiceConnection2 service = (ServiceConnection2) this.payload;
                IBinder b = (IBinder) this.target;
                synchronized (service) {
                    if (b == null) {
                        service.handleError("Null service connection");
                        return;
                    } else {
                        try {
                            service.messenger = new ContainerRecord(b);
                        } catch (RemoteException e3) {
                            service.handleError(e3.getMessage());
                            return;
                        }
                    }
                    service.state = 2;
                    ((ScheduledExecutorService) service.client.executor).execute(new ServiceTask(service, (byte) 0));
                    return;
                }
            // Forwards the failed task's exception to the failure listener while holding the
            // forwarder's lock. checkNotNull throws if the task has no exception, so this kind
            // suits only tasks that actually failed.
            case 19:
                synchronized (((FailureForwarder) this.target).lock) {
                    FailureForwarder watchdog = (FailureForwarder) this.target;
                    com.google.android.gms.tasks.OnFailureListener cause2 = (com.google.android.gms.tasks.OnFailureListener) watchdog.callback;
                    Task task = (Task) this.payload;
                    Exception exceptionF = task.getException();
                    AdSizeFactory.checkNotNull(exceptionF);
                    cause2.onFailure(exceptionF);
                }
                return;
            // Answers a session-id request. The id is returned only when analytics storage consent
            // is granted, the session has not expired at the current wall-clock time, and the
            // stored id is non-zero. In every other case the callback receives null.
            case 20:
                ServiceCallback callback = (ServiceCallback) this.payload;
                ScopeOwner controller2 = (ScopeOwner) this.target;
                DelegateBase b2 = controller2.getDelegate();
                AppController controller3 = (AppController) controller2.app;
                if (!b2.getFontStore().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    b2.getFileCache().debug.log("Analytics storage consent denied; will not get session id");
                    l = null;
                } else {
                    SessionState c = b2.getFontStore();
                    ((AppController) b2.state).clock.getClass();
                    // A stored id of 0 is treated the same as an expired session and reported as
                    // null.
                    if (!c.hasExpired(System.currentTimeMillis()) && b2.getFontStore().sessionId.get() != 0) {
                        l = Long.valueOf(b2.getFontStore().sessionId.get());
                    } else {
                        l = null;
                    }
                }
                if (l != null) {
                    MeasurementEventSink eventComponent = controller3.eventSink;
                    AppController.ensureActive(eventComponent);
                    eventComponent.sendResult(callback, l);
                    return;
                }
                // A RemoteException thrown by the callback is logged as an error, not rethrown.
                try {
                    callback.onResult(null);
                    return;
                } catch (RemoteException e4) {
                    UserConsentState userConsentState3 = controller3.logger;
                    AppController.ensureInitialized(userConsentState3);
                    userConsentState3.error.logWith(e4, "getSessionId failed with exception");
                    return;
                }
            // Sends the current screen to the connected measurement service. A null screen is sent
            // as id 0 with a null name and class. Without a connection, the branch only logs an
            // error.
            case 21:
                MeasurementService measurementService = (MeasurementService) this.target;
                MeasurementConnection measurementConnection2 = measurementService.connection;
                AppController controller4 = (AppController) measurementService.app;
                if (measurementConnection2 == null) {
                    measurementService.getLog().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    FileRecord2 screen = (FileRecord2) this.payload;
                    if (screen == null) {
                        measurementConnection = measurementConnection2;
                        measurementConnection.setCurrentScreen(0L, null, null, controller4.context.getPackageName());
                    } else {
                        measurementConnection = measurementConnection2;
                        measurementConnection.setCurrentScreen(screen.id, screen.name, screen.className, controller4.context.getPackageName());
                    }
                    // Activity is recorded only after a successful send; a RemoteException skips
                    // it.
                    measurementService.onServiceActivity();
                    return;
                } catch (RemoteException e5) {
                    measurementService.getLog().error.logWith(e5, "Failed to send current screen to the service");
                    return;
                }
            // Disconnect callback: clears the connection and notifies the service only if a
            // connection was set. A repeated disconnect therefore finds null and does nothing.
            case 22:
                MeasurementService service2 = ((MeasurementServiceConnection) this.target).service;
                ComponentName nameC = (ComponentName) this.payload;
                service2.checkOnWorkerThread();
                if (service2.connection != null) {
                    service2.connection = null;
                    service2.getLog().info.logWith(nameC, "Disconnected from device MeasurementService");
                    service2.checkOnWorkerThread();
                    service2.onDisconnected();
                    return;
                }
                return;
            // Connect callback, run under the connection's monitor. It always clears the
            // connecting flag. If the service is not already connected, it stores the new
            // connection, records activity and calls processPending. A connection that arrives
            // while one already exists is dropped.
            case 23:
                synchronized ((MeasurementServiceConnection) this.target) {
                    ((MeasurementServiceConnection) this.target).connecting = false;
                    if (!((MeasurementServiceConnection) this.target).service.isConnected()) {
                        ((MeasurementServiceConnection) this.target).service.getLog().verbose.log("Connected to remote service");
                        MeasurementService service3 = ((MeasurementServiceConnection) this.target).service;
                        MeasurementConnection service4 = (MeasurementConnection) this.payload;
                        service3.checkOnWorkerThread();
                        AdSizeFactory.checkNotNull(service4);
                        service3.connection = service4;
                        service3.onServiceActivity();
                        service3.processPending();
                    }
                }
                return;
            case 24:
                timeOutRequest();
                return;
            // Consent gathering failed: logs a CONSENT_GATHER_FAIL splash event, using the context
            // taken from the listener's target configuration.
            case 25:
                zzg rep = (zzg) this.target;
                SessionListener bridge = (SessionListener) this.payload;
                rep.a();
                FirebaseUtilKt.logSplashEvent((AdContext) ((LogConfig) bridge.target).context, SearchMode.CONSENT_GATHER_FAIL);
                return;
            // Any other kind runs target as a Callable and puts its result into the payload's
            // TaskResult. An Exception is stored as it stands; any other Throwable is wrapped in
            // RuntimeException, so errors also complete the task.
            default:
                TaskResult sourceHolder = (TaskResult) this.payload;
                try {
                    Object obj2 = ((Callable) this.target).call();
                    sourceHolder.setResult(obj2);
                    return;
                } catch (Exception e6) {
                    sourceHolder.setException(e6);
                    return;
                } catch (Throwable e7) {
                    sourceHolder.setException(new RuntimeException(e7));
                    return;
                }
        }
    }
}
