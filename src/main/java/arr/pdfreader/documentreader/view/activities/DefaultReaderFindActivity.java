/*
 * Shows an instruction panel over a scrim. The mode comes from the extra_mode extra: FIND shows a
 * formatted title and a pulsing icon box, while CLEAR shows step texts, with wording chosen by
 * device manufacturer, and hides the icon box. onCreate binds the views, sets up the status bar
 * and insets, and on a fresh start slides the panel down from the top while fading the scrim in.
 * onStart starts the pulse and onStop cancels it. dismissPanel runs the reverse animation once. If
 * the screen is paused within two seconds of creation, it relaunches itself once, with no
 * animation and a restacked flag set.
 */
package arr.pdfreader.documentreader.view.activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.WeakHashMap;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.StringUtils;
import unnamed.ViewBindingHolder2;
import unnamed.ResourceUtils;
import unnamed.AdContext;
import unnamed.ErrorReporter;
import unnamed.StringHelper;
import unnamed.BackPressHandler;
import unnamed.ViewCompatInsets;
import unnamed.SystemUiController;
import unnamed.ApiLevel26InsetsController;
import unnamed.ApiLevel30InsetsController;
import unnamed.ApiLevel35InsetsController;
import unnamed.ButtonClickListener;
import unnamed.DateFormatHolder;
import unnamed.PulseUpdateListener;
import unnamed.MultiTypeDelegate;
import unnamed.DefaultReaderMode;
import unnamed.TagStore;
import androidx.core.view.WindowCompat;
import unnamed.LayoutChangeListener;
import unnamed.AppUtils3;
import unnamed.ArgChecks;
import unnamed.DispatchRunnable3;
import unnamed.TopPaddingInsetsListener;

public final class DefaultReaderFindActivity extends AdContext {
    /** Read by merged code only to make sure this class is initialised. */
    public static final int NO_FLAGS = 0;
    public static final int DEFAULT_STATE;
    /**
     * Null until onCreate has found every view. Each method that reads it throws through
     * throwUninitialized if it is still null.
     */
    public ViewBindingHolder2 binding;
    /**
     * Captured when the instance is constructed. uptimeMillis does not count deep sleep. onPause
     * compares against it to apply the two-second window.
     */
    public final long startTime = SystemClock.uptimeMillis();
    /**
     * Set only by dismissPanel. It blocks a second dismissal and also stops onPause from
     * relaunching.
     */
    public boolean dismissing;
    /**
     * The running infinite pulse animator, or null. startPulseAnimation replaces it, and onStop
     * cancels it and clears it.
     */
    public ValueAnimator pulseAnimator;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lets content draw behind the system bars. This is why the panel later receives top
        // insets as padding.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        View root = getLayoutInflater().inflate(R.layout.activity_doksy_default_find, null, false);
        int i = R.id.btnGotIt;
        TextView btnGotIt = (TextView) AppUtils3.findViewInChildren(R.id.btnGotIt, root);
        if (btnGotIt != null) {
            i = R.id.icon;
            ImageView icon = (ImageView) AppUtils3.findViewInChildren(R.id.icon, root);
            if (icon != null) {
                i = R.id.iconBox;
                FrameLayout iconBox = (FrameLayout) AppUtils3.findViewInChildren(R.id.iconBox, root);
                if (iconBox != null) {
                    i = R.id.panel;
                    LinearLayout panel = (LinearLayout) AppUtils3.findViewInChildren(R.id.panel, root);
                    if (panel != null) {
                        i = R.id.reflection;
                        ImageView reflection = (ImageView) AppUtils3.findViewInChildren(R.id.reflection, root);
                        if (reflection != null) {
                            i = R.id.scrim;
                            View scrim = AppUtils3.findViewInChildren(R.id.scrim, root);
                            if (scrim != null) {
                                i = R.id.stepsBox;
                                LinearLayout stepsBox = (LinearLayout) AppUtils3.findViewInChildren(R.id.stepsBox, root);
                                if (stepsBox != null) {
                                    i = R.id.tvStep1;
                                    TextView tvStep1 = (TextView) AppUtils3.findViewInChildren(R.id.tvStep1, root);
                                    if (tvStep1 != null) {
                                        i = R.id.tvStep2;
                                        TextView tvStep2 = (TextView) AppUtils3.findViewInChildren(R.id.tvStep2, root);
                                        if (tvStep2 != null) {
                                            i = R.id.tvTitle;
                                            TextView tvTitle = (TextView) AppUtils3.findViewInChildren(R.id.tvTitle, root);
                                            if (tvTitle != null) {
                                                FrameLayout rootLayout = (FrameLayout) root;
                                                this.binding = new ViewBindingHolder2(rootLayout, btnGotIt, icon, iconBox, panel, reflection, scrim, stepsBox, tvStep1, tvStep2, tvTitle);
                                                setContentView(rootLayout);
                                                // uiMode & 48 isolates the night-mode bits
                                                // (UI_MODE_NIGHT_MASK); 32 means night mode is on.
                                                boolean isNightMode = (getResources().getConfiguration().uiMode & 48) == 32;
                                                Window window = getWindow();
                                                View decorView = getWindow().getDecorView();
                                                MultiTypeDelegate delegate = new MultiTypeDelegate(decorView);
                                                // Picks an insets controller matching the SDK level.
                                                // Light status bars, meaning dark icons, are
                                                // requested only when not in night mode.
                                                int sdkInt = Build.VERSION.SDK_INT;
                                                (sdkInt >= 35 ? new ApiLevel35InsetsController(window, delegate)
                                                        : sdkInt >= 30 ? new ApiLevel30InsetsController(window, delegate)
                                                        : sdkInt >= 26 ? new ApiLevel26InsetsController(window, delegate)
                                                        : new SystemUiController(window, delegate)).setLightStatusBars(!isNightMode);
                                                ViewBindingHolder2 binding = this.binding;
                                                if (binding == null) {
                                                    ArgChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                View panelView = binding.itemRoot;
                                                int paddingTop = panelView.getPaddingTop();
                                                // Captures the panel's layout top padding before any
                                                // insets arrive and passes it to the listener.
                                                TopPaddingInsetsListener paddingListener = new TopPaddingInsetsListener(paddingTop, (byte) 0);
                                                WeakHashMap viewMap = TagStore.viewMap;
                                                ViewCompatInsets.setOnApplyWindowInsetsListener(panelView, paddingListener);
                                                String stringExtra = getIntent().getStringExtra("extra_mode");
                                                // Only the exact, case-sensitive string "CLEAR"
                                                // selects CLEAR mode. A missing extra, or "clear" in
                                                // lower case, gives FIND.
                                                DefaultReaderMode readerMode = stringExtra != null && stringExtra.equals("CLEAR") ? DefaultReaderMode.CLEAR : DefaultReaderMode.FIND;
                                                TextView titleView = (TextView) binding.divider;
                                                if (readerMode == DefaultReaderMode.CLEAR) {
                                                    titleView.setText(R.string.doksy_default_clear_title);
                                                    // The manufacturer check picks the Samsung wording
                                                    // for both step texts.
                                                    boolean isSamsung = StringHelper.matches(Build.MANUFACTURER, "samsung", true);
                                                    ((TextView) binding.actionIcon).setText(isSamsung ? R.string.doksy_default_clear_step1_samsung : R.string.doksy_default_clear_step1);
                                                    ((TextView) binding.secondaryText).setText(isSamsung ? R.string.doksy_default_clear_step2_samsung : R.string.doksy_default_clear_step2);
                                                    ((FrameLayout) binding.rootFrame).setVisibility(8);
                                                    binding.headerTextContainer.setVisibility(0);
                                                } else {
                                                    SimpleDateFormat dateFormat = DateFormatHolder.dateFormat;
                                                    Object label = DateFormatHolder.resolveLabel(this);
                                                    String string = getString(R.string.app_name);
                                                    // The title is built from the resolved label and the
                                                    // trimmed app name. fromHtml with flag 0 uses legacy
                                                    // HTML mode.
                                                    titleView.setText(Html.fromHtml(getString(R.string.doksy_default_find, label, StringUtils.trim(string).toString()), 0));
                                                }
                                                ((TextView) binding.primaryText).setOnClickListener(new ButtonClickListener(this, (byte) 0));
                                                binding.content.setOnClickListener(new ButtonClickListener(this, (byte) 1));
                                                getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 3));
                                                // The entrance animation is skipped when restoring
                                                // saved state and on the restacked relaunch, so in
                                                // those cases the panel simply appears in place.
                                                if (bundle != null || getIntent().getBooleanExtra("extra_restacked", false)) {
                                                    return;
                                                }
                                                ViewBindingHolder2 introBinding = this.binding;
                                                if (introBinding == null) {
                                                    ArgChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                View scrimView = introBinding.content;
                                                View introPanel = introBinding.itemRoot;
                                                // INVISIBLE (4) still keeps the panel in the layout,
                                                // so its height can be measured before it is shown.
                                                scrimView.setAlpha(0.0f);
                                                introPanel.setVisibility(4);
                                                // Before layout, getHeight would be 0 and the slide
                                                // would have no distance, so the start is deferred
                                                // to a layout-change listener.
                                                if (!introPanel.isLaidOut() || introPanel.isLayoutRequested()) {
                                                    introPanel.addOnLayoutChangeListener(new LayoutChangeListener(introBinding, (byte) 1));
                                                    return;
                                                }
                                                // The panel starts one full height above its final
                                                // position. For example, a 600 px panel begins at
                                                // -600 and reaches 0 over 300 ms after a 250 ms
                                                // delay, while the scrim fades in on the same
                                                // timing.
                                                introPanel.setTranslationY(-(float) introPanel.getHeight());
                                                introPanel.setVisibility(0);
                                                scrimView.animate().alpha(1.0f).setStartDelay(250L).setDuration(300L).start();
                                                introPanel.animate().translationY(0.0f).setStartDelay(250L).setDuration(300L).setInterpolator(new DecelerateInterpolator()).start();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that was not found.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Relaunch once without animation if the screen is left within two seconds of opening
        if (this.dismissing || isFinishing() || isChangingConfigurations() || getIntent().getBooleanExtra("extra_restacked", false) || SystemClock.uptimeMillis() - this.startTime > 2000L) {
            return;
        }
        // 65536 is FLAG_ACTIVITY_NO_ANIMATION. The original extras are copied and extra_restacked
        // is set to true, so the new instance skips the entrance animation and never relaunches
        // again. For example, leaving after 1500 ms relaunches, but leaving after 2500 ms does
        // not.
        Intent addFlags = new Intent(this, (Class<?>) DefaultReaderFindActivity.class).putExtras(getIntent()).putExtra("extra_restacked", true).addFlags(65536);
        startActivity(addFlags);
        finish();
        // Removes the transition that finish would otherwise play, so the swap is not visible.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onStart() {
        super.onStart();
        String stringExtra = getIntent().getStringExtra("extra_mode");
        DefaultReaderMode readerMode = stringExtra != null && stringExtra.equals("CLEAR") ? DefaultReaderMode.CLEAR : DefaultReaderMode.FIND;
        if (readerMode != DefaultReaderMode.FIND) {
            return;
        }
        ViewBindingHolder2 binding = this.binding;
        if (binding == null) {
            ArgChecks.throwUninitialized("binding");
            throw null;
        }
        View iconBox = (FrameLayout) binding.rootFrame;
        if (iconBox.isLaidOut() && !iconBox.isLayoutRequested()) {
            startPulseAnimation();
            return;
        }
        iconBox.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 2));
    }

    @Override
    public final void onStop() {
        // Cancelling stops the infinite repeat, and clearing the field lets the next start create
        // a fresh animator.
        ValueAnimator valueAnimator = this.pulseAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.pulseAnimator = null;
        super.onStop();
    }

    /**
     * Cancels any running entrance animations first so they do not fight the exit. The panel then
     * slides up by its own height while the scrim fades out, both over 200 ms with no delay. The
     * end action, tagged 9, runs only after the slide finishes.
     */
    public final void dismissPanel() {
        if (this.dismissing) {
            return;
        }
        this.dismissing = true;
        ViewBindingHolder2 binding = this.binding;
        if (binding == null) {
            ArgChecks.throwUninitialized("binding");
            throw null;
        }
        View scrimView = binding.content;
        View panelView = binding.itemRoot;
        scrimView.animate().cancel();
        panelView.animate().cancel();
        scrimView.animate().alpha(0.0f).setStartDelay(0L).setDuration(200L).start();
        panelView.animate().translationY(-(float) panelView.getHeight()).setStartDelay(0L).setDuration(200L).withEndAction(new DispatchRunnable3(this, (byte) 9)).start();
    }

    /**
     * Cancels any earlier pulse so two animators never drive the same views. The distance is 16 dp
     * in pixels; at density 2.75 that is 44 px. The animator runs 0 to 1 over 1400 ms, and a
     * repeat count of -1 (ValueAnimator.INFINITE) repeats it until cancelled. The update listener
     * receives the binding and this distance.
     */
    public final void startPulseAnimation() {
        ViewBindingHolder2 binding = this.binding;
        if (binding == null) {
            ArgChecks.throwUninitialized("binding");
            throw null;
        }
        ValueAnimator valueAnimator = this.pulseAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        float distance = getResources().getDisplayMetrics().density * 16.0f;
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.setDuration(1400L);
        valueAnimatorOfFloat.setRepeatCount(-1);
        valueAnimatorOfFloat.addUpdateListener(new PulseUpdateListener(binding, distance));
        valueAnimatorOfFloat.start();
        this.pulseAnimator = valueAnimatorOfFloat;
    }
}
