/*
 * Shows a bottom-sheet dialog that announces an available app update. onCreate inflates the layout
 * and checks that each required child view exists, stopping at the first one that is missing. It
 * then wraps the kept views in an InAppUpdateBinding and fills them from the InAppUpdateInfoModel
 * given to the constructor. The what's-new list shown in the RecyclerView is chosen by the
 * language of the activity's first configured locale, and falls back to the English list for
 * languages without their own case. onStart reads the binding stored by onCreate to expand the
 * sheet, so onCreate must run first, which the Dialog lifecycle ensures.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.InAppUpdateInfoModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;
import java.util.Locale;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Every field but binding is final and set in the constructor; binding is assigned once, in
 * onCreate, and read afterwards by onStart.
 */
public final class InAppUpdateBottomSheet extends BottomSheetDialog {
    /**
     * Null until onCreate has found every required view; each later read of it is guarded by the
     * same null check followed by throw null.
     */
    public InAppUpdateBinding binding;
    /**
     * Gives the locale whose language picks the what's-new list, and is also passed to
     * WhatsNewAdapter as its activity.
     */
    public final Activity activity;
    /**
     * Supplies the version name shown in versionText and the per-language what's-new lists read in
     * onCreate.
     */
    public final InAppUpdateInfoModel updateInfo;
    public final AdLoadCallback listener;
    /**
     * Raw-typed icon list, filled once in the constructor and handed unchanged to each
     * WhatsNewAdapter built in onCreate.
     */
    public final List updateIcons;

    public InAppUpdateBottomSheet(Activity activity, InAppUpdateInfoModel updateInfo, AdLoadCallback onListener) {
        // The dialog uses the AppBottomSheet style as its theme instead of the default bottom
        // sheet theme.
        super(activity, R.style.AppBottomSheet);
        // Fails with a NullPointerException on a null updateInfo.
        updateInfo.getClass();
        this.activity = activity;
        this.updateInfo = updateInfo;
        listener = onListener;
        // Built from the single drawable id ic_dk_check_15, so the adapter receives one icon
        // resource id.
        updateIcons = ByteArrays.listOf(R.drawable.ic_dk_check_15);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot false, so the view has no parent until
        // setContentView attaches it below.
        View inflate = getLayoutInflater().inflate(R.layout.in_app_update_bottom_sheet, null, false);
        // i always holds the id currently being looked up, so when the chain stops the failure
        // message names that id; e.g. if oval_bg is missing, i is R.id.oval_bg when control
        // reaches the failure call.
        int i = R.id.btn_update_now;
        // Each lookup is nested inside the previous one's non-null check, so the first missing
        // view ends the chain and control falls through to the failure call after the ifs.
        TextView textView = (TextView) BitMaskUtils.findChildView(R.id.btn_update_now, inflate);
        if (textView != null) {
            i = R.id.in_app_latest_update_subtitle;
            TextView textView2 = (TextView) BitMaskUtils.findChildView(R.id.in_app_latest_update_subtitle, inflate);
            if (textView2 != null) {
                i = R.id.in_app_latest_update_title;
                // The title, the oval_bg frame and tvNewUpdate must exist for the sheet to open,
                // but they are not stored in the binding and are never used afterwards.
                TextView textView3 = (TextView) BitMaskUtils.findChildView(R.id.in_app_latest_update_title, inflate);
                if (textView3 != null) {
                    i = R.id.oval_bg;
                    FrameLayout frameLayout = (FrameLayout) BitMaskUtils.findChildView(R.id.oval_bg, inflate);
                    if (frameLayout != null) {
                        i = R.id.rv_update_terms;
                        RecyclerView recyclerView = (RecyclerView) BitMaskUtils.findChildView(R.id.rv_update_terms, inflate);
                        if (recyclerView != null) {
                            i = R.id.tvNewUpdate;
                            TextView textView4 = (TextView) BitMaskUtils.findChildView(R.id.tvNewUpdate, inflate);
                            if (textView4 != null) {
                                i = R.id.versionText;
                                TextView textView5 = (TextView) BitMaskUtils.findChildView(R.id.versionText, inflate);
                                if (textView5 != null) {
                                    // Only the root, the update button, the subtitle, the
                                    // RecyclerView and the version text are kept; the casts
                                    // require the layout's root view to be a LinearLayout.
                                    binding = new InAppUpdateBinding((LinearLayout) inflate, textView, textView2, recyclerView, textView5);
                                    // Attaching the root as content gives it the parent view that
                                    // onStart later passes to BottomSheetBehavior.from.
                                    setContentView((LinearLayout) inflate);
                                    InAppUpdateBinding inAppUpdateBinding = this.binding;
                                    // Stays null when the update info has no WhatsNew or when the
                                    // list for the chosen language is null; the adapter step is
                                    // then skipped.
                                    List<String> list = null;
                                    // binding was assigned just above, so this check passes here;
                                    // the same guard is repeated before each later read of the
                                    // field.
                                    if (inAppUpdateBinding == null) {
                                        ArgChecks.B("binding");
                                        throw null;
                                    }
                                    LinearLayout linearLayout = inAppUpdateBinding.root;
                                    // Calling getClass() on a value serves as a null check
                                    // throughout: it throws NullPointerException before the value
                                    // is used.
                                    linearLayout.getClass();
                                    PdfFileUtils.prepareRoot(linearLayout);
                                    InAppUpdateBinding inAppUpdateBinding2 = this.binding;
                                    if (inAppUpdateBinding2 == null) {
                                        ArgChecks.B("binding");
                                        throw null;
                                    }
                                    TextView textView6 = inAppUpdateBinding2.inAppLatestUpdateSubtitle;
                                    Activity activity2 = this.activity;
                                    activity2.getClass();
                                    // Only the first locale of the activity's configuration is
                                    // read, so a user's second or later preferred languages never
                                    // select a list.
                                    Locale locale = activity2.getResources().getConfiguration().getLocales().get(0);
                                    locale.getClass();
                                    // getLanguage gives just the lowercase language code, e.g.
                                    // "de" for German; regional variants such as Brazilian and
                                    // European Portuguese both give "pt" and so share one list.
                                    String language = locale.getLanguage();
                                    language.getClass();
                                    Context context = textView6.getContext();
                                    context.getClass();
                                    // The subtitle text is the latest_update_subtitle string, read
                                    // through the view's own context and then passed with that
                                    // context through PdfFileUtils.formatText before it is set.
                                    String string = textView6.getContext().getString(R.string.latest_update_subtitle);
                                    string.getClass();
                                    textView6.setText(PdfFileUtils.formatText(context, string));
                                    TextView textView7 = inAppUpdateBinding2.versionText;
                                    // For a version name of "2.4.1" this shows "v 2.4.1"; a null
                                    // name would show as "v null", because string concatenation
                                    // turns null into "null".
                                    textView7.setText("v " + this.updateInfo.getVersionName());
                                    // Each case reads the WhatsNew list that matches the language
                                    // code. The null check on WhatsNew is repeated in every case,
                                    // so a missing WhatsNew leaves list null instead of throwing.
                                    switch (language) {
                                        case "af":
                                            InAppUpdateInfoModel.WhatsNew whatsNew = this.updateInfo.getWhatsNew();
                                            if (whatsNew != null) {
                                                list = whatsNew.getAf();
                                            }
                                            break;
                                        case "ar":
                                            InAppUpdateInfoModel.WhatsNew whatsNew2 = this.updateInfo.getWhatsNew();
                                            if (whatsNew2 != null) {
                                                list = whatsNew2.getAr();
                                            }
                                            break;
                                        case "bn":
                                            InAppUpdateInfoModel.WhatsNew whatsNew3 = this.updateInfo.getWhatsNew();
                                            if (whatsNew3 != null) {
                                                list = whatsNew3.getBn();
                                            }
                                            break;
                                        case "ca":
                                            InAppUpdateInfoModel.WhatsNew whatsNew4 = this.updateInfo.getWhatsNew();
                                            if (whatsNew4 != null) {
                                                list = whatsNew4.getCa();
                                            }
                                            break;
                                        case "cs":
                                            InAppUpdateInfoModel.WhatsNew whatsNew5 = this.updateInfo.getWhatsNew();
                                            if (whatsNew5 != null) {
                                                list = whatsNew5.getCs();
                                            }
                                            break;
                                        case "da":
                                            InAppUpdateInfoModel.WhatsNew whatsNew6 = this.updateInfo.getWhatsNew();
                                            if (whatsNew6 != null) {
                                                list = whatsNew6.getDa();
                                            }
                                            break;
                                        case "de":
                                            InAppUpdateInfoModel.WhatsNew whatsNew7 = this.updateInfo.getWhatsNew();
                                            if (whatsNew7 != null) {
                                                list = whatsNew7.getDe();
                                            }
                                            break;
                                        // English has its own case and is also reached through the
                                        // default case, so both paths read the same list.
                                        case "en":
                                            InAppUpdateInfoModel.WhatsNew whatsNew8 = this.updateInfo.getWhatsNew();
                                            if (whatsNew8 != null) {
                                                list = whatsNew8.getEn();
                                            }
                                            break;
                                        case "es":
                                            InAppUpdateInfoModel.WhatsNew whatsNew9 = this.updateInfo.getWhatsNew();
                                            if (whatsNew9 != null) {
                                                list = whatsNew9.getEs();
                                            }
                                            break;
                                        case "fa":
                                            InAppUpdateInfoModel.WhatsNew whatsNew10 = this.updateInfo.getWhatsNew();
                                            if (whatsNew10 != null) {
                                                list = whatsNew10.getFa();
                                            }
                                            break;
                                        case "fr":
                                            InAppUpdateInfoModel.WhatsNew whatsNew11 = this.updateInfo.getWhatsNew();
                                            if (whatsNew11 != null) {
                                                list = whatsNew11.getFr();
                                            }
                                            break;
                                        case "hi":
                                            InAppUpdateInfoModel.WhatsNew whatsNew12 = this.updateInfo.getWhatsNew();
                                            if (whatsNew12 != null) {
                                                list = whatsNew12.getHi();
                                            }
                                            break;
                                        case "hu":
                                            InAppUpdateInfoModel.WhatsNew whatsNew13 = this.updateInfo.getWhatsNew();
                                            if (whatsNew13 != null) {
                                                list = whatsNew13.getHu();
                                            }
                                            break;
                                        // Java's Locale reports Indonesian under the older code
                                        // "in", which this case maps to the getIndo list.
                                        case "in":
                                            InAppUpdateInfoModel.WhatsNew whatsNew14 = this.updateInfo.getWhatsNew();
                                            if (whatsNew14 != null) {
                                                list = whatsNew14.getIndo();
                                            }
                                            break;
                                        case "it":
                                            InAppUpdateInfoModel.WhatsNew whatsNew15 = this.updateInfo.getWhatsNew();
                                            if (whatsNew15 != null) {
                                                list = whatsNew15.getIt();
                                            }
                                            break;
                                        // Java's Locale likewise reports Hebrew under the older
                                        // code "iw", so this case matches Hebrew.
                                        case "iw":
                                            InAppUpdateInfoModel.WhatsNew whatsNew16 = this.updateInfo.getWhatsNew();
                                            if (whatsNew16 != null) {
                                                list = whatsNew16.getIw();
                                            }
                                            break;
                                        case "ja":
                                            InAppUpdateInfoModel.WhatsNew whatsNew17 = this.updateInfo.getWhatsNew();
                                            if (whatsNew17 != null) {
                                                list = whatsNew17.getJa();
                                            }
                                            break;
                                        case "ko":
                                            InAppUpdateInfoModel.WhatsNew whatsNew18 = this.updateInfo.getWhatsNew();
                                            if (whatsNew18 != null) {
                                                list = whatsNew18.getKo();
                                            }
                                            break;
                                        case "ms":
                                            InAppUpdateInfoModel.WhatsNew whatsNew19 = this.updateInfo.getWhatsNew();
                                            if (whatsNew19 != null) {
                                                list = whatsNew19.getMs();
                                            }
                                            break;
                                        case "nl":
                                            InAppUpdateInfoModel.WhatsNew whatsNew20 = this.updateInfo.getWhatsNew();
                                            if (whatsNew20 != null) {
                                                list = whatsNew20.getNl();
                                            }
                                            break;
                                        case "no":
                                            InAppUpdateInfoModel.WhatsNew whatsNew21 = this.updateInfo.getWhatsNew();
                                            if (whatsNew21 != null) {
                                                list = whatsNew21.getNo();
                                            }
                                            break;
                                        case "pl":
                                            InAppUpdateInfoModel.WhatsNew whatsNew22 = this.updateInfo.getWhatsNew();
                                            if (whatsNew22 != null) {
                                                list = whatsNew22.getPl();
                                            }
                                            break;
                                        case "pt":
                                            InAppUpdateInfoModel.WhatsNew whatsNew23 = this.updateInfo.getWhatsNew();
                                            if (whatsNew23 != null) {
                                                list = whatsNew23.getPt();
                                            }
                                            break;
                                        case "ru":
                                            InAppUpdateInfoModel.WhatsNew whatsNew24 = this.updateInfo.getWhatsNew();
                                            if (whatsNew24 != null) {
                                                list = whatsNew24.getRu();
                                            }
                                            break;
                                        case "sv":
                                            InAppUpdateInfoModel.WhatsNew whatsNew25 = this.updateInfo.getWhatsNew();
                                            if (whatsNew25 != null) {
                                                list = whatsNew25.getSv();
                                            }
                                            break;
                                        case "th":
                                            InAppUpdateInfoModel.WhatsNew whatsNew26 = this.updateInfo.getWhatsNew();
                                            if (whatsNew26 != null) {
                                                list = whatsNew26.getTh();
                                            }
                                            break;
                                        case "tr":
                                            InAppUpdateInfoModel.WhatsNew whatsNew27 = this.updateInfo.getWhatsNew();
                                            if (whatsNew27 != null) {
                                                list = whatsNew27.getTr();
                                            }
                                            break;
                                        case "uk":
                                            InAppUpdateInfoModel.WhatsNew whatsNew28 = this.updateInfo.getWhatsNew();
                                            if (whatsNew28 != null) {
                                                list = whatsNew28.getUk();
                                            }
                                            break;
                                        case "ur":
                                            InAppUpdateInfoModel.WhatsNew whatsNew29 = this.updateInfo.getWhatsNew();
                                            if (whatsNew29 != null) {
                                                list = whatsNew29.getUr();
                                            }
                                            break;
                                        case "vi":
                                            InAppUpdateInfoModel.WhatsNew whatsNew30 = this.updateInfo.getWhatsNew();
                                            if (whatsNew30 != null) {
                                                list = whatsNew30.getVi();
                                            }
                                            break;
                                        // Only the bare language code is compared, so Simplified
                                        // and Traditional Chinese locales both read the zh list.
                                        case "zh":
                                            InAppUpdateInfoModel.WhatsNew whatsNew31 = this.updateInfo.getWhatsNew();
                                            if (whatsNew31 != null) {
                                                list = whatsNew31.getZh();
                                            }
                                            break;
                                        // Any code without its own case, e.g. "el" for Greek,
                                        // falls back to the English list; a language that has a
                                        // case but a null list gets no fallback.
                                        default:
                                            InAppUpdateInfoModel.WhatsNew whatsNew32 = this.updateInfo.getWhatsNew();
                                            if (whatsNew32 != null) {
                                                list = whatsNew32.getEn();
                                            }
                                            break;
                                    }
                                    // With no list the RecyclerView gets no adapter and stays
                                    // empty, while the version, the subtitle and the button are
                                    // still shown.
                                    if (list != null) {
                                        RecyclerView recyclerView2 = inAppUpdateBinding2.rvUpdateTerms;
                                        // The adapter is built from the chosen strings, the shared
                                        // icon list and the activity.
                                        WhatsNewAdapter whatsNewAdapter = new WhatsNewAdapter(list, this.updateIcons, this.activity);
                                        recyclerView2.setAdapter(whatsNewAdapter);
                                    }
                                    // The button listener is built from this dialog and a byte
                                    // selector; the return after it skips the failure call below.
                                    inAppUpdateBinding2.btnUpdateNow.setOnClickListener(new BottomSheetClickListener(this, (byte) 10));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name form of the id held in i.
        Failures.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onStart() {
        super.onStart();
        InAppUpdateBinding inAppUpdateBinding = this.binding;
        if (inAppUpdateBinding != null) {
            // The root's parent is the container that BottomSheetDialog wraps the content in, and
            // that container carries the BottomSheetBehavior. State 3 is
            // BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded instead of at
            // its peek height.
            BottomSheetBehavior.from((View) inAppUpdateBinding.root.getParent()).setState(3);
        } else {
            ArgChecks.B("binding");
            throw null;
        }
    }
}
