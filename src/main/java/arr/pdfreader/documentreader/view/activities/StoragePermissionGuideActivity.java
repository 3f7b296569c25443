/*
 * Shows an overlay guide for a storage-permission toggle. A panel slides down from the top over a
 * fading scrim while a hand drawable loops over a toggle illustration. The binding is built in
 * onCreate, and every later method needs it, failing if it is null. The hand loop starts in
 * onStart (right away, or after phoneArea is laid out) and is cancelled in onStop. dismissGuide
 * plays the exit animation once, then runs an end action. Analytics events are logged only when
 * the source string is non-null, and their names start with that string.
 */
package arr.pdfreader.documentreader.view.activities;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.customviews.DoksyGuideToggleView;

import java.util.WeakHashMap;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.GuideBinding;
import unnamed.StringUtils;
import unnamed.ResumeRunnable;
import unnamed.ResourceUtils;
import unnamed.AdContext;
import unnamed.ErrorReporter;
import unnamed.BackPressHandler;
import unnamed.SwitchTask;
import unnamed.ViewCompatInsets;
import unnamed.SystemUiController;
import unnamed.ApiLevel26InsetsController;
import unnamed.ApiLevel30InsetsController;
import unnamed.ApiLevel35InsetsController;
import unnamed.TopPaddingInsetsListener;
import unnamed.MultiTypeDelegate;
import unnamed.ByteBufferPool;
import unnamed.Pair2;
import unnamed.Analytics;
import unnamed.TagStore;
import unnamed.LayoutReadyListener;
import unnamed.GuideToggleAnimator;
import unnamed.GuideClickListener;
import unnamed.AppUtils3;
import unnamed.CharUtils;

public final class StoragePermissionGuideActivity extends AdContext {
    /** Read by merged code only to make sure this class is initialised. */
    public static final int DEFAULT_FLAG = 0;

    public GuideBinding binding;
    /**
     * Set by the first dismissGuide call; later calls return at once, so the exit animation and
     * the close event happen only once.
     */
    public boolean dismissed;

    /**
     * Its value is read as a String; null turns off both the "_guide_shown" and the
     * "_guide_closed" events.
     */
    public final ByteBufferPool sourceLazy = new ByteBufferPool(
            new SwitchTask(this, (byte) 25)
    );

    /**
     * The running infinite hand loop, or null when stopped.
     */
    public ValueAnimator handAnimator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResourceUtils.setLightStatusBar(getWindow(), false);

        View view = getLayoutInflater().inflate(R.layout.activity_doksy_storage_guide, null, false);
        // As in the other lookup chains, id tracks the view being looked up so the error at the
        // end names the one that is missing.
        int id = R.id.btnOk;
        TextView btnOk = (TextView) AppUtils3.findViewInChildren(R.id.btnOk, view);
        if (btnOk != null) {
            id = R.id.hand;
            ImageView handView = (ImageView) AppUtils3.findViewInChildren(R.id.hand, view);
            if (handView != null) {
                id = R.id.panel;
                LinearLayout panelLayout = (LinearLayout) AppUtils3.findViewInChildren(R.id.panel, view);
                if (panelLayout != null) {
                    id = R.id.phoneArea;
                    FrameLayout phoneArea = (FrameLayout) AppUtils3.findViewInChildren(R.id.phoneArea, view);
                    if (phoneArea != null) {
                        id = R.id.scrim;
                        View scrimView = AppUtils3.findViewInChildren(R.id.scrim, view);
                        if (scrimView != null) {
                            id = R.id.toggle;
                            DoksyGuideToggleView toggle = (DoksyGuideToggleView) AppUtils3.findViewInChildren(R.id.toggle, view);
                            if (toggle != null) {
                                id = R.id.tvAppName;
                                if ((TextView) AppUtils3.findViewInChildren(R.id.tvAppName, view) != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = (TextView) AppUtils3.findViewInChildren(R.id.tvTitle, view);
                                    if (tvTitle != null) {
                                        FrameLayout root = (FrameLayout) view;
                                        GuideBinding binding = new GuideBinding(root, btnOk, handView, panelLayout,
                                                phoneArea, scrimView, toggle, tvTitle);
                                        this.binding = binding;
                                        setContentView(root);

                                        // True when the configuration's night-mode bits say night
                                        // mode is on.
                                        boolean isDark = (this.getResources().getConfiguration().uiMode
                                                & Configuration.UI_MODE_NIGHT_MASK)
                                                == Configuration.UI_MODE_NIGHT_YES;

                                        Window window = getWindow();
                                        Window barsWindow = window;
                                        MultiTypeDelegate delegate = new MultiTypeDelegate(barsWindow.getDecorView());
                                        SystemUiController controller;
                                        // Picks a bars controller for the running API level (35+,
                                        // 30+, 26+, or the base class), then passes !isDark: true
                                        // in light mode, false in night mode.
                                        if (Build.VERSION.SDK_INT >= 35) {
                                            controller = new ApiLevel35InsetsController(barsWindow, delegate);
                                        } else if (Build.VERSION.SDK_INT >= 30) {
                                            controller = new ApiLevel30InsetsController(barsWindow, delegate);
                                        } else if (Build.VERSION.SDK_INT >= 26) {
                                            controller = new ApiLevel26InsetsController(barsWindow, delegate);
                                        } else {
                                            controller = new SystemUiController(barsWindow, delegate);
                                        }
                                        controller.setStatusBarTransparent(!isDark);

                                        View panel = binding.panel;
                                        // The panel's top padding is read before any inset
                                        // listener is attached and passed in as the base value.
                                        int initialPadTop = panel.getPaddingTop();
                                        TopPaddingInsetsListener applyInsetListener = new TopPaddingInsetsListener(initialPadTop, (byte) 1);
                                        WeakHashMap tagMap = TagStore.viewTags;
                                        ViewCompatInsets.applyInsetListener(panel, applyInsetListener);
                                        TextView textView = binding.tvTitle;
                                        Object[] objArr = new Object[1];
                                        String string = getString(R.string.doksy_perm_guide_accent);
                                        objArr[0] = string;
                                        String string2 = getString(R.string.doksy_perm_guide_title, objArr);
                                        // Finds the accent phrase inside the formatted title so
                                        // only that range is coloured; for title "Allow access to
                                        // all files" with accent "all files", n = 16 and the span
                                        // covers 16 to 25. If the phrase is not found (n < 0), the
                                        // title is shown with no colour. Flag 33 is
                                        // SPAN_EXCLUSIVE_EXCLUSIVE.
                                        int n = StringUtils.indexOf(string2, string, 0, false, 6);
                                        SpannableString accent = new SpannableString(string2);
                                        if (n >= 0) {
                                            int accentColor = getColor(R.color.doksy_primary_ink);
                                            accent.setSpan(new ForegroundColorSpan(accentColor), n, string.length() + n, 33);
                                        }
                                        textView.setText(accent);

                                        // The OK button and the scrim get the same listener class
                                        // in modes 0 and 1, so tapping either one is handled
                                        // there.
                                        binding.btnOk.setOnClickListener(new GuideClickListener(this, (byte) 0));
                                        binding.scrim.setOnClickListener(new GuideClickListener(this, (byte) 1));

                                        // Registered with this activity as lifecycle owner, so the
                                        // callback is removed when the activity is destroyed.
                                        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 26));
                                        // The entrance animation runs only on a fresh create;
                                        // after recreation the panel and scrim keep their default
                                        // state.
                                        if (savedInstanceState == null) {
                                            String source = (String) sourceLazy.getValue();
                                            if (source != null) {
                                                Analytics.INSTANCE.logEvent(source.concat("_guide_shown"));
                                            }
                                            GuideBinding binding2 = this.binding;
                                            if (binding2 != null) {
                                                GuideBinding activityBinding = binding2;
                                                View scrim = activityBinding.scrim;
                                                View panel2 = activityBinding.panel;
                                                scrim.setAlpha(0.0f);
                                                // INVISIBLE (4) hides the panel but keeps its
                                                // layout, so its height can still be measured.
                                                panel2.setVisibility(4);
                                                // A panel that is not yet laid out reports height 0,
                                                // so starting is left to a layout listener.
                                                // Otherwise the panel starts one full height above
                                                // its place (for example -600 px for a 600 px panel)
                                                // and slides to 0 over 300 ms after a 250 ms delay,
                                                // while the scrim fades in on the same timing.
                                                if (!panel2.isLaidOut() || panel2.isLayoutRequested()) {
                                                    panel2.addOnLayoutChangeListener(new LayoutReadyListener(activityBinding, (byte) 9));
                                                } else {
                                                    panel2.setTranslationY(-panel2.getHeight());
                                                    panel2.setVisibility(0);
                                                    scrim.animate().alpha(1.0f).setStartDelay(250L).setDuration(300L).start();
                                                    panel2.animate().translationY(0.0f).setStartDelay(250L).setDuration(300L)
                                                            .setInterpolator(new DecelerateInterpolator()).start();
                                                }
                                            } else {
                                                CharUtils.fail("binding");
                                                throw null;
                                            }
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        GuideBinding binding = this.binding;
        if (binding != null) {
            View phoneArea = binding.phoneArea;
            // The hand loop needs phoneArea laid out. If it is not, a layout listener starts the
            // loop later; if it is, the loop starts now.
            if (!phoneArea.isLaidOut() || phoneArea.isLayoutRequested()) {
                phoneArea.addOnLayoutChangeListener(new LayoutReadyListener(this, (byte) 10));
            } else {
                startHandAnimation();
            }
        } else {
            CharUtils.fail("binding");
            throw null;
        }
    }

    @Override
    public final void onStop() {
        // Stops the infinite loop while the activity is not visible; onStart starts a new one.
        ValueAnimator valueAnimator = this.handAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.handAnimator = null;
        super.onStop();
    }

    public final void startHandAnimation() {
        GuideBinding activityBinding = this.binding;
        if (activityBinding == null) {
            CharUtils.fail("binding");
            throw null;
        }
        GuideBinding activityBinding2 = activityBinding;
        ImageView hand = activityBinding2.hand;
        // Cancels any earlier loop, so two animators never drive the hand at once when this runs
        // again.
        ValueAnimator existingAnimator = this.handAnimator;
        if (existingAnimator != null) {
            existingAnimator.cancel();
        }
        // Mirror the hand for right-to-left layouts
        float sign = activityBinding2.rootView.getLayoutDirection() == 1 ? -1.0f : 1.0f;
        // The pivot is a fixed fraction of the drawable's intrinsic size: a 300×400 drawable
        // pivots at (100.2, 3.2). The resting tilt is -25° left-to-right and +25° right-to-left.
        float px = 0.334f * hand.getDrawable().getIntrinsicWidth();
        float py = 0.008f * hand.getDrawable().getIntrinsicHeight();
        hand.setPivotX(px);
        hand.setPivotY(py);
        hand.setRotation(-25.0f * sign);

        // Converts dp to pixels; at density 3.0 the press amplitude is 96 px and the shimmer
        // radius is 108 px.
        float density = getResources().getDisplayMetrics().density;
        float pressAmp = 32.0f * density;
        float shimmerRadius = 36.0f * density;

        Rect reusableRect = new Rect();
        // Runs from 0 to 2600 over 2600 ms with a linear interpolator, so within each cycle the
        // animated value equals the elapsed milliseconds, repeating without end.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 2600.0f);
        animator.setDuration(2600L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // The press amplitude is passed already multiplied by sign, so in right-to-left layouts
        // the press moves the other way.
        GuideToggleAnimator guideToggleAnimator = new GuideToggleAnimator(activityBinding2, reusableRect, px, pressAmp * sign, py, shimmerRadius, sign);
        animator.addUpdateListener(guideToggleAnimator);
        animator.start();
        this.handAnimator = animator;
    }

    /**
     * how goes out as the "how" parameter of the "<source>_guide_closed" event.
     */
    public final void dismissGuide(String how) {
        if (this.dismissed) {
            return;
        }
        this.dismissed = true;
        String source = (String) sourceLazy.getValue();
        if (source != null) {
            String str = source + "_guide_closed";
            Analytics.INSTANCE.logEvent(str, new Pair2("how", how));
        }
        GuideBinding binding = this.binding;
        if (binding != null) {
            GuideBinding binding2 = binding;
            View scrim = binding2.scrim;
            View panel = binding2.panel;
            // Cancels any running animations first, such as an unfinished entrance, so the exit
            // animation starts from the current alpha and position.
            scrim.animate().cancel();
            panel.animate().cancel();

            // The exit takes 200 ms: the scrim fades out and the panel moves up by its height. The
            // end action runs only after the panel animation finishes.
            scrim.animate().alpha(0.0f).setStartDelay(0L).setDuration(200L).start();
            panel.animate()
                    .translationY(-panel.getHeight())
                    .setStartDelay(0L)
                    .setDuration(200L)
                    .withEndAction(new ResumeRunnable(this, (byte) 10))
                    .start();
        } else {
            CharUtils.fail("binding");
            throw null;
        }
    }
}
