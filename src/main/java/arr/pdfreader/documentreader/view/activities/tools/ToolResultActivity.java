/*
 * Shows the outcome of a PDF tool run on a single screen whose layout depends on a mode string
 * read lazily through the mode holder. inflateBinding looks up every required view and reports the
 * resource name of the first one it cannot find. setupPermissionText then picks one of four
 * layouts: a list of split outputs, a converted-file card, a saved-images summary, or a
 * merged-style card whose title depends on the mode; each of these loads the same native ad into
 * flAd. setupPrimary starts a loading coroutine for every mode except images, and setupBackPressed
 * wires the close, home, open and share buttons and the back press. openSelected and shareSelected
 * act on documents filtered by selectedPaths, after saving any pending rename held by
 * layoutHelper.
 */
package arr.pdfreader.documentreader.view.activities.tools;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.ProjectUtilKt;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AdConfigType;
import unnamed.AdManager;
import unnamed.ArgChecks;
import unnamed.BackPressHandler;
import unnamed.OpsManagerActivity;
import unnamed.ByteBufferPool;
import unnamed.CollectionsKt;
import unnamed.CoroutineLauncher2;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.DispatchingLambda;
import unnamed.DivAdUtils;
import unnamed.StateHolder;
import unnamed.DocPickAdapter;
import unnamed.DocumentSvgConverter;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.ErrorReporter;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ReceiverFunction;
import unnamed.ToolResultCallback;
import unnamed.ResultClickListener;
import unnamed.ResultLayoutListener;
import unnamed.ResultScrollListener;
import unnamed.ScreenLoadCoroutine;
import unnamed.StreamExchange;
import unnamed.TemplateFunction;
import unnamed.ToolArgs;
import unnamed.ToolResultProvider;
import unnamed.ViewBinding;
import unnamed.AppUtils3;

public final class ToolResultActivity extends OpsManagerActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Created on the first getValue with LazyThreadSafetyMode.NONE, so there is no locking and its
     * first read should come from a single thread. openSelected casts the value to StateHolder and
     * passes it to openFile.
     */
    public final LazyHolder launcher =
            LazyFactory.create(
                    LazyThreadSafetyMode.NONE,
                    new DispatchingLambda(this, (byte) 24));
    /**
     * Holds the tool mode, which getMode casts to String. setupPermissionText matches the exact
     * strings split, converted, images, locked, compressed and unlocked to choose layouts and
     * titles, and setupPrimary skips the loading coroutine for images.
     */
    public final ByteBufferPool mode =
            new ByteBufferPool(
                    new ToolResultProvider(this, (byte) 0));
    public final ByteBufferPool outputName =
            new ByteBufferPool(
                    new ToolResultProvider(this, (byte) 2));
    /**
     * getImageUris casts this value to List. The images layout uses its size for the count and the
     * plural text, and treats the first element as a Uri for the preview.
     */
    public final ByteBufferPool imageUris =
            new ByteBufferPool(
                    new ToolResultProvider(this, (byte) 3));
    public final ByteBufferPool outputPaths =
            new ByteBufferPool(
                    new ToolResultProvider(this, (byte) 4));

    /**
     * Starts as an empty list, so until something replaces it getSelectedDocs returns nothing and
     * openSelected and shareSelected return without acting. Elements are cast to DocModel wherever
     * they are read.
     */
    public List documents = EmptyList.INSTANCE;
    /**
     * Built only in the split branch of setupPermissionText; it stays null in every other mode.
     */
    public DocPickAdapter outputAdapter;
    /**
     * Rename helper built in the converted branch and in the merged-style branch. It stays null in
     * split and images modes, which is why openSelected and shareSelected check it before calling
     * saveRename.
     */
    public StreamExchange layoutHelper;
    /**
     * Paths of the selected documents, matched against DocModel.getPath in getSelectedDocs.
     * Because this is a set, adding a path twice has no effect. Insertion order does not decide
     * result order, since getSelectedDocs walks documents instead.
     */
    public final LinkedHashSet selectedPaths = new LinkedHashSet();

    /**
     * The screen's shared StateHolder (the Koin view model kept in this screen's store), which the
     * rename (DocumentTaskCoroutine) reads the repository from.
     */
    public final unnamed.StateHolder getViewModel() {
        return (unnamed.StateHolder) unnamed.CoroutineLauncher.resolveViewModel(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(unnamed.StateHolder.class), getViewModelStore(),
                getDefaultViewModelCreationExtras(), null, unnamed.KoinHelper.getScope(this), null);
    }
    public Map extras = EmptyMap.INSTANCE;

    /**
     * Uses INVISIBLE rather than GONE, so the hidden view keeps its layout space and the two
     * images can swap without moving the views around them. With expanded true the first view
     * shows and the second hides; with false it is the reverse.
     */
    public static void toggleImageViews(ImageView showView, ImageView hideView, boolean expanded) {
        showView.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
        hideView.setVisibility(expanded ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Builds the ToolArgs binding by finding each required view in the inflated tree, in a fixed
     * order. The id local holds the ID currently being looked up, so when a lookup returns null
     * the chain falls through to the failure report with that ID. For example, a layout without
     * btnShare yields the message for R.id.btnShare. rowConvertedName and both guidelines must be
     * present, but they are not passed to ToolArgs.
     */
    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent. The root is later cast to LinearLayout to build ToolArgs, so
        // the layout's root element must be a LinearLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_doksy_tool_result, null, false);
        int id = R.id.adSpacer;
        Space adSpacer = (Space) AppUtils3.findViewInChildren(R.id.adSpacer, root);
        // Each empty branch skips the rest of the chain and drops to the error report, with id
        // still naming the view that was not found.
        if (adSpacer == null) {
        } else {
            id = R.id.btnConvertedOpen;
            TextView btnConvertedOpen = (TextView) AppUtils3.findViewInChildren(R.id.btnConvertedOpen, root);
            if (btnConvertedOpen == null) {
            } else {

                id = R.id.btnConvertedRename;
                ImageView btnConvertedRename = (ImageView) AppUtils3.findViewInChildren(R.id.btnConvertedRename, root);
                if (btnConvertedRename == null) {
                } else {

                    id = R.id.btnConvertedShare;
                    LinearLayout btnConvertedShare = (LinearLayout) AppUtils3.findViewInChildren(R.id.btnConvertedShare, root);
                    if (btnConvertedShare == null) {
                    } else {
                        id = R.id.btnMergedRename;
                        ImageView btnMergedRename = (ImageView) AppUtils3.findViewInChildren(R.id.btnMergedRename, root);
                        if (btnMergedRename == null) {
                        } else {
                            id = R.id.btnOpen;
                            TextView btnOpen = (TextView) AppUtils3.findViewInChildren(R.id.btnOpen, root);
                            if (btnOpen == null) {
                            } else {
                                id = R.id.btnShare;
                                TextView btnShare = (TextView) AppUtils3.findViewInChildren(R.id.btnShare, root);
                                if (btnShare == null) {
                                } else {
                                    id = R.id.btnShareImages;
                                    LinearLayout btnShareImages = (LinearLayout) AppUtils3.findViewInChildren(R.id.btnShareImages, root);
                                    if (btnShareImages == null) {
                                    } else {
                                        id = R.id.cardConverted;
                                        MaterialCardView cardConverted = (MaterialCardView) AppUtils3.findViewInChildren(R.id.cardConverted, root);
                                        if (cardConverted == null) {
                                        } else {
                                            id = R.id.etConvertedName;
                                            EditText etConvertedName = (EditText) AppUtils3.findViewInChildren(R.id.etConvertedName, root);
                                            if (etConvertedName == null) {
                                            } else {
                                                id = R.id.etMergedName;
                                                EditText etMergedName = (EditText) AppUtils3.findViewInChildren(R.id.etMergedName, root);
                                                if (etMergedName == null) {
                                                } else {
                                                    id = R.id.fl_ad;
                                                    FrameLayout flAd = (FrameLayout) AppUtils3.findViewInChildren(R.id.fl_ad, root);
                                                    if (flAd == null) {
                                                    } else {
                                                        id = R.id.glConvertedCardBottom;
                                                        Guideline glConvertedCardBottom = (Guideline) AppUtils3.findViewInChildren(R.id.glConvertedCardBottom, root);
                                                        if (glConvertedCardBottom == null) {
                                                        } else {
                                                            id = R.id.glConvertedCardTop;
                                                            Guideline glConvertedCardTop = (Guideline) AppUtils3.findViewInChildren(R.id.glConvertedCardTop, root);
                                                            if (glConvertedCardTop == null) {
                                                            } else {
                                                                id = R.id.ivClose;
                                                                ImageView ivClose = (ImageView) AppUtils3.findViewInChildren(R.id.ivClose, root);
                                                                if (ivClose == null) {
                                                                } else {
                                                                    id = R.id.ivConvertedIcon;
                                                                    ImageView ivConvertedIcon = (ImageView) AppUtils3.findViewInChildren(R.id.ivConvertedIcon, root);
                                                                    if (ivConvertedIcon == null) {
                                                                    } else {
                                                                        id = R.id.ivConvertedThumb;
                                                                        ImageView ivConvertedThumb = (ImageView) AppUtils3.findViewInChildren(R.id.ivConvertedThumb, root);
                                                                        if (ivConvertedThumb == null) {
                                                                        } else {
                                                                            id = R.id.ivHome;
                                                                            ImageView ivHome = (ImageView) AppUtils3.findViewInChildren(R.id.ivHome, root);
                                                                            if (ivHome == null) {
                                                                            } else {

                                                                                id = R.id.ivImagePreview;
                                                                                ImageView ivImagePreview = (ImageView) AppUtils3.findViewInChildren(R.id.ivImagePreview, root);
                                                                                if (ivImagePreview == null) {
                                                                                } else {
                                                                                    id = R.id.ivMergedIcon;
                                                                                    ImageView ivMergedIcon = (ImageView) AppUtils3.findViewInChildren(R.id.ivMergedIcon, root);
                                                                                    if (ivMergedIcon == null) {
                                                                                    } else {
                                                                                        id = R.id.ivMergedThumb;
                                                                                        ImageView ivMergedThumb = (ImageView) AppUtils3.findViewInChildren(R.id.ivMergedThumb, root);
                                                                                        if (ivMergedThumb == null) {
                                                                                        } else {
                                                                                            id = R.id.llConverted;
                                                                                            LinearLayout llConverted = (LinearLayout) AppUtils3.findViewInChildren(R.id.llConverted, root);
                                                                                            if (llConverted == null) {
                                                                                            } else {

                                                                                                id = R.id.llImages;
                                                                                                LinearLayout llImages = (LinearLayout) AppUtils3.findViewInChildren(R.id.llImages, root);
                                                                                                if (llImages == null) {
                                                                                                } else {
                                                                                                id = R.id.llMerged;
                                                                                                LinearLayout llMerged = (LinearLayout) AppUtils3.findViewInChildren(R.id.llMerged, root);
                                                                                                if (llMerged == null) {
                                                                                                } else {
                                                                                                id = R.id.rowActions;
                                                                                                LinearLayout rowActions = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowActions, root);
                                                                                                if (rowActions == null) {
                                                                                                } else {
                                                                                                id = R.id.rowConvertedName;
                                                                                                ConstraintLayout rowConvertedName = (ConstraintLayout) AppUtils3.findViewInChildren(R.id.rowConvertedName, root);
                                                                                                if (rowConvertedName == null) {
                                                                                                } else {
                                                                                                id = R.id.rowTitle;
                                                                                                LinearLayout rowTitle = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowTitle, root);
                                                                                                if (rowTitle == null) {
                                                                                                } else {
                                                                                                id = R.id.rvOutputs;
                                                                                                RecyclerView rvOutputs = (RecyclerView) AppUtils3.findViewInChildren(R.id.rvOutputs, root);
                                                                                                if (rvOutputs == null) {
                                                                                                } else {
                                                                                                id = R.id.tvConvertedBadge;
                                                                                                TextView tvConvertedBadge = (TextView) AppUtils3.findViewInChildren(R.id.tvConvertedBadge, root);
                                                                                                if (tvConvertedBadge == null) {
                                                                                                } else {
                                                                                                id = R.id.tvConvertedExt;
                                                                                                TextView tvConvertedExt = (TextView) AppUtils3.findViewInChildren(R.id.tvConvertedExt, root);
                                                                                                if (tvConvertedExt == null) {
                                                                                                } else {
                                                                                                id = R.id.tvConvertedPath;
                                                                                                TextView tvConvertedPath = (TextView) AppUtils3.findViewInChildren(R.id.tvConvertedPath, root);
                                                                                                if (tvConvertedPath == null) {
                                                                                                } else {
                                                                                                id = R.id.tvImageCount;
                                                                                                TextView tvImageCount = (TextView) AppUtils3.findViewInChildren(R.id.tvImageCount, root);
                                                                                                if (tvImageCount == null) {
                                                                                                } else {
                                                                                                id = R.id.tvImagesSaved;
                                                                                                TextView tvImagesSaved = (TextView) AppUtils3.findViewInChildren(R.id.tvImagesSaved, root);
                                                                                                if (tvImagesSaved == null) {
                                                                                                } else {
                                                                                                id = R.id.tvMergedExt;
                                                                                                TextView tvMergedExt = (TextView) AppUtils3.findViewInChildren(R.id.tvMergedExt, root);
                                                                                                if (tvMergedExt == null) {
                                                                                                } else {
                                                                                                id = R.id.tvMergedPages;
                                                                                                TextView tvMergedPages = (TextView) AppUtils3.findViewInChildren(R.id.tvMergedPages, root);
                                                                                                if (tvMergedPages == null) {
                                                                                                } else {
                                                                                                id = R.id.tvMergedPath;
                                                                                                TextView tvMergedPath = (TextView) AppUtils3.findViewInChildren(R.id.tvMergedPath, root);
                                                                                                if (tvMergedPath == null) {
                                                                                                } else {
                                                                                                id = R.id.tvMergedSize;
                                                                                                TextView tvMergedSize = (TextView) AppUtils3.findViewInChildren(R.id.tvMergedSize, root);
                                                                                                if (tvMergedSize == null) {
                                                                                                } else {
                                                                                                id = R.id.tvSubtitle;
                                                                                                TextView tvSubtitle = (TextView) AppUtils3.findViewInChildren(R.id.tvSubtitle, root);
                                                                                                if (tvSubtitle == null) {
                                                                                                } else {
                                                                                                id = R.id.tvTitle;
                                                                                                TextView tvTitle = (TextView) AppUtils3.findViewInChildren(R.id.tvTitle, root);
                                                                                                if (tvTitle == null) {
                                                                                                } else {
                                                                                                // Arguments are positional and must follow the
                                                                                                // ToolArgs constructor order. Swapping two views of
                                                                                                // the same type would still compile but would bind
                                                                                                // the wrong view.
                                                                                                return new ToolArgs((LinearLayout) root, adSpacer, btnConvertedOpen, btnConvertedRename, btnConvertedShare, btnMergedRename, btnOpen, btnShare, btnShareImages, cardConverted, etConvertedName, etMergedName, flAd, ivClose, ivConvertedIcon, ivConvertedThumb, ivHome, ivImagePreview, ivMergedIcon, ivMergedThumb, llConverted, llImages, llMerged, rowActions, rowTitle, rvOutputs, tvConvertedBadge, tvConvertedExt, tvConvertedPath, tvImageCount, tvImagesSaved, tvMergedExt, tvMergedPages, tvMergedPath, tvMergedSize, tvSubtitle, tvTitle);
                                                                                                }}}}}}}}}}}}}}}}}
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message identifies
        // exactly which view is missing.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Reached only if fail returns normally, in which case the caller receives a null binding.
        return null;
    }

    /**
     * Nothing is loaded in images mode, so the method returns early. Every other mode starts
     * ScreenLoadCoroutine in the lifecycle scope, which cancels it when the activity is destroyed.
     */
    @Override
    public final void setupPrimary(ViewBinding binding) {
        ToolArgs binding2 = (ToolArgs) binding;
        if (ArgChecks.areEqual(getMode(), "images")) {
            return;
        }
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ScreenLoadCoroutine(this, null, (byte) 12), 3);
    }

    /**
     * Each ResultClickListener gets a different byte tag, and the tag, not the listener class,
     * decides what a button does; keep each tag paired with its button when moving them. The two
     * rename buttons are not wired here; they are handed to StreamExchange in setupPermissionText.
     */
    @Override
    public final void setupBackPressed(ViewBinding binding) {
        ToolArgs binding2 = (ToolArgs) binding;
        binding2.ivClose.setOnClickListener(new ResultClickListener(this, (byte) 1));
        binding2.ivHome.setOnClickListener(new ResultClickListener(this, (byte) 2));
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 27));
        binding2.btnOpen.setOnClickListener(new ResultClickListener(this, (byte) 3));
        binding2.btnShare.setOnClickListener(new ResultClickListener(this, (byte) 4));
        binding2.btnShareImages.setOnClickListener(new ResultClickListener(this, (byte) 5));
        binding2.btnConvertedShare.setOnClickListener(new ResultClickListener(this, (byte) 6));
        binding2.btnConvertedOpen.setOnClickListener(new ResultClickListener(this, (byte) 0));
    }

    /**
     * Chooses the result layout from the mode. getMode must not return null here, because a Java
     * switch on a null String throws NullPointerException.
     */
    @Override
    public final void setupPermissionText(ViewBinding binding) {
        ToolArgs binding2 = (ToolArgs) binding;
        // adSpacer is set to GONE in converted and images modes and left as inflated in all other
        // modes.
        View showView = binding2.adSpacer;
        // rowActions is made visible in split mode and in the merged-style modes, but not in
        // converted or images mode.
        View recentCard = binding2.rowActions;
        TextView tvTitle = binding2.tvTitle;
        RecyclerView rvOutputs = binding2.rvOutputs;
        String mode = getMode();
        // Split, converted and image results have their own layouts; every other mode uses the merged card.
        switch (mode) {
            case "split": {
                tvTitle.setText(R.string.doksy_split_successfully);
                // In these calls 0 is View.VISIBLE and 8 is View.GONE.
                binding2.tvSubtitle.setVisibility(0);
                rvOutputs.setVisibility(0);
                recentCard.setVisibility(0);
                // The adapter receives a function bound to this activity's outputMeta, which maps
                // a DocModel to a String, and a ToolResultCallback tagged 5. The field keeps a
                // reference to the adapter after setup.
                this.outputAdapter = new DocPickAdapter(new ReceiverFunction(1, this, ToolResultActivity.class, "outputMeta", "outputMeta(Larr/pdfreader/documentreader/data/model/DocModel;)Ljava/lang/String;", 0, (byte) 11), new ToolResultCallback(this, (byte) 5));
                rvOutputs.setLayoutManager(new LinearLayoutManager(this));
                rvOutputs.setAdapter(this.outputAdapter);
                rvOutputs.addOnScrollListener(new ResultScrollListener(this));
                FrameLayout adFrame = binding2.flAd;
                DivAdUtils.updateVisibilityOnChange(adFrame);
                // Every branch repeats the ad load before returning, because its return skips the
                // shared ad code at the end of the method.
                AdManager.loadNativeOrBanner(AdManager.INSTANCE, this, AdConfigType.NATIVE_TOOLS_RESULT, adFrame, null, null, null, null, 248);
                return;
            }
            case "converted": {
                // Converted mode hides the title row and shows llConverted in its place.
                binding2.rowTitle.setVisibility(8);
                binding2.llConverted.setVisibility(0);
                showView.setVisibility(8);
                // 220 dp converted to pixels: a density of 2.0 gives 440 px and 3.0 gives 660 px.
                // ResultLayoutListener receives this value together with the binding and is
                // attached to the card's layout changes.
                float cardHeightPx = 220.0F * getResources().getDisplayMetrics().density;
                binding2.cardConverted.addOnLayoutChangeListener(new ResultLayoutListener(cardHeightPx, binding2));
                // Rename helper over the converted name field, extension label and rename button.
                // Its saveRename runs before open and share.
                layoutHelper = new StreamExchange(this, binding2.etConvertedName, binding2.tvConvertedExt, binding2.btnConvertedRename, new ToolResultCallback(binding2, (byte) 6));
                FrameLayout adFrame = binding2.flAd;
                DivAdUtils.updateVisibilityOnChange(adFrame);
                AdManager.loadNativeOrBanner(AdManager.INSTANCE, this, AdConfigType.NATIVE_TOOLS_RESULT, adFrame, null, null, null, null, 248);
                return;
            }
            case "images": {
                tvTitle.setText(R.string.doksy_saved_successfully);
                binding2.llImages.setVisibility(0);
                showView.setVisibility(8);
                // Each getImageUris call reads the holder again. The count text is the plain
                // number, for example 3.
                binding2.tvImageCount.setText(String.valueOf(getImageUris().size()));
                // The size picks the plural form and is also the format argument, so 1 gives the
                // singular text and 4 gives the plural text with 4 filled in.
                binding2.tvImagesSaved.setText(getResources().getQuantityString(R.plurals.doksy_images_saved, getImageUris().size(), getImageUris().size()));
                // firstOrNull returns null for an empty list, so with no images no load starts and
                // the preview keeps its inflated content.
                Uri uri = (Uri) CollectionsKt.firstOrNull(getImageUris());
                if (uri != null) {
                    // Glide.with(this) ties the request to this activity's lifecycle.
                    com.bumptech.glide.Glide.with(this).load(uri).into(binding2.ivImagePreview);
                }
                FrameLayout adFrame = binding2.flAd;
                DivAdUtils.updateVisibilityOnChange(adFrame);
                AdManager.loadNativeOrBanner(AdManager.INSTANCE, this, AdConfigType.NATIVE_TOOLS_RESULT, adFrame, null, null, null, null, 248);
                return;
            }
            default:
                break;
        }

        int title;
        // getMode is read again here. locked, compressed and unlocked get their own titles, while
        // any other string, such as merged or an unknown mode, gets the merged title. For example,
        // compressed shows the compressed title over llMerged.
        switch (getMode()) {
            case "locked":
                title = R.string.doksy_locked_successfully;
                break;
            case "compressed":
                title = R.string.doksy_compressed_successfully;
                break;
            case "unlocked":
                title = R.string.doksy_unlocked_successfully;
                break;
            default:
                title = R.string.doksy_merged_successfully;
                break;
        }

        tvTitle.setText(title);
        binding2.llMerged.setVisibility(0);
        recentCard.setVisibility(0);
        // The same kind of rename helper as in converted mode, but over the merged-card views and
        // with a TemplateFunction tagged 17 instead of the converted callback.
        layoutHelper = new StreamExchange(this, binding2.etMergedName, binding2.tvMergedExt, binding2.btnMergedRename, new TemplateFunction((byte) 17));
        FrameLayout adFrame = binding2.flAd;
        DivAdUtils.updateVisibilityOnChange(adFrame);
        AdManager.loadNativeOrBanner(AdManager.INSTANCE, this, AdConfigType.NATIVE_TOOLS_RESULT, adFrame, null, null, null, null, 248);

    }

    /**
     * Casts the holder's value to List; a value of any other type throws ClassCastException here.
     */
    public final List getImageUris() {
        return (List) this.imageUris.getValue();
    }

    /**
     * Casts the holder's value to String. Both setupPrimary and setupPermissionText call this more
     * than once per setup.
     */
    public final String getMode() {
        return (String) this.mode.getValue();
    }

    /**
     * Opens a single document: the first selected one in documents order, otherwise the first
     * document. It does nothing when both the selection and documents are empty.
     */
    public final void openSelected() {
        // The field is read once into a local, so the null check and the call use the same object.
        StreamExchange layoutHelper = this.layoutHelper;
        if (layoutHelper != null) {
            // Any pending rename is saved before the open, so it happens before the document is
            // handed off. shareSelected does the same.
            layoutHelper.saveRename();
        }
        // getSelectedDocs keeps the order of documents. With documents a, b, c and selectedPaths
        // {c, a}, the document opened is a, not the one selected first.
        DocModel doc = (DocModel) CollectionsKt.firstOrNull(getSelectedDocs());
        if (doc == null) {
            // Falls back to the first document when no selected path matches any document.
            doc = (DocModel) CollectionsKt.firstOrNull(this.documents);
            if (doc == null) {
                return;
            }
        }
        // The first open is what creates the lazy launcher value.
        ProjectUtilKt.openFile(this, doc, (StateHolder) this.launcher.getValue(), false);
    }

    /**
     * Filters documents to those whose path is in selectedPaths, keeps the order of documents, and
     * returns a new list on each call. Two documents with the same selected path are both kept,
     * and a selected path that matches no document is ignored. The result is empty when either
     * documents or selectedPaths is empty.
     */
    public final ArrayList getSelectedDocs() {
        Iterable docs = (Iterable) this.documents;
        ArrayList selected = new ArrayList();
        for (Object element : docs) {
            DocModel doc = (DocModel) element;
            if (this.selectedPaths.contains(doc.getPath())) {
                selected.add(element);
            }
        }
        return selected;
    }

    /**
     * Shares the selection, or only the first document when nothing is selected. Five documents
     * with none selected shares just the first one; three selected shares all three through
     * shareFiles.
     */
    public final void shareSelected() {
        StreamExchange layoutHelper = this.layoutHelper;
        if (layoutHelper != null) {
            layoutHelper.saveRename();
        }
        ArrayList selected = getSelectedDocs();
        // take(1) yields an empty list when documents is empty, so the check that follows returns.
        List docs = (List) (selected.isEmpty() ? CollectionsKt.take((Iterable) this.documents, 1) : selected);
        if (docs.isEmpty()) {
            return;
        }
        // A single document is shared by its path alone; several documents go to shareFiles as
        // DocModel objects, along with the lifecycle scope.
        if (docs.size() == 1) {
            ProjectUtilKt.shareFile(this, ((DocModel) CollectionsKt.first(docs)).getPath());
        } else {
            ProjectUtilKt.shareFiles(this, docs, LifecycleOwnerKt.getLifecycleScope(this));
        }
    }

    /**
     * With isLoading true, the converted thumbnail and badge show and the icon is hidden. With
     * false, the icon shows, the thumbnail turns INVISIBLE and the badge turns GONE. getBinding
     * must already return the inflated ToolArgs, which holds these converted-card views in every
     * mode.
     */
    public final void setLoading(boolean isLoading) {
        ToolArgs binding = (ToolArgs) getBinding();
        toggleImageViews(binding.ivConvertedThumb, binding.ivConvertedIcon, isLoading);
        binding.tvConvertedBadge.setVisibility(isLoading ? 0 : 8);
    }
}
