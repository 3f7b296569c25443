/*
 * Hosts a SignaturePadView for drawing a signature and the controls around it. inflateBinding
 * builds a SignaturePadBinding after confirming each required view exists. setupBackPressed wires
 * the buttons and pad callbacks to task objects, each told apart by a byte code.
 * setupPermissionText restores colour, thickness and the template flag from the preference store.
 * It then refreshes the colour swatch and the button states, which read back from padView and the
 * binding, so the binding must exist before either update runs.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.ActivityClickTask;
import unnamed.ActivitySwitchTask;
import unnamed.AppUtils;
import unnamed.OpsManagerActivity;
import unnamed.ErrorReporter;

import unnamed.ViewBinding;
import unnamed.LazyValue;
import unnamed.PdfEditStyleStore;
import unnamed.SignaturePadBinding;
import unnamed.SwitchTask;
import unnamed.ValueChangeTask;
import unnamed.ViewClickTask;
import unnamed.AppUtils3;

/**
 * Рисование подписи пальцем. Толщина и цвет под рукой, рядом — переключатель
 * сохранения шаблона.
 */
public final class SignaturePadActivity extends OpsManagerActivity<ViewBinding> {

    public static final int DEFAULT_MODE;

    public boolean hasChanges;

    /**
     * Resolved lazily through getPrefs as a PdfEditStyleStore; the task's byte code selects what
     * the holder produces.
     */
    public final LazyValue prefsHolder;

    public final LazyValue templateHolder;

    /**
     * Starts true, is overwritten from "sign_save_template" in setupPermissionText, and selects
     * the check icon.
     */
    public boolean saveTemplate;

    static {
        DEFAULT_MODE = 0;
    }

    public SignaturePadActivity() {
        prefsHolder = new LazyValue(new ActivitySwitchTask(this, (byte) 0));
        templateHolder = new LazyValue(new ActivitySwitchTask(this, (byte) 2));
        saveTemplate = true;
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The view is inflated without a parent, and its root is later cast to ConstraintLayout
        // for the binding.
        final View view = getLayoutInflater().inflate(R.layout.activity_signature_pad, null, false);
        // Проверяем наличие всех нужных вью; при отсутствии сообщаем, какого id нет.
        int id = R.id.padActions;
        if ((LinearLayout) AppUtils3.findViewInChildren(R.id.padActions, view) != null) {
            id = R.id.padArea;
            if ((FrameLayout) AppUtils3.findViewInChildren(R.id.padArea, view) != null) {
                id = R.id.padBottom;
                if ((LinearLayout) AppUtils3.findViewInChildren(R.id.padBottom, view) != null) {
                    id = R.id.padCheck;
                    final FrameLayout padCheck = (FrameLayout) AppUtils3.findViewInChildren(R.id.padCheck, view);
                    if (padCheck != null) {
                        id = R.id.padClear;
                        final ImageView padClear = (ImageView) AppUtils3.findViewInChildren(R.id.padClear, view);
                        if (padClear != null) {
                            id = R.id.padClose;
                            final ImageView padClose = (ImageView) AppUtils3.findViewInChildren(R.id.padClose, view);
                            if (padClose != null) {
                                id = R.id.padColor;
                                final FrameLayout padColor = (FrameLayout) AppUtils3.findViewInChildren(R.id.padColor, view);
                                if (padColor != null) {
                                    id = R.id.padColorSwatch;
                                    final View padColorSwatch = AppUtils3.findViewInChildren(R.id.padColorSwatch, view);
                                    if (padColorSwatch != null) {
                                        id = R.id.padHint;
                                        final TextView padHint = (TextView) AppUtils3.findViewInChildren(R.id.padHint, view);
                                        if (padHint != null) {
                                            id = R.id.padRedo;
                                            final ImageView padRedo = (ImageView) AppUtils3.findViewInChildren(R.id.padRedo, view);
                                            if (padRedo != null) {
                                                id = R.id.padTemplate;
                                                final LinearLayout padTemplate = (LinearLayout) AppUtils3.findViewInChildren(R.id.padTemplate, view);
                                                if (padTemplate != null) {
                                                    id = R.id.padTemplateCheck;
                                                    final ImageView padTemplateCheck = (ImageView) AppUtils3.findViewInChildren(R.id.padTemplateCheck, view);
                                                    if (padTemplateCheck != null) {
                                                        id = R.id.padUndo;
                                                        final ImageView padUndo = (ImageView) AppUtils3.findViewInChildren(R.id.padUndo, view);
                                                        if (padUndo != null) {
                                                            id = R.id.padView;
                                                            final SignaturePadView padView = (SignaturePadView) AppUtils3.findViewInChildren(R.id.padView, view);
                                                            if (padView != null) {
                                                                id = R.id.padWidth;
                                                                final ImageView padWidth = (ImageView) AppUtils3.findViewInChildren(R.id.padWidth, view);
                                                                if (padWidth != null) {
                                                                    return new SignaturePadBinding((ConstraintLayout) view, padCheck,
                                                                            padClear, padClose, padColor, padColorSwatch, padHint, padRedo,
                                                                            padTemplate, padTemplateCheck, padUndo, padView, padWidth);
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
                        }
                    }
                }
            }
        }
        // The null return is reached only if ErrorReporter.fail returns normally.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupPrimary(final ViewBinding binding) {
    }

    @Override
    public final void setupBackPressed(final ViewBinding binding1) {
        // Close, confirm, width and colour go through AppUtils.setSafeClickListener, while clear,
        // undo, redo and the template row use plain listeners. The byte codes select each task's
        // action.
        final SignaturePadBinding binding = (SignaturePadBinding) binding1;
        AppUtils.setSafeClickListener(binding.padClose, new ActivityClickTask(this, (byte) 0));
        binding.padClear.setOnClickListener(new ViewClickTask(binding, (byte) 0));
        binding.padUndo.setOnClickListener(new ViewClickTask(binding, (byte) 1));
        binding.padRedo.setOnClickListener(new ViewClickTask(binding, (byte) 2));
        AppUtils.setSafeClickListener(binding.padCheck, new ActivityClickTask(this, (byte) 1));
        binding.padTemplate.setOnClickListener(new ActivityClickTask(this, (byte) 2));
        AppUtils.setSafeClickListener(binding.padWidth, new ValueChangeTask((byte) 0, binding, this));
        AppUtils.setSafeClickListener(binding.padColor, new ValueChangeTask((byte) 1, binding, this));
        final SignaturePadView padView = binding.padView;
        // Changes to the pad and the start of drawing are reported through these tasks, the first
        // bound to the activity and the second to the binding.
        padView.setOnChanged(new ActivitySwitchTask(this, (byte) 1));
        padView.setOnDrawingStarted(new SwitchTask(binding, (byte) 22));
    }

    @Override
    public final void setupPermissionText(final ViewBinding binding1) {
        final SignaturePadView padView = ((SignaturePadBinding) binding1).padView;
        // Without stored values, the pad uses opaque black and a thickness of 16.
        padView.setColor(getPrefs().prefs.getInt("sign_color", 0xFF000000));
        padView.setThickness(getPrefs().prefs.getFloat("sign_thickness", 16f));
        saveTemplate = getPrefs().prefs.getBoolean("sign_save_template", true);
        ((SignaturePadBinding) getBinding()).padTemplateCheck.setImageResource(saveTemplate ? R.drawable.ic_pe_check_on : R.drawable.ic_pe_check_off);
        // Runs after setColor, because the swatch reads its colour back from padView.
        updateColorSwatch();
        updateButtons();
    }

    public final PdfEditStyleStore getPrefs() {
        return (PdfEditStyleStore) prefsHolder.getValue();
    }

    /**
     * Derives every state from padView: the hint shows only while the stroke list is empty, clear
     * and confirm are enabled only when strokes exist, and undo and redo follow the pad's own
     * history flags.
     */
    public final void updateButtons() {
        final SignaturePadBinding binding = (SignaturePadBinding) getBinding();
        final View hint = binding.padHint;
        final SignaturePadView padView = binding.padView;
        final ArrayList<?> strokes = padView.strokes;
        hint.setVisibility(strokes.isEmpty() ? View.VISIBLE : View.GONE);
        binding.padClear.setEnabled(!strokes.isEmpty());
        binding.padUndo.setEnabled(padView.getCanUndo());
        binding.padRedo.setEnabled(padView.getCanRedo());
        binding.padCheck.setEnabled(!strokes.isEmpty());
    }

    public final void updateColorSwatch() {
        final float density = getResources().getDisplayMetrics().density;
        final View swatch = ((SignaturePadBinding) getBinding()).padColorSwatch;
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(4 * density);
        drawable.setColor(((SignaturePadBinding) getBinding()).padView.getColor());
        // The stroke width is truncated to whole pixels: at density 2.75, 1.5dp is 4.125, which
        // becomes 4px.
        drawable.setStroke((int) (1.5f * density), getColor(R.color.doksy_pe_handle_ring));
        swatch.setBackground(drawable);
    }
}
