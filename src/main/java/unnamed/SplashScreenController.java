/*
 * Runs a splash screen for an activity. The activity constructor registers two activity-result
 * launchers. bind then ties a splash layout to a new SplashController, which runs the splash flow
 * and reports back through a listener. bind restores first-launch and paywall state from
 * savedState, which it consumes once. The second constructor stores a config, a callback, two
 * state observers and a default handler in these same Object fields.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.MyApplication;

import com.airbnb.lottie.LottieAnimationView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class SplashScreenController {
    /**
     * reset and bind cast these Object fields to the types the activity constructor sets, so call
     * them only on instances built that way.
     */
    public final Object permissionLauncher;
    public Object splashController;
    public Object galleryLauncher;
    public Object savedState;
    public Object listener;
    public boolean paywallOpen;
    public final Context context;

    public SplashScreenController(OpsManagerActivity activity) {
        this.context = activity;
        // Launchers must be registered before the activity starts, so this happens in the
        // constructor; distinct contract and callback mode bytes tell the two apart.
        this.permissionLauncher = activity.registerForActivityResult(new PermissionRequestContract((byte) 2), new SplashResultCallback(this, (byte) 0));
        this.galleryLauncher = activity.registerForActivityResult(new PermissionRequestContract((byte) 3), new SplashResultCallback(this, (byte) 1));
    }

    public void reset() {
        SplashController controller = (SplashController) this.splashController;
        if (controller != null) {
            controller.release();
        }
        this.splashController = null;
        this.listener = null;
    }

    public void bind(SplashScreenBinding binding, StateHolder state, SplashListener listener) {
        ConstraintLayout root = (ConstraintLayout) binding.rootView;
        OpsManagerActivity activity = (OpsManagerActivity) this.context;

        // Releasing the old controller first means at most one controller is held at a time.
        reset();
        this.listener = listener;
        ((LottieAnimationView) binding.accessoryView).setFailureListener(new LottieLoadErrorHandler((byte) 2));

        // The bundle is read and then cleared, so a later bind counts as a fresh start unless
        // savedState is set again.
        BaseBundle savedInstanceState = (Bundle) this.savedState;
        this.savedState = null;

        // On a fresh start the first-launch check runs on the stored preferences; when restoring,
        // the first-launch value comes from the bundle instead.
        if (savedInstanceState == null) {
            FieldMath.onFirstLaunchCheck(state.repository.prefsHolder);
            Identity.INSTANCE.register(activity);
        } else {
            MyApplication.firstLaunch = savedInstanceState.getBoolean("external_splash_first_launch");
        }
        this.paywallOpen = savedInstanceState != null ? savedInstanceState.getBoolean("external_splash_paywall_open") : false;

        SplashController controller = new SplashController(activity, state, (ActivityResultLauncher) this.galleryLauncher, root, (FrameLayout) binding.containerView, new SplashFlowListener(this, binding), true, (FrameLayout) binding.contentView, false);
        this.splashController = controller;
        // If startSplashFlow returns false, this code shows the fallback splash title and makes
        // the root visible.
        if (!controller.startSplashFlow()) {
            binding.secondaryTextView.setText(Html.fromHtml(activity.getString(R.string.title_document_reader_splash), 0));
            root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The external PDF viewer's splash (ActionSetup case 26): the splash layout goes into the
     * viewer's overlay container and is bound as above. When the splash ends the container is
     * hidden and onResult gets whether an ad was shown.
     */
    public void show(final FrameLayout container, StateHolder state, final Transform2 onResult) {
        container.removeAllViews();
        android.view.LayoutInflater.from(container.getContext()).inflate(R.layout.activity_splash, container, true);
        container.setVisibility(View.VISIBLE);
        // The container was emptied before inflation, so child 0 is the splash root.
        bind(SplashScreenBinding.bindSplash(container.getChildAt(0)), state, new SplashListener() {
            @Override
            public boolean isAdReady() {
                return paywallOpen;
            }

            /** This splash shows no native ad of its own. */
            @Override
            public void onSplashReady(boolean loadNative) {
            }

            @Override
            public void onFinish(boolean adShown) {
                // The container is hidden before onResult runs.
                container.setVisibility(View.GONE);
                onResult.invoke(adShown);
            }
        });
    }

    /**
     * Registers nothing with an activity; the two observers hold this instance and differ only in
     * their flag.
     */
    public SplashScreenController(Context context, SplashConfig splashController, SplashCallback callback) {
        this.galleryLauncher = SplashDefaults.HANDLER;
        this.context = context;
        this.splashController = splashController;
        this.listener = callback;
        this.savedState = new SplashStateObserver(this, true);
        this.permissionLauncher = new SplashStateObserver(this, false);
    }
}
