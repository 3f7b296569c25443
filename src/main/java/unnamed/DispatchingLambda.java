/*
 * Implements a zero-argument Kotlin function whose work is picked by a selector byte fixed at
 * construction, with target as the one input that each branch casts to its own type. Twelve
 * branches resolve a StateHolder view model for an activity in the same four steps: read its
 * ViewModelStore and default creation extras, get its Koin scope, then call
 * CoroutineLauncher.resolveViewModel. Other branches build a polymorphic serial descriptor, check
 * a preferences file, claim a DataStore file path, create an MD5 digest, or run a callback and
 * return Unit.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.lifecycle.ViewModelStore;
import kotlin.Unit;
import arr.pdfreader.documentreader.view.activities.PermissionActivity;
import arr.pdfreader.documentreader.view.activities.RecentlyAddedActivity;
import arr.pdfreader.documentreader.view.activities.SearchActivity;
import arr.pdfreader.documentreader.view.activities.SettingsActivity;
import arr.pdfreader.documentreader.view.activities.SplashActivity;
import arr.pdfreader.documentreader.view.activities.iap.offer.PremiumOfferActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.premium.PremiumActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanIdCardActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;
import arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity;
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;
import arr.pdfreader.documentreader.view.fragments.doksy.RecentTabFragment;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class DispatchingLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 23 have their own case, and every other value,
     * negatives included, falls through to the ToolResultActivity branch.
     */
    public final byte selector;

    /**
     * The object every branch works on. Its required type depends on selector, and a mismatch
     * throws ClassCastException when invoke casts it.
     */
    public final Object target;

    public DispatchingLambda(Object obj, byte b) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.selector = b;
        this.target = obj;
    }

    /**
     * Runs the chosen branch from scratch on each call and keeps no result between calls.
     */
    @Override
    public final Object invoke() {
        MessageDigest messageDigest;
        Object preferencesFile = null;
        SerialDescriptor specDescriptor;
        kotlinx.serialization.PolymorphicSerializer serializer;
        DescriptorPrinter descriptorBuilderAction;
        switch (this.selector) {
            case 0:
                PdfViewerExternalActivity pdfViewerExternalActivity = (PdfViewerExternalActivity) this.target;
                ViewModelStore viewModelStore = pdfViewerExternalActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = pdfViewerExternalActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scopeQualifier = KoinHelper.getScope(pdfViewerExternalActivity);
                kotlin.reflect.KClass kClassImpl = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class);
                // getClass() throws NullPointerException when the store is null, so a missing
                // store fails here rather than inside resolveViewModel.
                viewModelStore.getClass();
                // Resolves StateHolder from the store, extras and scope, with null in the two
                // remaining argument slots. Cases 1, 4, 5, 7, 11, 12, 13, 16, 18, 19 and default
                // repeat this pattern for another activity.
                return CoroutineLauncher.resolveViewModel(kClassImpl, viewModelStore, creationExtras, null, scopeQualifier, null);
            case 1:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                ViewModelStore viewModelStore2 = permissionActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras2 = permissionActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scopeQualifier2 = KoinHelper.getScope(permissionActivity);
                kotlin.reflect.KClass kClassImpl2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class);
                viewModelStore2.getClass();
                return CoroutineLauncher.resolveViewModel(kClassImpl2, viewModelStore2, creationExtras2, null, scopeQualifier2, null);
            case 2:
                serializer = (kotlinx.serialization.PolymorphicSerializer) this.target;
                descriptorBuilderAction = new DescriptorPrinter(serializer, (byte) 20);
                // The descriptor gets an empty SerialDescriptor array. The builder action wraps the same
                // serializer whose base class the descriptor is given as its context.
                specDescriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", kotlinx.serialization.descriptors.PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], descriptorBuilderAction);
                // withContext attaches the serializer's base class to the built descriptor, and
                // the result is what the branch returns.
                return kotlinx.serialization.descriptors.ContextAwareKt.withContext(specDescriptor, serializer.getBaseClass());
            case 3:
                DispatchingLambda2 fileProvider = (DispatchingLambda2) this.target;
                // The provider is called again on every invoke, so the file is fetched fresh each
                // time.
                File file = (File) fileProvider.invoke();
                // A file is returned only when its extension is exactly "preferences_pb". Otherwise
                // the message is thrown as an IllegalStateException.
                if (kotlin.io.FilesKt.getExtension(file).equals("preferences_pb")) {
                    preferencesFile = file;
                } else {
                    Errors.illegalState("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
                }
                return preferencesFile;
            case 4:
                PremiumActivity premiumActivity = (PremiumActivity) this.target;
                ViewModelStore viewModelStore3 = premiumActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras3 = premiumActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scopeQualifier3 = KoinHelper.getScope(premiumActivity);
                kotlin.reflect.KClass kClassImpl3 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class);
                viewModelStore3.getClass();
                return CoroutineLauncher.resolveViewModel(kClassImpl3, viewModelStore3, creationExtras3, null, scopeQualifier3, null);
            case 5:
                PremiumOfferActivity premiumOfferActivity = (PremiumOfferActivity) this.target;
                ViewModelStore viewModelStore4 = premiumOfferActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras4 = premiumOfferActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scopeQualifier4 = KoinHelper.getScope(premiumOfferActivity);
                kotlin.reflect.KClass kClassImpl4 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class);
                viewModelStore4.getClass();
                return CoroutineLauncher.resolveViewModel(kClassImpl4, viewModelStore4, creationExtras4, null, scopeQualifier4, null);
            case 6:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return ((RecentTabFragment) this.target).requireActivity();
            case 7:
                RecentlyAddedActivity recentlyAddedActivity = (RecentlyAddedActivity) this.target;
                ViewModelStore viewModelStore5 = recentlyAddedActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras5 = recentlyAddedActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scopeQualifier5 = KoinHelper.getScope(recentlyAddedActivity);
                kotlin.reflect.KClass kClassImpl5 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class);
                viewModelStore5.getClass();
                return CoroutineLauncher.resolveViewModel(kClassImpl5, viewModelStore5, creationExtras5, null, scopeQualifier5, null);
            case 8:
                return new wq6((x31) this.target);
            case 9:
                RuntimeResolver methodCallerCached = (RuntimeResolver) this.target;
                return new TaggedValue2(methodCallerCached, (byte) 1);
            case 10:
                return androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM((androidx.lifecycle.ViewModelStoreOwner) this.target);
            case 11:
                ScanIdCardActivity scanIdCardActivity = (ScanIdCardActivity) this.target;
                ViewModelStore viewModelStore6 = scanIdCardActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras6 = scanIdCardActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scopeQualifier6 = KoinHelper.getScope(scanIdCardActivity);
                kotlin.reflect.KClass kClassImpl6 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class);
                viewModelStore6.getClass();
                return CoroutineLauncher.resolveViewModel(kClassImpl6, viewModelStore6, creationExtras6, null, scopeQualifier6, null);
            case 12:
                ScanPagesActivity scanPagesActivity = (ScanPagesActivity) this.target;
                ViewModelStore viewModelStore7 = scanPagesActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras7 = scanPagesActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scopeQualifier7 = KoinHelper.getScope(scanPagesActivity);
                kotlin.reflect.KClass kClassImpl7 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class);
                viewModelStore7.getClass();
                return CoroutineLauncher.resolveViewModel(kClassImpl7, viewModelStore7, creationExtras7, null, scopeQualifier7, null);
            case 13:
                SearchActivity searchActivity = (SearchActivity) this.target;
                ViewModelStore viewModelStore8 = searchActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras8 = searchActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scopeQualifier8 = KoinHelper.getScope(searchActivity);
                kotlin.reflect.KClass kClassImpl8 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class);
                viewModelStore8.getClass();
                return CoroutineLauncher.resolveViewModel(kClassImpl8, viewModelStore8, creationExtras8, null, scopeQualifier8, null);
            case 14:
                ProxyDescriptor serialDescriptor = (ProxyDescriptor) this.target;
                // A new LazyInit with selector 0 is created and invoked at once, so its value is
                // computed on every call instead of being cached here.
                return new LazyInit(serialDescriptor, (byte) 0).invoke();
            case 15:
                // Only the first list element is used, and an empty list throws
                // IndexOutOfBoundsException.
                return ((xm4) ((ArrayList) this.target).get(0)).d();
            case 16:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                ViewModelStore viewModelStore9 = settingsActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras9 = settingsActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scopeQualifier9 = KoinHelper.getScope(settingsActivity);
                kotlin.reflect.KClass kClassImpl9 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class);
                viewModelStore9.getClass();
                return CoroutineLauncher.resolveViewModel(kClassImpl9, viewModelStore9, creationExtras9, null, scopeQualifier9, null);
            case 17:
                dw6 dataStore = (dw6) this.target;
                File storeFile = (File) dataStore.a.invoke();
                String absolutePath = storeFile.getAbsolutePath();
                // The check and the add share one lock on dw6.k, so two threads cannot both find a
                // path absent and both claim it. dw6.j is reached through the class, so every
                // store shares it.
                synchronized (dw6.k) {
                    if (dw6.j.contains(absolutePath)) {
                        // A second claim on a path already in the set throws before the set
                        // changes. Example: two stores on one file; the first adds its absolute
                        // path and the second fails here.
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + storeFile + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    dw6.j.add(absolutePath);
                }
                return storeFile;
            case 18:
                SplashActivity splashActivity = (SplashActivity) this.target;
                ViewModelStore viewModelStore10 = splashActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras10 = splashActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scopeQualifier10 = KoinHelper.getScope(splashActivity);
                kotlin.reflect.KClass kClassImpl10 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class);
                viewModelStore10.getClass();
                return CoroutineLauncher.resolveViewModel(kClassImpl10, viewModelStore10, creationExtras10, null, scopeQualifier10, null);
            case 19:
                SplitPdfActivity splitPdfActivity = (SplitPdfActivity) this.target;
                ViewModelStore viewModelStore11 = splitPdfActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras11 = splitPdfActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scopeQualifier11 = KoinHelper.getScope(splitPdfActivity);
                kotlin.reflect.KClass kClassImpl11 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class);
                viewModelStore11.getClass();
                return CoroutineLauncher.resolveViewModel(kClassImpl11, viewModelStore11, creationExtras11, null, scopeQualifier11, null);
            case 20:
                return ((tf4) ((dq4) this.target).get()).a;
            case 21:
                try {
                    // getInstance returns a new MessageDigest on every call, so callers share no
                    // digest state.
                    messageDigest = MessageDigest.getInstance("MD5");
                    return messageDigest;
                } catch (NoSuchAlgorithmException e) {
                    ((uo5) ((StrokeStyle) this.target).c).o(new IllegalStateException("Storage cannot work with templates!", e));
                    return null;
                }
            case 22:
                eb7 task = (eb7) this.target;
                task.c();
                return Unit.INSTANCE;
            case 23:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                // Reached by every selector outside 0 to 23. It resolves the same StateHolder as
                // the earlier activity branches.
                ToolResultActivity toolResultActivity = (ToolResultActivity) this.target;
                ViewModelStore viewModelStore12 = toolResultActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras creationExtras12 = toolResultActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scopeQualifier12 = KoinHelper.getScope(toolResultActivity);
                kotlin.reflect.KClass kClassImpl12 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class);
                viewModelStore12.getClass();
                return CoroutineLauncher.resolveViewModel(kClassImpl12, viewModelStore12, creationExtras12, null, scopeQualifier12, null);
        }
    }
}
