/*
 * Keeps a Toolbar's title, subtitle, icons, logo, custom view and navigation description in step
 * with a bit mask of display options. The constructor reads these from the toolbar and, when
 * applyStyle is set, from the action bar style attributes, then applies them through
 * setDisplayOptions. setDisplayOptions compares the old and new masks and changes only the parts
 * whose bits differ. It uses updateLogo and updateNavigationContentDescription for the logo and
 * the description. Bits 1 and 2 choose the logo, 4 the navigation icon, 8 the title and subtitle,
 * and 16 the custom view.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ToolbarWrapper implements ToolbarDecoration {
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public ToolbarMenuPresenter actionMenuPresenter;
    public int navigationContentDescriptionRes;
    public final Toolbar toolbar;
    public CharSequence title;
    public CharSequence subtitle;
    public boolean titleSet;
    public Drawable navigationIcon;
    public Drawable defaultNavigationIcon;
    public Drawable logo;
    public Drawable icon;
    public View customView;
    public int displayOptions;
    public CharSequence navigationContentDescription;

    public ToolbarWrapper(Toolbar toolbar, boolean applyStyle) {
        this.navigationContentDescriptionRes = 0;
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        this.titleSet = this.title != null;
        this.navigationIcon = toolbar.getNavigationIcon();
        Context context = toolbar.getContext();
        TaskExecutor styledAttributes = TaskExecutor.obtain(context, null, AttrStyleables.actionBarAttrs, R.attr.actionBarStyle);
        TypedArray typedArray = (TypedArray) styledAttributes.typedArray;
        int options = 15;
        // The style's drawable at index 15 is the fallback navigation icon, used when no icon of
        // its own is set.
        this.defaultNavigationIcon = styledAttributes.getDrawable(15);
        if (applyStyle) {
            CharSequence text = typedArray.getText(27);
            if (!TextUtils.isEmpty(text)) {
                this.titleSet = true;
                this.title = text;
                // displayOptions is still 0 at this point, so the toolbar is not changed here. The
                // title reaches it when the setDisplayOptions call below turns bit 8 on.
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setTitle(text);
                    if (this.titleSet) {
                        TagStore.setTooltipText(toolbar.getRootView(), text);
                    }
                }
            }
            CharSequence text2 = typedArray.getText(25);
            if (!TextUtils.isEmpty(text2)) {
                this.subtitle = text2;
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setSubtitle(text2);
                }
            }
            Drawable logoDrawable = styledAttributes.getDrawable(20);
            if (logoDrawable != null) {
                this.logo = logoDrawable;
                updateLogo();
            }
            Drawable iconDrawable = styledAttributes.getDrawable(17);
            if (iconDrawable != null) {
                this.icon = iconDrawable;
                updateLogo();
            }
            // Only when the toolbar had no icon of its own does the style's default take over.
            // With bit 4 still off here, the toolbar icon is cleared, and setDisplayOptions
            // restores it if the style turns bit 4 on.
            if (this.navigationIcon == null) {
                Drawable drawable = this.defaultNavigationIcon;
                if (drawable != null) {
                    this.navigationIcon = drawable;
                    if ((this.displayOptions & 4) != 0) {
                        toolbar.setNavigationIcon(drawable);
                    } else {
                        toolbar.setNavigationIcon(null);
                    }
                }
            }
            // The style's integer at index 10 becomes the mask. Because the mask starts from 0,
            // every set bit counts as changed, so each part it turns on is applied now.
            setDisplayOptions(typedArray.getInt(10, 0));
            int resourceId = typedArray.getResourceId(9, 0);
            // The custom layout is inflated without attaching it. The old view is removed only if
            // bit 16 was on. The following setDisplayOptions call adds bit 16 and, when that bit
            // is newly set, attaches the view.
            if (resourceId != 0) {
                View inflate = LayoutInflater.from(toolbar.getContext()).inflate(resourceId, toolbar, false);
                View view = this.customView;
                if (view != null && (this.displayOptions & 16) != 0) {
                    toolbar.removeView(view);
                }
                this.customView = inflate;
                if (this.customView != null && (this.displayOptions & 16) != 0) {
                    toolbar.addView(this.customView);
                }
                setDisplayOptions(this.displayOptions | 16);
            }
            int layoutDimension = typedArray.getLayoutDimension(13, 0);
            // Only a positive height from index 13 replaces the layout height. The default 0 and
            // negative special values such as MATCH_PARENT leave it unchanged.
            if (layoutDimension > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = layoutDimension;
                toolbar.setLayoutParams(layoutParams);
            }
            int dimensionPixelOffset = typedArray.getDimensionPixelOffset(7, -1);
            int dimensionPixelOffset2 = typedArray.getDimensionPixelOffset(3, -1);
            // -1 marks an inset attribute as absent. If either inset is present, both are applied,
            // with the absent one clamped to 0; for example, a start of 16 and an absent end give
            // insets of 16 and 0.
            if (dimensionPixelOffset >= 0 || dimensionPixelOffset2 >= 0) {
                int start = Math.max(dimensionPixelOffset, 0);
                int end = Math.max(dimensionPixelOffset2, 0);
                // Creates the toolbar's inset helper if needed and sets the relative insets.
                toolbar.setContentInsetsRelative(start, end);
            }
            int resourceId2 = typedArray.getResourceId(28, 0);
            if (resourceId2 != 0) {
                Context context2 = toolbar.getContext();
                toolbar.setTitleTextAppearance(context2, resourceId2);
                // The text view returned by LibraryInternals.toolbarTextView also gets the
                // appearance when it is not null.
                AppCompatTextView appCompatTextView = (AppCompatTextView) LibraryInternals.toolbarTextView(toolbar, true);
                if (appCompatTextView != null) {
                    appCompatTextView.setTextAppearance(context2, resourceId2);
                }
            }
            int resourceId3 = typedArray.getResourceId(26, 0);
            if (resourceId3 != 0) {
                Context context3 = toolbar.getContext();
                toolbar.setSubtitleTextAppearance(context3, resourceId3);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) LibraryInternals.toolbarTextView(toolbar, false);
                if (appCompatTextView2 != null) {
                    appCompatTextView2.setTextAppearance(context3, resourceId3);
                }
            }
            int resourceId4 = typedArray.getResourceId(22, 0);
            if (resourceId4 != 0) {
                toolbar.setPopupTheme(resourceId4);
            }
        } else {
            // Without style attributes, the mask is 15 (bits 1, 2, 4 and 8) when the toolbar has a
            // navigation icon, and that icon also becomes the default. It is 11 (bits 1, 2 and 8)
            // when there is no icon, so none is shown. The mask is stored directly, so the toolbar
            // itself is not updated.
            if (toolbar.getNavigationIcon() != null) {
                this.defaultNavigationIcon = toolbar.getNavigationIcon();
            } else {
                options = 11;
            }
            this.displayOptions = options;
        }
        // All attribute reads are done by this point, and nothing reads the typed array
        // afterwards.
        styledAttributes.recycle();
        // navigationContentDescriptionRes starts at 0, so this branch runs for any non-zero
        // resource id. The resource's text is used only when the toolbar has no description of its
        // own.
        if (R.string.abc_action_bar_up_description != this.navigationContentDescriptionRes) {
            this.navigationContentDescriptionRes = R.string.abc_action_bar_up_description;
            if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
                int res = this.navigationContentDescriptionRes;
                this.navigationContentDescription = res != 0 ? toolbar.getContext().getString(res) : null;
                updateNavigationContentDescription();
            }
        }
        // Whatever happened above, the field ends up matching the description the toolbar actually
        // holds.
        this.navigationContentDescription = toolbar.getNavigationContentDescription();
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    /**
     * changed is the XOR of the old and new masks, so only toggled bits act. For example, going
     * from 11 to 15 gives a changed value of 4: the description is refreshed and the navigation
     * icon, or the default one when none is set, is shown, while the title, logo and custom view
     * are untouched.
     */
    public final void setDisplayOptions(int options) {
        int changed = this.displayOptions ^ options;
        this.displayOptions = options;
        if (changed != 0) {
            Toolbar toolbar = this.toolbar;
            if ((changed & 4) != 0) {
                if ((options & 4) != 0) {
                    updateNavigationContentDescription();
                }
                // The new mask is already stored, so this reads the same bits as options.
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable = this.navigationIcon;
                    toolbar.setNavigationIcon(drawable == null ? this.defaultNavigationIcon : drawable);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }
            if ((changed & 3) != 0) {
                updateLogo();
            }
            if ((changed & 8) != 0) {
                if ((options & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }
            if ((changed & 16) != 0) {
                View view = this.customView;
                if (view != null) {
                    if ((options & 16) != 0) {
                        toolbar.addView(view);
                        // The custom view is the last part handled, so returning after adding it
                        // skips nothing.
                        return;
                    }
                    toolbar.removeView(view);
                }
            }
        }
    }

    /**
     * Does nothing while bit 4 is off. An empty stored description falls back to the resource id,
     * which the toolbar turns into text itself.
     */
    public final void updateNavigationContentDescription() {
        if ((this.displayOptions & 4) != 0) {
            CharSequence description = this.navigationContentDescription;
            if (TextUtils.isEmpty(description)) {
                this.toolbar.setNavigationContentDescription(this.navigationContentDescriptionRes);
                return;
            }
            this.toolbar.setNavigationContentDescription(description);
        }
    }

    /**
     * Bit 2 turns on showing a logo at all. With bit 1 also set, the logo is preferred and the
     * icon is used only when there is no logo; without bit 1 the icon is used. For example, mask 3
     * with no logo shows the icon, and mask 1 shows nothing.
     */
    public final void updateLogo() {
        Drawable drawable;
        int options = this.displayOptions;
        if ((options & 2) != 0) {
            if ((options & 1) != 0) {
                drawable = this.logo;
                if (drawable == null) {
                    drawable = this.icon;
                }
            } else {
                drawable = this.icon;
            }
        } else {
            drawable = null;
        }
        this.toolbar.setLogo(drawable);
    }
}
