package arr.pdfreader.documentreader.view.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import arr.pdfreader.documentreader.service.MyForegroundService;

import kotlin.LazyThreadSafetyMode;

import unnamed.AdHelper;
import unnamed.AppUtils;
import unnamed.BackPressHandler;
import unnamed.DispatchingLambda;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import unnamed.OpsManagerActivity;
import unnamed.PermissionChecker;
import unnamed.PermissionRequestContract;
import unnamed.SettingsBinding;
import unnamed.SettingsClickHandler;
import unnamed.SettingsClickListener;
import unnamed.StateHolder;
import unnamed.SwitchTask;
import unnamed.TaggedDispatcher;

/**
 * The settings screen: theme, language, default reader, file manager, the new-file notification
 * service, deep scan, PDF previews, rating, sharing, feedback and the privacy policy. Each row
 * hands its tap to SettingsClickHandler or SettingsClickListener, which do the work.
 */
public final class SettingsActivity extends OpsManagerActivity<SettingsBinding> {
    /** Read by merged code only to make sure this class is initialised. */
    public static boolean initialized = true;
    /** Set when the system notification dialog has been shown from a settings request. */
    public static boolean isNotificationPermissionInvoked;

    /** The shared view model, resolved on first use (DispatchingLambda kind 16). */
    public final LazyHolder viewModelLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE,
            new DispatchingLambda(this, (byte) 16));

    /** Opens the file manager; a document picked there is opened (TaggedDispatcher kind 7). */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new PermissionRequestContract((byte) 2), new TaggedDispatcher(this, (byte) 7));

    public final StateHolder getViewModel() {
        return (StateHolder) viewModelLazy.getValue();
    }

    @Override
    public final SettingsBinding inflateBinding() {
        return SettingsBinding.inflate(getLayoutInflater());
    }

    // This screen has no permission text to style.
    @Override
    public final void setupPermissionText(SettingsBinding binding) {
    }

    @Override
    public final void setupBackPressed(SettingsBinding binding) {
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 24));
        AppUtils.setSafeClickListener(binding.btnBack, new SettingsClickHandler(this, (byte) 4));
    }

    @Override
    public final void setupPrimary(SettingsBinding binding) {
        SharedPreferences prefs = getViewModel().repository.prefsHolder.store.sharedPreferences;
        binding.premiumBanner.setVisibility(AdHelper.isPremium(this) ? View.GONE : View.VISIBLE);
        // A purchase made while the screen is open hides the banner, as the tabs' premium buttons.
        PermissionChecker.bindTo(binding.premiumBanner, this, () -> Boolean.TRUE);
        // The rows' listeners flip the switches themselves, so the switches take no taps.
        binding.serviceSwitch.setClickable(false);
        binding.deepScanSwitch.setClickable(false);
        binding.pdfPreviewSwitch.setClickable(false);
        binding.serviceSwitch.setChecked(prefs.getBoolean("key_new_file_notification", false));
        binding.deepScanSwitch.setChecked(prefs.getBoolean("key_deep_scan_enabled", false));
        binding.pdfPreviewSwitch.setChecked(prefs.getBoolean("key_pdf_preview_enabled", false));
        // Set after the stored state, so restoring it does not start or stop the service.
        binding.serviceSwitch.setOnCheckedChangeListener((button, checked) -> onServiceSwitched(prefs, checked));

        AppUtils.setSafeClickListener(binding.rowRateUs, new SettingsClickHandler(this, (byte) 0));
        AppUtils.setSafeClickListener(binding.rowShareApp, new SettingsClickHandler(this, (byte) 1));
        AppUtils.setSafeClickListener(binding.rowPrivacyPolicy, new SettingsClickHandler(this, (byte) 2));
        AppUtils.setSafeClickListener(binding.rowFeedback, new SettingsClickHandler(this, (byte) 3));
        AppUtils.setSafeClickListener(binding.premiumBanner, new SettingsClickHandler(this, (byte) 5));
        AppUtils.setSafeClickListener(binding.rowFileManager, new SettingsClickHandler(this, (byte) 6));
        AppUtils.setSafeClickListener(binding.rowDefaultReader, new SettingsClickHandler(this, (byte) 7));
        AppUtils.setSafeClickListener(binding.rowLanguage, new SettingsClickHandler(this, (byte) 8));
        AppUtils.setSafeClickListener(binding.rowTheme, new SettingsClickListener(this, binding, (byte) 0));
        AppUtils.setSafeClickListener(binding.rowService, new SettingsClickListener(this, binding, (byte) 1));
        AppUtils.setSafeClickListener(binding.rowDeepScan, new SettingsClickListener(this, binding, (byte) 2));
        AppUtils.setSafeClickListener(binding.rowPdfPreview, new SettingsClickListener(this, binding, (byte) 3));
    }

    /**
     * The new-file notification service posts notifications, so turning it on first asks for that
     * permission where it is not granted; onNotificationResult finishes the switch.
     */
    private void onServiceSwitched(SharedPreferences prefs, boolean checked) {
        prefs.edit().putBoolean("key_new_file_notification", checked).apply();
        if (!checked) {
            stopService(new Intent(this, MyForegroundService.class));
        } else if (getDocumentService().isNotificationGranted()) {
            MyForegroundService.helper.startContentObserverService(this);
        } else {
            requestNotificationPermission();
        }
    }

    @Override
    public final void onNotificationResult(boolean granted) {
        if (granted) {
            if (getBinding().serviceSwitch.isChecked()) {
                MyForegroundService.helper.startContentObserverService(this);
            }
        } else {
            // Without the permission the service stays off.
            new SwitchTask(getBinding(), (byte) 20).invoke();
        }
    }
}
