/*
 * A single View.OnClickListener serves several bottom sheets and screens, and the action byte
 * fixed at construction picks which branch onClick runs. Six untyped slots hold the objects each
 * branch needs, and onClick casts them back to the types that branch expects. A listener therefore
 * works only when its slots were filled in the layout its action reads. Branches flip and store
 * viewer options, report or launch a compression level, save a sort order, validate a file name
 * and password, apply an action to a focus target, or hand off a swipe-tutorial dismissal.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Ref.BooleanRef;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.gallery.ui.widget.GallerySwipeTutorialView;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.tools.CompressPdfActivity;

public final class OptionClickListener implements View.OnClickListener {
    public final Object first;
    /**
     * Typed as KeyEvent.Callback, which both Activity and View implement, so it can hold the
     * activity for most actions and the target View for action 7.
     */
    public final KeyEvent.Callback third;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final byte action;

    /**
     * Fixes action 8 and stores the arguments in the slots from which the default branch reads
     * them back in the same order.
     */
    public OptionClickListener(BooleanRef dismissed, androidx.fragment.app.FragmentActivity activity, ValueAnimator animator, ObjectRef viewRef, AlbumMediaAdapter adapter, GallerySwipeTutorialView tutorialView) {
        this.action = 8;
        this.first = dismissed;
        this.third = activity;
        this.second = animator;
        this.fourth = viewRef;
        this.fifth = adapter;
        this.sixth = tutorialView;
    }

    // The action code selects which option sheet this click belongs to.
    @Override
    public final void onClick(View view) {
        // Each case casts the slots to concrete types, so a listener whose slots do not match its
        // action fails with ClassCastException on the first click, not at construction.
        switch (this.action) {
            case 0: {
                BooleanRef eyeProtect = (BooleanRef) this.first;
                AdContext activity = (AdContext) this.third;
                // The compound XOR flips the shared BooleanRef in place and yields the new value,
                // so the switch, the log event, the stored preference and the callback all see the
                // state after this click; the next click flips it back. Only turning the option on
                // is logged.
                boolean enabled = eyeProtect.element ^= true;
                DateFormatHolder.bindSwitch(((ViewModeBottomSheetBinding) this.second).eyeProtectToggle, enabled);
                if (eyeProtect.element) {
                    FirebaseUtilKt.logViewerEvent(activity, (byte) 15, SearchMode.EYE_PROTECT);
                }

                // Persisted under "key_read_eye_protect" before the sheet is dismissed and before
                // the callback gets the new value.
                boolean stored = eyeProtect.element;
                ((AppSettings) this.fourth).store.putBoolean("key_read_eye_protect", stored);
                DateFormatHolder.dismissDialog(activity, (BottomSheetDialog) this.fifth);
                ((ThemeCallback) this.sixth).invoke(eyeProtect.element);
                return;
            }

            case 1: {
                BooleanRef selected = (BooleanRef) this.first;
                AdContext activity = (AdContext) this.third;
                selected.element = true;
                // The IntRef holds an ordinal: 0 selects the first declared CompressionLevel, and
                // an index outside the enum throws ArrayIndexOutOfBoundsException.
                CompressionLevel level = CompressionLevel.values()[((kotlin.jvm.internal.Ref.IntRef) this.second).element];
                DateFormatHolder.dismissDialog(activity, (BottomSheetDialog) this.fifth);
                Transform2 onLevelSelected = (Transform2) this.fourth;
                // With a callback the level is only reported back; with a null callback the
                // document is opened in CompressPdfActivity with its path and the level's enum
                // name as extras.
                if (onLevelSelected != null) {
                    onLevelSelected.invoke(level);
                } else {
                    String path = ((DocModel) this.sixth).getPath();
                    // getClass on a null reference throws NullPointerException, so these calls
                    // stop a null path, level or intent before it is used.
                    path.getClass();
                    level.getClass();
                    Intent intent = new Intent(activity, CompressPdfActivity.class).putExtra("extra_path", path).putExtra("extra_level", level.name());
                    intent.getClass();
                    activity.startActivity(intent);
                }

                return;
            }

            case 2: {
                AppSettings settings = (AppSettings) this.fourth;
                // Both IntRefs are written before Utils2.getPreference reads the settings back, so
                // the callback is built from the values just chosen.
                int orderBy = ((kotlin.jvm.internal.Ref.IntRef) this.first).element;
                settings.store.putInt("doc_sort_order_by", orderBy);
                settings.store.putInt("doc_sort_order", ((kotlin.jvm.internal.Ref.IntRef) this.second).element);
                DateFormatHolder.dismissDialog((AdContext) this.third, (BottomSheetDialog) this.fifth);
                Utils2.Companion.getClass();
                ((SortCallback) this.sixth).invoke(Utils2.getPreference(settings));
                return;
            }

            case 3: {
                ConvertPdfSheetBinding binding = (ConvertPdfSheetBinding) this.second;
                BooleanRef passwordEnabled = (BooleanRef) this.first;
                AdContext activity = (AdContext) this.third;
                // The name comes from passwordInputEditText and the password from
                // textInputEditText; both are trimmed, so input of only spaces counts as empty.
                String fileName = StringUtils.trim(binding.passwordInputEditText.getText().toString()).toString();
                String password;
                if (passwordEnabled.element) {
                    password = StringUtils.trim(binding.textInputEditText.getText().toString()).toString();
                } else {
                    password = "";
                }

                // The password is checked before the name: with the password switch on and no
                // password, the empty-password hint is shown (0 is View.VISIBLE), focus moves to
                // that field and the sheet stays open.
                if (passwordEnabled.element && password.length() == 0) {
                    binding.emptyPasswordView.setVisibility(0);
                    binding.textInputEditText.requestFocus();
                } else if (fileName.length() == 0) {
                    ToastType type = ToastType.ENTER_FILE_NAME;
                    // ENTER_FILE_NAME does not begin with "EDIT_", so isEditToast is false here;
                    // the toast is posted through runOnMainThread and the sheet stays open.
                    boolean isEditToast = StringChecks.startsWith(type.name(), "EDIT_", false);
                    ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, type, isEditToast));
                } else {
                    ((InputMethodManager) this.fourth).hideSoftInputFromWindow(binding.root.getWindowToken(), 0);
                    // Reached only when both checks pass: the keyboard has been hidden, the sheet
                    // closes, and the callback gets the trimmed name and a password that is empty
                    // when the switch is off.
                    DateFormatHolder.dismissDialog(activity, (BottomSheetDialog) this.fifth);
                    ((BinaryOperation) this.sixth).invoke(fileName, password);
                }

                return;
            }

            case 4: {
                BooleanRef pageByPage = (BooleanRef) this.first;
                AdContext activity = (AdContext) this.third;
                // Same flip, log, store, dismiss and callback order as the eye-protect case,
                // stored under "key_page_by_page".
                boolean enabled = pageByPage.element ^= true;
                DateFormatHolder.bindSwitch(((ViewModeBottomSheetBinding) this.second).pageByPageToggle, enabled);
                if (pageByPage.element) {
                    FirebaseUtilKt.logViewerEvent(activity, (byte) 15, SearchMode.PAGE_BY_PAGE);
                }

                boolean stored = pageByPage.element;
                ((AppSettings) this.fourth).store.putBoolean("key_page_by_page", stored);
                DateFormatHolder.dismissDialog(activity, (BottomSheetDialog) this.fifth);
                ((ValueFormatter) this.sixth).invoke(pageByPage.element);
                return;
            }

            case 5: {
                BooleanRef nightMode = (BooleanRef) this.first;
                AdContext activity = (AdContext) this.third;
                // Unlike the other toggles nothing is written under a key; the repository's
                // toggleNightMode call carries the change, and the callback still gets the flipped
                // value.
                boolean enabled = nightMode.element ^= true;
                DateFormatHolder.bindSwitch(((ViewModeBottomSheetBinding) this.second).nightModeToggle, enabled);
                if (nightMode.element) {
                    FirebaseUtilKt.logViewerEvent(activity, (byte) 15, SearchMode.NIGHT_MODE);
                }

                ((StateHolder) this.fourth).repository.toggleNightMode((byte) 15);
                DateFormatHolder.dismissDialog(activity, (BottomSheetDialog) this.fifth);
                ((ValueFormatter) this.sixth).invoke(nightMode.element);
                return;
            }

            case 6: {
                BooleanRef screenOn = (BooleanRef) this.first;
                AdContext activity = (AdContext) this.third;
                boolean enabled = screenOn.element ^= true;
                DateFormatHolder.bindSwitch(((ViewModeBottomSheetBinding) this.second).screenOnToggle, enabled);
                if (screenOn.element) {
                    FirebaseUtilKt.logViewerEvent(activity, (byte) 15, SearchMode.SCREEN_ON);
                }

                boolean stored = screenOn.element;
                ((AppSettings) this.fourth).store.putBoolean("key_screen_on", stored);
                DateFormatHolder.dismissDialog(activity, (BottomSheetDialog) this.fifth);
                ((ThemeCallback) this.sixth).invoke(screenOn.element);
                return;
            }

            case 7: {
                ActionHandler handler = (ActionHandler) this.first;
                FocusTarget target = (FocusTarget) this.second;
                View targetView = (View) this.third;
                Animatable2 focusData = (Animatable2) this.fifth;
                // These throw NullPointerException for a null target, view or focus data before
                // any state is touched.
                target.getClass();
                targetView.getClass();
                focusData.getClass();
                ((ActionAccessor) handler.holder).apply((ActionData) this.fourth, target.scope);
                view.getClass();
                Utf8Utils2.focusIfEnabled(view, focusData, target, target.scope);
                (new CheckClickListener((ClickTarget) this.sixth, (byte) 13)).onClick(targetView);
                return;
            }

            default: {
                // Action 8 from the first constructor lands here, as does any unmatched value; the
                // six slots are passed on in the order that constructor stored them.
                FieldMath.dismissSwipeTutorial((BooleanRef) this.first, (androidx.fragment.app.FragmentActivity) this.third, (ValueAnimator) this.second, (ObjectRef) this.fourth, (AlbumMediaAdapter) this.fifth, (GallerySwipeTutorialView) this.sixth);
            }
        }

    }

    public OptionClickListener(ConvertPdfSheetBinding binding, BooleanRef passwordEnabled, AdContext activity, InputMethodManager inputMethodManager, BottomSheetDialog dialog, BinaryOperation onConfirm) {
        this.action = 3;
        this.second = binding;
        this.first = passwordEnabled;
        this.third = activity;
        this.fourth = inputMethodManager;
        this.fifth = dialog;
        this.sixth = onConfirm;
    }

    public OptionClickListener(BooleanRef selected, kotlin.jvm.internal.Ref.IntRef levelIndex, BottomSheetDialog dialog, AdContext activity, Transform2 onLevelSelected, DocModel doc) {
        this.action = 1;
        this.first = selected;
        this.second = levelIndex;
        this.fifth = dialog;
        this.third = activity;
        this.fourth = onLevelSelected;
        this.sixth = doc;
    }

    public OptionClickListener(AppSettings settings, kotlin.jvm.internal.Ref.IntRef orderBy, kotlin.jvm.internal.Ref.IntRef order, BottomSheetDialog dialog, AdContext activity, SortCallback onSorted) {
        this.action = 2;
        this.fourth = settings;
        this.first = orderBy;
        this.second = order;
        this.fifth = dialog;
        this.third = activity;
        this.sixth = onSorted;
    }

    /**
     * Only this constructor can set actions 0 and 4 to 7; the caller must put each object in the
     * slot that action's case casts, since nothing here checks types.
     */
    public OptionClickListener(Object first, Object second, KeyEvent.Callback third, Object fourth, Object fifth, Object sixth, byte action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
