/*
 * Shows a row of file-category tabs built from a category list, paints a rounded indicator under
 * the selected label and reports a per-tab tint colour to a listener. setTabs turns each category
 * into a TabSpec with head and ink colour resources, creates one TextView per tab and resolves
 * tintColors and inkColors. onMeasure then sizes the text and tab widths and fills textWidths,
 * which the indicator geometry depends on. The fractional position field is shared state read by
 * updateIndicator, updateTint and scrollToSelected, while selectTab either jumps it to a tab or
 * runs a 250 ms animator whose fraction blends from captured start bounds and colours to the new
 * tab. The indicator is not drawn until the first tab has a measured width.
 */
package arr.pdfreader.documentreader.view.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AnimatorListenerDispatcher;
import unnamed.AnimatorUpdateDispatcher;
import unnamed.ArrayErrorLogger;
import unnamed.Arguments;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils2;
import androidx.core.graphics.ColorUtils;
import unnamed.DocTypeCategory;
import unnamed.EmptyList;
import unnamed.FileTypeFilters;
import kotlin.ranges.RangesKt;
import unnamed.OnClickAction;
import unnamed.OtherFilesTab;
import unnamed.OthersCategory;
import unnamed.TabSpec;
import unnamed.TouchFeedbackListener;
import unnamed.Transform2;

/**
 * Horizontal strip of file-type tabs. A rounded indicator under the labels and a [tint] colour
 * follow [position] continuously, or slide to a newly selected tab. With more than six tabs the
 * strip scrolls with fixed-width tabs; otherwise the tabs share the width and the text shrinks
 * to fit.
 */
public final class DoksyTypeTabs extends HorizontalScrollView {

    /**
     * Fallback selection used by setTabs when the previously selected key is not among the new
     * tabs.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the tab TextViews in order; its left offset is added to each tab's left edge so
     * indicator and centre positions are in the scroller's content coordinates.
     */
    public final LinearLayout container;

    /**
     * TabSpec entries in display order; indices here line up with tintColors, inkColors,
     * textWidths and tabViews, which setTabs rebuilds together.
     */
    public List tabs = EmptyList.INSTANCE;

    /**
     * Per-tab tint reported through onTintChanged, taken from customColors when the key is
     * present, else from the tab's head colour resource.
     */
    public int[] tintColors = new int[0];

    /**
     * Per-tab colour used for the selected label and for the indicator paint.
     */
    public int[] inkColors = new int[0];

    /**
     * Text colour given to every unselected label.
     */
    public final int inactiveInk;

    public final Typeface selectedTypeface;
    public final Typeface unselectedTypeface;

    public final float density;

    public final float minTextSize;

    public final float horizontalPadding;

    public final float indicatorRadius;

    public final Paint indicatorPaint;

    /**
     * Recomputed by updateIndicator on each dispatchDraw.
     */
    public final RectF indicatorRect;

    /**
     * Used only to measure label widths in onMeasure; it carries the bold typeface, so widths are
     * measured in the selected style.
     */
    public final Paint measurePaint;
    /**
     * Label width in pixels per tab at the final text size, filled in onMeasure and read by
     * getTabIndicatorLeft and getTabIndicatorRight.
     */
    public float[] textWidths = new float[0];
    /**
     * Set together with scrollable by onMeasure; zero when the tabs share the width by weight.
     */
    public int fixedTabWidth;
    public boolean scrollable;

    public final ArrayList<TextView> tabViews = new ArrayList<>();
    /**
     * Tab styled as selected and the target the indicator slides toward during an animation.
     */
    public int selectedIndex;

    /**
     * Continuous tab position: the integer part is the left tab, the fraction is the progress
     * toward the next one. Drives the indicator's bounds and colour and the tint.
     */
    public float position;
    /**
     * Set while a selectTab animation runs; while non-null, updateIndicator and updateTint blend
     * from the anim* start values instead of following position.
     */
    public ValueAnimator animator;
    /**
     * Animation progress from 0 to 1, reset to 0 before each selection animation.
     */
    public float animFraction = 1f;
    /**
     * Indicator edges, indicator colour and tint captured at the moment a smooth selection starts.
     */
    public float animStartLeft, animStartRight;
    public int animStartColor, animStartTint;

    public Transform2 onTabTapped;

    /**
     * Receives the new tint as an Integer, and only when updateTint computes a value that differs
     * from the current one.
     */
    public Transform2 onTintChanged;

    public int tint;

    /**
     * Tint overrides by category key, consulted when setTabs builds tintColors.
     */
    public final HashMap<String, Integer> customColors = new HashMap<>();

    public DoksyTypeTabs(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Dimensions and typefaces are resolved before setTabs runs below, because building the
        // tab views reads textSize, density and horizontalPadding.
        density = getResources().getDisplayMetrics().density;
        textSize = (float) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                15f,
                getResources().getDisplayMetrics()
        );
        minTextSize = 11f * density;
        horizontalPadding = 4f * density;
        indicatorInset = 4f * density;
        indicatorRadius = 3f * density;
        inactiveInk = context.getColor(R.color.doksy_tab_ink_off);
        selectedTypeface = Typeface.create("sans-serif", Typeface.BOLD);
        unselectedTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorRect = new RectF();
        measurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        measurePaint.setTypeface(selectedTypeface);

        // fillViewport stretches the container to the full width when the tabs are narrower than
        // the view.
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setOverScrollMode(OVER_SCROLL_NEVER);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);

        addView(container, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));
        FileTypeFilters filters = FileTypeFilters.INSTANCE;
        // Builds the initial tabs and computes tintColors, so index 0 is valid on the next line.
        setTabs(FileTypeFilters.FILE_TYPES);
        tint = tintColors[0];
    }

    public final float textSize;

    public final float indicatorInset;

    /**
     * Blends the colours of the two tabs either side of position; for three colours and position
     * 1.25 it blends colors[1] and colors[2] at 0.25, and at the last index both ends are the same
     * colour.
     */
    public final int interpolateColor(int[] colors) {
        int left = (int) position;
        int i = RangesKt.coerceIn(left, 0, colors.length - 1);
        int i2 = i + 1;
        if (i2 > colors.length - 1) {
            i2 = colors.length - 1;
        }
        return ColorUtils.blendARGB(colors[i], colors[i2], position - i);
    }

    /**
     * When the strip scrolls, centers the point under [position] in the scroller, [animate]d or
     * not. The scroll offset is clamped to the content at both ends.
     */
    public final void scrollToSelected(boolean animate) {
        // Only a scrolling strip needs this, and tab centres cannot be computed before the first
        // layout.
        if (!scrollable) return;
        ArrayList<TextView> tabs = tabViews;
        if (tabs.isEmpty() || getWidth() == 0 || tabs.get(0).getWidth() == 0) return;
        int left = RangesKt.coerceIn((int) position, 0, tabs.size() - 1);
        int i = left + 1;
        if (i > tabs.size() - 1) {
            i = tabs.size() - 1;
        }
        // Example: tab centres 100 and 200 with position 0.5 give 150; in a 360 px wide view the
        // offset 150 - 180 = -30 is clamped to 0.
        float f = position - left;
        float tabCenter1 = getTabCenter(left);
        float tabCenter2 = getTabCenter(i);
        int coerceInInt = RangesKt.coerceIn(
                (int) (((tabCenter2 - tabCenter1) * f) + tabCenter1 - (getWidth() / 2f)),
                0,
                Math.max(0, container.getWidth() - getWidth())
        );
        if (animate) {
            smoothScrollTo(coerceInInt, 0);
        } else {
            scrollTo(coerceInInt, 0);
        }
    }

    public final Transform2 getOnTabTapped() {
        return onTabTapped;
    }

    public final void setOnTabTapped(Transform2 transform2) {
        onTabTapped = transform2;
    }

    public final Transform2 getOnTintChanged() {
        return onTintChanged;
    }

    public final void setOnTintChanged(Transform2 transform2) {
        onTintChanged = transform2;
    }

    /**
     * Maps the TabSpec list back to its categories; setTabs compares the incoming list against
     * this to skip rebuilding for an equal list.
     */
    public final List<OthersCategory> getTabs() {

        Iterable iterable = tabs;
        ArrayList<OthersCategory> arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));

        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            arrayList.add(((TabSpec) next).category);
        }

        return arrayList;
    }

    public final int getTint() {
        return tint;
    }

    /**
     * During an animation the edges and colour blend from the captured start values toward the
     * selected tab's edges and ink by animFraction. Otherwise the edges and ink are interpolated
     * between the two tabs around position, so a fractional position set from outside moves the
     * indicator smoothly.
     */
    public final void updateIndicator() {
        int left;
        float tabIndicatorLeft, tabIndicatorLeft2;
        float tabIndicatorRight, tabIndicatorRight2;
        ValueAnimator animator2 = animator;
        Paint paint = indicatorPaint;
        if (animator2 != null) {
            tabIndicatorLeft = animStartLeft;
            float tabIndicatorLeft3 = getTabIndicatorLeft(selectedIndex);
            float f = animStartLeft;
            tabIndicatorLeft2 = Arguments.lerp(tabIndicatorLeft3, f, animFraction, f);
            tabIndicatorRight = animStartRight;
            float tabIndicatorRight3 = getTabIndicatorRight(selectedIndex);
            float f3 = animStartRight;
            tabIndicatorRight2 = Arguments.lerp(tabIndicatorRight3, f3, animFraction, f3);
            int blendColors = ColorUtils.blendARGB(
                    animStartColor,
                    inkColors[selectedIndex],
                    animFraction
            );
            paint.setColor(blendColors);
        } else {
            left = (int) position;
            ArrayList<TextView> tabs = tabViews;
            // Clamping keeps a position outside the tab range on the first or last tab.
            int coerceInInt = RangesKt.coerceIn(left, 0, CollectionUtils2.lastIndex(tabs));
            int i = coerceInInt + 1;
            if (i > tabs.size() - 1) {
                i = tabs.size() - 1;
            }
            float f4 = position - coerceInInt;
            tabIndicatorLeft = getTabIndicatorLeft(coerceInInt);
            tabIndicatorLeft2 = ((getTabIndicatorLeft(i) - tabIndicatorLeft) * f4) + tabIndicatorLeft;

            tabIndicatorRight = getTabIndicatorRight(coerceInInt);
            tabIndicatorRight2 = ((getTabIndicatorRight(i) - tabIndicatorRight) * f4) + tabIndicatorRight;

            int color2 = interpolateColor(inkColors);

            paint.setColor(color2);
        }
        // The rectangle extends indicatorRadius above and below the bottom edge; dispatchDraw
        // clips at getHeight, leaving a bar rounded only on top.
        indicatorRect.set(
                tabIndicatorLeft2,
                getHeight() - indicatorRadius,
                tabIndicatorRight2,
                getHeight() + indicatorRadius
        );
    }

    /**
     * Uses the same animated or positional blending as the indicator, always requests a redraw,
     * and calls onTintChanged only when the colour changes. Returns early while tintColors is
     * empty.
     */
    public final void updateTint() {

        int[] iArr = (tintColors);
        if (iArr.length == 0) {
            return;
        }

        int newTabIndicator;
        ValueAnimator animator2 = animator;
        if (animator2 != null) {
            int i = animStartTint;
            int[] iArr2 = (tintColors);
            newTabIndicator = ColorUtils.blendARGB(
                    i,
                    iArr2[selectedIndex],
                    animFraction
            );
        } else {
            newTabIndicator = interpolateColor(iArr);
        }
        invalidate();
        if (newTabIndicator != tint) {
            tint = newTabIndicator;
            Transform2 transform2 = onTintChanged;
            if (transform2 != null) {
                transform2.invoke(Integer.valueOf(newTabIndicator));
            }
        }

    }

    /**
     * Looks up the tab whose category key equals key; a key with no match is ignored.
     */
    public final void selectTab(String key, boolean smooth) {
        Iterator it = tabs.iterator();
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            }
            OthersCategory category = ((TabSpec) it.next()).category;
            if (category.getKey().equals(key)) {
                break;
            } else {
                i2 = i2 + 1;
            }
        }
        if (i2 < 0) {
            return;
        }
        // The tab is already selected: skip when an animation is heading there or when position
        // already rests on it.
        if (i2 == selectedIndex && (animator != null || position == i2)) {
            return;
        }
        // Jumps without animation when none is requested or when the tabs have no size yet, since
        // the start bounds would come from unmeasured views.
        if (!smooth || !isLaidOut() || tabViews.get(0).getWidth() == 0) {

            ValueAnimator running = animator;
            if (running != null) {
                animator = null;
                running.cancel();
            }
            selectedIndex = i2;
            position = i2;
            updateTabStyles();
            updateTint();
            scrollToSelected(false);
            return;
        }
        // Recomputed before selectedIndex changes, so the captured start values are where the
        // indicator is drawn now.
        updateIndicator();
        RectF rectF = indicatorRect;
        animStartLeft = rectF.left;
        animStartRight = rectF.right;
        animStartColor = indicatorPaint.getColor();
        animStartTint = tint;
        // Cancelling only after the capture means a selection made mid-animation starts from the
        // in-between indicator rather than from the old tab.
        ValueAnimator running = animator;
        if (running != null) {
            animator = null;
            running.cancel();
        }
        selectedIndex = i2;
        position = i2;
        updateTabStyles();
        scrollToSelected(true);
        // Progress restarts at 0, so blending begins exactly at the captured start values.
        animFraction = 0f;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(
                0.0f,
                1.0f
        );
        ofFloat.setDuration(250L);
        ofFloat.setInterpolator(new PathInterpolator(0.2f, 0f, 0f, 1f));

        ofFloat.addUpdateListener(new AnimatorUpdateDispatcher(this, (byte) 5));


        ofFloat.addListener(new AnimatorListenerDispatcher(this, (byte) 5));

        ofFloat.start();
        animator = ofFloat;
    }

    /**
     * The selected label gets its ink colour, the bold typeface and the selected state; every
     * other label gets inactiveInk and the medium typeface.
     */
    public final void updateTabStyles() {
        Iterable iterable = tabViews;
        Iterator it = iterable.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object obj = it.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            TextView textView = (TextView) obj;
            boolean z = i == selectedIndex;

            boolean isLaidOut = z;
            int[] iArr = (inkColors);

            int i22 = isLaidOut ? iArr[i] : inactiveInk;

            textView.setTextColor(i22);
            Typeface typeface = isLaidOut ? selectedTypeface : unselectedTypeface;
            textView.setTypeface(typeface);
            textView.setSelected(isLaidOut);
            i = i2;
        }
    }

    /**
     * Container offset plus the tab's left edge plus half its width.
     */
    public final float getTabCenter(int i) {
        float left = container.getLeft() + (tabViews.get(i)).getLeft();
        TextView textView = (tabViews.get(i));
        return (textView.getWidth() / 2f) + left;
    }

    /**
     * Left edge of the label text centred in the tab, minus indicatorInset. Example: tab left 100,
     * width 120 and text 80 give 100 + 20 - inset.
     */
    public final float getTabIndicatorLeft(int i) {
        float left = container.getLeft() + (tabViews.get(i)).getLeft();
        TextView textView = (tabViews.get(i));
        float width = textView.getWidth();
        float[] fArr = (textWidths);
        return (left + (width - fArr[i]) / 2.0f) - indicatorInset;
    }

    /**
     * Mirror of getTabIndicatorLeft; with the same values, 100 + (120 + 80) / 2 + inset = 200 +
     * inset.
     */
    public final float getTabIndicatorRight(int i) {
        float left = container.getLeft() + (tabViews.get(i)).getLeft();
        TextView textView = (tabViews.get(i));
        return (left + ((textView.getWidth() + (textWidths[i])) / 2.0f)) + indicatorInset;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {

        // The indicator is drawn after the children so it sits over them; nothing is drawn until
        // tabs exist and are measured.
        super.dispatchDraw(canvas);
        ArrayList<TextView> tabs = tabViews;
        if (tabs.isEmpty()) {
            return;
        }
        if (tabs.get(0).getWidth() == 0) {
            return;
        }
        updateIndicator();
        canvas.save();
        RectF rectF = indicatorRect;
        canvas.clipRect(rectF.left, rectF.top, rectF.right, getHeight());
        canvas.drawRoundRect(rectF, indicatorRadius, indicatorRadius, indicatorPaint);
        canvas.restore();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Tab positions are final only after layout, so the scroll offset is recomputed here
        // without animation.
        super.onLayout(changed, left, top, right, bottom);

        scrollToSelected(false);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Available width without padding; when it is zero or there are no tabs, only the default
        // measurement runs.
        int size = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (size > 0) {

            ArrayList<TextView> tabs = tabViews;
            if (!tabs.isEmpty()) {
                // At most six tabs share the visible width; with more tabs, each slot is a sixth
                // of it.
                int size2 = size / Math.min(
                        tabs.size(),
                        6
                );

                float paddings = 2 * horizontalPadding;

                float slotWidth = (float) size2 - paddings;
                Paint p = measurePaint;
                p.setTextSize(textSize);
                Iterator it = tabs.iterator();
                if (!it.hasNext()) {
                    ArrayErrorLogger.reportEmpty();
                    return;
                }
                TextView next = (TextView) it.next();

                float maxTextWidth = p.measureText(
                        next.getText().toString()
                );
                for (; it.hasNext(); ) {
                    float textWidth2 = p.measureText((((TextView) it.next()).getText()).toString());
                    maxTextWidth = Math.max(maxTextWidth, textWidth2);

                }
                boolean z = tabs.size() > 6;

                boolean scrollable = z;
                float f3 = textSize;
                if (!scrollable) {
                    // Without scrolling, the text shrinks in proportion so the widest label fits a
                    // slot, but never below minTextSize. Example at density 2: 360 px over 3 tabs
                    // gives 120, minus 16 padding leaves 104; a 130 px widest label at textSize 30
                    // gives 30 * 104 / 130 = 24.
                    if (maxTextWidth > slotWidth) {

                        f3 = Math.max(minTextSize, (textSize * slotWidth) / maxTextWidth);
                    }
                }
                // The size is applied to the tabs only when it changed, since setting a TextView's
                // text size requests another layout.
                if (f3 != tabs.get(0).getTextSize()) {
                    Iterator it2 = tabs.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();

                        TextView tv = (TextView) next2;

                        tv.setTextSize(0, f3);


                    }
                }
                // Widths are remeasured at the final size so the indicator matches the possibly
                // shrunk text.
                p.setTextSize(f3);
                int h = 0;
                Iterator it3 = tabs.iterator();
                int i = 0;
                while (it3.hasNext()) {
                    Object obj2 = it3.next();

                    h = i + 1;
                    if (i < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    textWidths[i] = p.measureText(
                            (((TextView) obj2).getText()).toString()
                    );

                    i = h;
                }
                int fixed2 = 0;
                // A scrolling tab is a sixth of the width, widened to fit the widest label plus
                // padding, so all tabs get the same width. Example: 360 px and eight tabs give 60;
                // a 70 px widest label plus 16 padding gives 86.
                if (scrollable) {
                    fixed2 = Math.max(
                            size2,
                            (int) (float) Math.ceil(paddings + maxTextWidth)
                    );

                }
                // Layout params are rewritten only when the mode or fixed width changes; width 0
                // with weight 1 shares the row, while weight 0 uses fixedTabWidth.
                if (scrollable != this.scrollable || fixed2 != fixedTabWidth) {
                    this.scrollable = scrollable;
                    fixedTabWidth = fixed2;

                    Iterator it4 = (tabs).iterator();

                    while (it4.hasNext()) {
                        TextView textView = ((TextView) it4.next());

                        ViewGroup.LayoutParams params = textView.getLayoutParams();


                        LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams) params;

                        lparams.width = fixed2;

                        float weight = scrollable ? 0.0f : 1.0f;

                        lparams.weight = weight;
                        textView.setPadding(
                                (int) horizontalPadding,
                                textView.getPaddingTop(),
                                (int) horizontalPadding,
                                textView.getPaddingBottom()
                        );

                    }

                }

            }
        }
        // Runs after the tab params above are adjusted, so this pass measures with them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Replace the tab source and rebuild everything per tab (views, widths, colours). The
     * previously selected key stays selected if it is still present; otherwise the first tab is
     * selected. Calls with an empty list or with the current tabs are no-ops.
     */
    public final void setTabs(List<? extends OthersCategory> newTabs) {

        // The equality check compares categories, so an equal list keeps the current views,
        // selection and colours.
        if (newTabs.isEmpty() || newTabs.equals(getTabs())) {
            return;
        }
        // Remembers the selected key so the same category can be reselected after the rebuild;
        // with no previous tab the key stays null and nothing matches.
        TabSpec previous = (TabSpec) kotlin.collections.CollectionsKt.getOrNull(tabs, selectedIndex);
        OthersCategory previousCategory;
        String previousKey;
        if (previous != null && (previousCategory = previous.category) != null) {
            previousKey = previousCategory.getKey();
        } else {
            previousKey = null;
        }
        // A running animation refers to indices of the old tabs, so it is cancelled before they
        // are replaced.
        ValueAnimator running = animator;
        if (running != null) {
            animator = null;
            running.cancel();
        }

        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault((Iterable) newTabs, 10));
        for (Object obj : (Iterable) newTabs) {

            OthersCategory category = (OthersCategory) obj;

            TabSpec tab = null;
            // Each listed docType value has its own head and ink colour pair; any other docType,
            // and any category that is not a DocTypeCategory, gets the extra pair.
            if ((category instanceof DocTypeCategory)) {
                byte fileType = ((DocTypeCategory) category).docType;
                if (fileType == 5) {
                    tab = new TabSpec(
                            category,
                            R.color.doksy_nav_bg,
                            R.color.doksy_tab_ink_all
                    );
                } else if (fileType == 3) {
                    tab = new TabSpec(
                            category,
                            R.color.doksy_head_pdf,
                            R.color.doksy_tab_ink_pdf
                    );
                } else if (fileType == 0) {
                    tab = new TabSpec(
                            category,
                            R.color.doksy_head_word,
                            R.color.doksy_tab_ink_word
                    );
                } else if (fileType == 1) {
                    tab = new TabSpec(
                            category,
                            R.color.doksy_head_excel,
                            R.color.doksy_tab_ink_excel
                    );
                } else if (fileType == 2) {
                    tab = new TabSpec(
                            category,
                            R.color.doksy_head_ppt,
                            R.color.doksy_tab_ink_ppt
                    );
                } else if (fileType == 6) {
                    tab = new TabSpec(
                            category,
                            R.color.doksy_head_txt,
                            R.color.doksy_tab_ink_txt
                    );
                } else {
                    tab = new TabSpec(
                            category,
                            R.color.doksy_head_extra,
                            R.color.doksy_tab_ink_extra
                    );
                }

            } else {
                tab = new TabSpec(
                        category,
                        R.color.doksy_head_extra,
                        R.color.doksy_tab_ink_extra
                );
            }
            arrayList.add(tab);

        }
        tabs = arrayList;

        int count = tabs.size();
        int[] tints = new int[count];
        for (int index = 0; index < count; index++) {
            String key = ((TabSpec) tabs.get(index)).category.getKey();

            Integer num = customColors.get(key);

            tints[index] = num != null ? num.intValue() : getContext().getColor(((TabSpec) tabs.get(index)).headColorRes);
        }
        tintColors = tints;

        int inkCount = tabs.size();
        int[] inks = new int[inkCount];
        for (int index = 0; index < inkCount; index++) {
            inks[index] = getContext().getColor(((TabSpec) tabs.get(index)).inkColorRes);
        }
        inkColors = inks;
        // Sized to the new tab count; the values stay zero until the next onMeasure.
        this.textWidths = new float[this.tabs.size()];
        container.removeAllViews();
        tabViews.clear();
        // New views start in the shared-width form that matches these reset values, so onMeasure
        // rewrites their params only if the new tabs need scrolling.
        scrollable = false;
        fixedTabWidth = 0;
        Iterator it4 = tabs.iterator();
        int i = 0;
        while (it4.hasNext()) {
            Object obj4 = it4.next();

            int i2 = i + 1;
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            final TabSpec tabSpec = (TabSpec) obj4;

            // Captured per tab for its click listener.
            final int i3 = i;
            TextView textView = new TextView(getContext());

            textView.setText(
                    tabSpec.category instanceof OtherFilesTab ? getContext().getString(R.string.doksy_tab_others) : tabSpec.category.getDisplayName()
            );

            textView.setTextSize(0, textSize);

            textView.setIncludeFontPadding(false);

            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(17);
            textView.setPadding((int) horizontalPadding, (int) (density * 14f), (int) horizontalPadding, (int) (density * 15f));
            textView.setOnTouchListener(
                    new TouchFeedbackListener()
            );
            textView.setOnClickListener(new OnClickAction(this, i3, (byte) 2));

            tabViews.add(textView);
            container.addView(textView, new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
            ));
            i = i2;
        }
        // Finds the remembered key among the new tabs; when it is absent, DEFAULT_INDEX is used.
        Iterator it5 = tabs.iterator();
        int i3 = 0;
        while (true) {
            if (!it5.hasNext()) {
                i3 = -1;
                break;
            }
            OthersCategory category = ((TabSpec) it5.next()).category;

            if (category.getKey().equals(previousKey)) {
                break;
            }
            i3 = i3 + 1;
        }
        if (i3 < 0) {
            i3 = DEFAULT_INDEX;
        }
        selectedIndex = i3;
        position = i3;
        updateTabStyles();
        // A layout pass is needed so onMeasure fills textWidths before the indicator can be
        // placed.
        requestLayout();
        updateTint();
    }


}
