/*
 * Drives a RecyclerView of documents shown as list rows or grid cards, plus spacer items, with a
 * multi-selection mode and a scroll-in animation played once per position. Lists arrive through
 * submitDocuments, which can empty the adapter first for forced or very large changes. After each
 * list is committed, onCurrentListChanged trims the selected paths to those still present.
 * Selection is stored as document paths in selectedPaths, and the methods here that change it call
 * notifySelectionChanged so the listener gets the selected and total document counts. Selection
 * changes and empty submissions hold off animations for 200 ms so the full rebind they trigger
 * doesn't animate every visible row.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import android.animation.Animator;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.enums.ProtectionType;
import arr.pdfreader.documentreader.view.customviews.DoksyThumbImageView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Items in the current list are ListItem values: DocumentItem entries carry a DocModel and are the
 * only ones counted or selectable, while HeaderItem entries are shown as empty spacer rows.
 */
public final class DocumentListAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * Fixed at construction; decides whether document items use the grid card view type (2) or the
     * list row view type (1).
     */
    public final boolean isGridLayout;
    /**
     * Callbacks supplied by the owner; this class only stores them and never invokes them itself.
     */
    public final Transform2 onOpenDocument;
    public final Transform2 onFavouriteToggle;
    public final Transform2 onMoreClick;

    public boolean animateInitially;
    /**
     * When false, startSelection refuses to enter selection mode.
     */
    public boolean selectionAllowed;
    /**
     * True while selecting; onCurrentListChanged trims selectedPaths only in this mode.
     */
    public boolean selectionMode;
    /**
     * Set only around the null submission in submitDocuments, so onCurrentListChanged ignores that
     * temporary empty list instead of discarding the whole selection.
     */
    public boolean clearingList;
    /**
     * Optional; when non-null it receives the selected count and the total document count after
     * each selection change made here.
     */
    public MultiActionLambda selectionListener;
    /**
     * Selection is keyed by document path rather than position, so it survives reordering;
     * getSelectedDocuments reports in list order, not in this set's insertion order.
     */
    public final LinkedHashSet selectedPaths;
    public FrameLayout frameLayout;
    /**
     * Switch for the scroll-in animation in onBindViewHolder; it is final and set to true in the
     * constructor.
     */
    public final boolean animateScroll;
    /**
     * Adapter positions that have already played the scroll-in animation; a position is removed
     * when a holder at it is recycled.
     */
    public final HashSet animatedPositions;
    /**
     * Uptime in milliseconds before which no scroll-in animation starts; set to now plus 200 ms
     * whenever selection or an empty list resets the animation tracking.
     */
    public long animationStartTime;
    /**
     * Highest position bound while scrolling forward; -1 means nothing has been bound yet.
     */
    public int lastAnimatedPosition;

    /**
     * A single diff callback instance shared by every adapter of this class.
     */
    public static final DocumentDiffCallback DIFF_CALLBACK = new DocumentDiffCallback((byte) 0);

    public DocumentListAdapter(boolean isGridLayout, Transform2 onOpenDocument, Transform2 onFavouriteToggle, Transform2 onMoreClick) {
        super(DIFF_CALLBACK);

        this.isGridLayout = isGridLayout;
        this.onOpenDocument = onOpenDocument;
        this.onFavouriteToggle = onFavouriteToggle;
        this.onMoreClick = onMoreClick;
        // Registers this adapter in the static activeViews collection of PdfThumbnails.
        PdfThumbnails.activeViews.add(this);
        this.animateInitially = true;
        this.selectionAllowed = true;
        this.selectedPaths = new LinkedHashSet();
        this.animateScroll = true;
        this.animatedPositions = new HashSet();
        // Starting at -1 makes the first bound position, 0, count as moving forward.
        this.lastAnimatedPosition = -1;
    }

    /**
     * Password-protected documents get a slightly dimmed thumbnail (alpha 0.85) and a visible lock
     * icon. All other documents get a fully opaque thumbnail and no lock icon. Both branches set
     * both properties, so a reused view doesn't keep the previous document's state.
     */
    public static void bindStatusOverlay(ImageView ivThumb, ImageView ivLock, DocModel doc) {
        boolean locked = doc.getStatus() == ProtectionType.PASSWORD_PROTECTED.getValue();
        float alpha = locked ? 0.85f : 1.0F;
        ivThumb.setAlpha(alpha);
        // 0 and 8 are View.VISIBLE and View.GONE.
        int visibility = locked ? 0 : 8;
        ivLock.setVisibility(visibility);
    }

    /**
     * The last applied state is cached in a view tag and compared with the requested one. The
     * drawable and color filter are only reloaded when the two differ, so rebinding with an
     * unchanged value does no work.
     */
    public static void setFavouriteState(ImageView view, boolean favourite) {
        if (!ArgChecks.isEqual(view.getTag(R.id.doksy_heart_state), favourite)) {
            view.setTag(R.id.doksy_heart_state, favourite);
            // A filled bookmark in the primary red marks a favourite; an outline bookmark in the
            // off color marks a non-favourite.
            int image = favourite ? R.drawable.ic_doksy_bookmark_fill : R.drawable.ic_doksy_bookmark;
            view.setImageResource(image);
            int color = favourite ? R.color.doksy_primary_red : R.color.doksy_heart_off;
            view.setColorFilter(view.getContext().getColor(color));
        }
    }

    /**
     * Enters selection mode and returns whether the adapter is now selecting. It returns false
     * when selection is disallowed or the list holds no documents. It returns true without
     * resetting anything when already selecting. Otherwise it starts selection mode with an empty
     * selection.
     */
    public final boolean startSelection() {
        boolean allowed = selectionAllowed;
        if (!allowed) {
            return false;
        }
        int count = countDocuments();
        if (count == 0) {
            return false;
        }
        boolean current = selectionMode;
        if (current) {
            return true;
        }

        this.selectionMode = true;
        // Earlier paths are dropped and the animation tracking is reset. Animations are held off
        // for 200 ms so the full rebind below doesn't replay the scroll-in effect on every visible
        // row.
        LinkedHashSet selected = selectedPaths;
        selected.clear();
        this.lastAnimatedPosition = -1;
        HashSet animated = animatedPositions;
        animated.clear();
        long t = SystemClock.uptimeMillis() + 200L;
        animationStartTime = t;
        // A full rebind makes every visible holder bind again under the new mode, before the
        // listener hears the new counts.
        notifyDataSetChanged();
        notifySelectionChanged();
        return true;
    }

    /**
     * Sets the favourite icon for doc and installs its click listener. The flag is held in a
     * BooleanRef rather than a local boolean, so the listener receives a mutable reference to the
     * same value the icon was drawn from.
     */
    public final void bindFavourite(ImageView ivFav, DocModel doc) {
        BooleanRef isFavourite = new BooleanRef();
        // isFavourite() returns an int; exactly 1 means favourite and any other value means not.
        int favourite = doc.isFavourite();
        isFavourite.element = favourite == 1;

        int tag = R.id.doksy_heart_burst;
        Object key = ivFav.getTag(tag);
        // With no burst animator stored in the tag, leftover alpha or scale from an earlier
        // animation on this reused view is reset. A view with a burst still stored is left
        // untouched.
        if (key == null) {
            ivFav.setAlpha(1.0F);
            ivFav.setScaleX(1.0F);
            ivFav.setScaleY(1.0F);
        }

        setFavouriteState(ivFav, isFavourite.element);
        ivFav.setOnClickListener(new FavouriteClickListener2(isFavourite, this, ivFav, doc, (byte) 2));
    }

    /**
     * Leaves selection mode and empties the selection. It returns early when selection mode is
     * already off and nothing is selected, so repeated calls don't cause extra rebinds or listener
     * calls. Paths selected outside selection mode, for example by selectAllDocuments, are still
     * cleared.
     */
    public final void clearSelection() {
        boolean selecting = selectionMode;
        LinkedHashSet selected = selectedPaths;
        if (!selecting && selected.isEmpty()) {
            return;
        }

        this.selectionMode = false;
        selected.clear();
        lastAnimatedPosition = -1;
        animatedPositions.clear();
        long t = SystemClock.uptimeMillis() + 200L;
        animationStartTime = t;
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    /**
     * Maps each item to a view type understood by onCreateViewHolder. Documents map to 2 in grid
     * layout or 1 in list layout, and HeaderItem maps to 3, the empty spacer holder. Anything else
     * is reported and mapped to 0.
     */
    @Override
    public final int getItemViewType(int position) {
        Object item = getItem(position);
        ListItem li = (ListItem) item;
        if (li instanceof DocumentItem) {
            return isGridLayout ? 2 : 1;
        }
        if (!(li instanceof HeaderItem)) {
            Unreachable.report();
            return 0;
        }
        return 3;
    }

    /**
     * Counts DocumentItem entries in the current list, ignoring spacer items; an empty list
     * returns 0 without iterating. For example, a header followed by five documents gives 5.
     */
    public final int countDocuments() {
        List current = getCurrentList();
        current.getClass();
        int count = 0;
        Iterable items = (Iterable) current;
        boolean isCollection = items instanceof Collection;
        if (isCollection) {
            Collection c = (Collection) items;
            boolean empty = c.isEmpty();
            if (empty) {
                return 0;
            }
        }

        Iterator iterator = items.iterator();
        while(true) {
            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                break;
            }

            Object element = iterator.next();
            ListItem listItem = (ListItem) element;
            boolean isDocument = listItem instanceof DocumentItem;
            if (isDocument) {
                count = count + 1;
                // The counter only turns negative by overflowing int, and that is reported as an
                // error instead of returning a wrong count.
                if (count < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
            }
        }

        return count;
    }

    /**
     * Both counts are recomputed from the current list, so selected paths that match no current
     * document are not counted.
     */
    public final void notifySelectionChanged() {
        MultiActionLambda selectionListener = this.selectionListener;
        if (selectionListener != null) {
            List selected = getSelectedDocuments();
            int selectedCount = selected.size();
            int totalCount = countDocuments();
            selectionListener.invoke(selectedCount, totalCount);
        }
    }

    /**
     * Adds the path of every document in the current list to the selection, leaving selectionMode
     * unchanged. Paths already selected stay selected, because the set ignores duplicates.
     */
    public final void selectAllDocuments() {
        List current = getCurrentList();
        current.getClass();
        Iterable collection = (Iterable) current;
        ArrayList list = new ArrayList();
        Iterator iterator = collection.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            ListItem listItem = (ListItem) element;
            boolean isDocument = listItem instanceof DocumentItem;
            if (isDocument) {
                list.add(element);
            }
        }

        Iterator documentIterator = list.iterator();
        while(documentIterator.hasNext()) {
            Object next = documentIterator.next();
            DocumentItem doc = (DocumentItem) next;
            String path = doc.doc.getPath();
            selectedPaths.add(path);
        }

        // Same animation reset as in startSelection, ahead of the full rebind.
        this.lastAnimatedPosition = -1;
        animatedPositions.clear();
        long t = SystemClock.uptimeMillis() + 200L;
        animationStartTime = t;
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    /**
     * Builds the selected DocModels in three passes. The first keeps DocumentItem entries, the
     * second maps them to their DocModel, and the third keeps those whose path is in
     * selectedPaths. Results follow current list order; a selected path with no matching document
     * contributes nothing, and two documents sharing a path are both returned.
     */
    public final ArrayList getSelectedDocuments() {
        List current = getCurrentList();
        current.getClass();
        Iterable collection = (Iterable) current;
        ArrayList documents = new ArrayList();
        Iterator iterator = collection.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            ListItem listItem = (ListItem) element;
            boolean isDocument = listItem instanceof DocumentItem;
            if (isDocument) {
                documents.add(element);
            }
        }

        Iterable source = (Iterable) documents;
        Collection destination = (Collection) (new ArrayList(CollectionSizes.sizeOrDefault(source, 10)));
        Iterator iterator2 = source.iterator();
        while(iterator2.hasNext()) {
            Object next = iterator2.next();
            DocumentItem item = (DocumentItem) next;
            DocModel model = item.doc;
            destination.add(model);
        }

        List docs = (List) destination;
        ArrayList selected = new ArrayList();
        Iterator iterator3 = docs.iterator();
        while(iterator3.hasNext()) {
            Object element3 = iterator3.next();
            DocModel doc = (DocModel) element3;
            String path = doc.getPath();
            boolean contained = selectedPaths.contains(path);
            if (contained) {
                selected.add(element3);
            }
        }

        return selected;
    }

    /**
     * Submits a new item list, first emptying the adapter when force is set or the size changes by
     * more than 1000 items. For example, 50 current items and 1200 new ones differ by 1150, so the
     * adapter is emptied. The new list is then inserted directly instead of being diffed against a
     * very different one. callback goes to submitList.
     */
    public final void submitDocuments(List docs, boolean force, Runnable callback) {
        List currentDocs = getCurrentList();
        docs.getClass();
        int currentSize = currentDocs.size();
        int listSize = docs.size();
        int diff = Math.abs(currentSize - listSize);
        boolean largeChange = diff > 1000;
        if (force || largeChange) {
            currentDocs = getCurrentList();
            currentDocs.getClass();
            Collection currentCollection = (Collection) currentDocs;
            boolean isEmpty = currentCollection.isEmpty();
            // Emptying an already empty list is skipped.
            if (!isEmpty) {
                // ListAdapter applies a null list immediately, so onCurrentListChanged runs inside
                // this window, sees clearingList set and keeps the selection intact.
                this.clearingList = true;
                List nullList = null;
                super.submitList(nullList);
                this.clearingList = false;
            }
        }

        currentDocs = getCurrentList();
        boolean emptyList = currentDocs.isEmpty();
        // When the list about to be replaced is empty, including right after the clear above, the
        // animation tracking restarts with a 200 ms hold-off.
        if (emptyList) {
            this.lastAnimatedPosition = -1;
            animatedPositions.clear();
            long t = SystemClock.uptimeMillis() + 200L;
            animationStartTime = t;
        }

        super.submitList(docs, callback);
    }

    /**
     * Binds the item with the holder matching its type, then runs the scroll-in animation. A
     * position animates only if it is beyond lastAnimatedPosition, the hold-off has passed and it
     * isn't in animatedPositions. Binding a lower position lowers lastAnimatedPosition by one per
     * bind, so recycled rows can animate again after scrolling back far enough. For example, with
     * lastAnimatedPosition 20, binding position 15 makes it 19.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        Object item = getItem(position);
        ListItem itemObj = (ListItem) item;
        if (itemObj instanceof DocumentItem) {
            boolean listHolder = holder instanceof ListDocumentViewHolder;
            if (listHolder) {
                ListDocumentViewHolder listViewHolder = (ListDocumentViewHolder) holder;
                DocumentItem document = (DocumentItem) itemObj;
                listViewHolder.bind(document);
            } else {
                boolean mediaHolder = holder instanceof DocViewHolder;
                if (mediaHolder) {
                    DocViewHolder gridViewHolder = (DocViewHolder) holder;
                    DocumentItem document = (DocumentItem) itemObj;
                    gridViewHolder.bind(document);
                }
            }
        } else {
            boolean headerItem = itemObj instanceof HeaderItem;
            if (headerItem) {
                // HeaderItem entries are bound as empty spacer rows; view type 3 creates an
                // EmptySpaceViewHolder.
                EmptySpaceViewHolder spaceHolder = (EmptySpaceViewHolder) holder;
                spaceHolder.bind();
            } else {
                Unreachable.report();
                return;
            }
        }

        boolean animate = animateScroll;
        if (animate) {
            int last = lastAnimatedPosition;
            // lastAnimatedPosition advances even when the hold-off below blocks the animation, so
            // rows bound during the hold-off are treated as already passed.
            if (position > last) {
                lastAnimatedPosition = position;
                long now = SystemClock.uptimeMillis();
                long threshold = animationStartTime;
                if (now >= threshold) {
                    HashSet visited = animatedPositions;
                    boolean newly = visited.add(position);
                    if (newly) {
                        View view = holder.itemView;
                        view.getClass();
                        int tag = R.id.doksy_scroll_in;
                        Object key = view.getTag(tag);
                        // The animation is created once per item view and kept in a view tag, so
                        // later binds reuse it.
                        key = key instanceof Animation ? (Animation) key : null;
                        if (key == null) {
                            Context ctx = view.getContext();
                            int animRes = R.anim.shrink_item_animation;
                            Animation loaded = AnimationUtils.loadAnimation(ctx, animRes);
                            Objects.requireNonNull(loaded);
                            tag = R.id.doksy_scroll_in;
                            ScrollInAnimation animation = new ScrollInAnimation(view, loaded);
                            view.setTag(tag, animation);
                            key = animation;
                        }

                        view.startAnimation((Animation)key);
                    }

                    return;
                }
            } else {
                // Binding the same position again leaves lastAnimatedPosition unchanged.
                boolean decreased = position < last;
                if (decreased) {
                    lastAnimatedPosition = last - 1;
                }
            }

        }
    }

    /**
     * Inflates one layout per view type: 0 gives a header text row, 1 and any unknown type give a
     * list row, 2 gives a grid card, and 3 gives a FrameLayout spacer. A missing child view is
     * reported by resource name and yields no holder. Overlapping rendering is turned off on each
     * holder, so alpha changes need no offscreen layer.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.item_doksy_header, parent, false);
                if (view == null) {
                    ErrorReporter.report("rootView");
                    return null;
                }

                TextView textView = (TextView) view;
                RecyclerView.ViewHolder header = new HeaderViewHolder(textView);
                header.itemView.forceHasOverlappingRendering(false);
                return header;
            case 1:
            default:
                View inflated = inflater.inflate(R.layout.item_doksy_list, parent, false);

                int missingId = R.id.ivCheck;
                ImageView ivCheck = (ImageView) AppUtils3.findViewInChildren(R.id.ivCheck, inflated);
                if (ivCheck == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.ivFav;
                ImageView ivFav = (ImageView) AppUtils3.findViewInChildren(R.id.ivFav, inflated);
                if (ivFav == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.ivMore;
                ImageView ivMore = (ImageView) AppUtils3.findViewInChildren(R.id.ivMore, inflated);
                if (ivMore == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.ivThumb;
                DoksyThumbImageView ivThumb = (DoksyThumbImageView) AppUtils3.findViewInChildren(R.id.ivThumb, inflated);
                if (ivThumb == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.ivTypeIcon;
                ImageView ivTypeIcon = (ImageView) AppUtils3.findViewInChildren(R.id.ivTypeIcon, inflated);
                if (ivTypeIcon == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.rowMeta;
                LinearLayout rowMeta = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowMeta, inflated);
                if (rowMeta == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.thumbCard;
                FrameLayout thumbCard = (FrameLayout) AppUtils3.findViewInChildren(R.id.thumbCard, inflated);
                if (thumbCard == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                TextView tvMeta = (TextView) AppUtils3.findViewInChildren(R.id.tvMeta, inflated);
                if (tvMeta == null) {
                    missingId = R.id.tvMeta;
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.tvThumbLabel;
                TextView thumbLabel = (TextView) AppUtils3.findViewInChildren(R.id.tvThumbLabel, inflated);
                if (thumbLabel == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) AppUtils3.findViewInChildren(R.id.tvTitle, inflated);
                if (tvTitle == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                LinearLayout root = (LinearLayout) inflated;
                DocumentItemBinding binding = new DocumentItemBinding(root, ivCheck, ivFav, ivMore, ivThumb, ivTypeIcon, thumbCard, tvMeta, thumbLabel, tvTitle);
                RecyclerView.ViewHolder listHolder = new ListDocumentViewHolder(this, binding);
                listHolder.itemView.forceHasOverlappingRendering(false);
                return listHolder;
            case 2:
                inflated = inflater.inflate(R.layout.item_doksy_grid, parent, false);
                missingId = R.id.ivCheck;
                ivCheck = (ImageView) AppUtils3.findViewInChildren(R.id.ivCheck, inflated);
                if (ivCheck == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.ivFav;
                ivFav = (ImageView) AppUtils3.findViewInChildren(R.id.ivFav, inflated);
                if (ivFav == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.ivLock;
                ImageView ivLock = (ImageView) AppUtils3.findViewInChildren(R.id.ivLock, inflated);
                if (ivLock == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.ivMore;
                ivMore = (ImageView) AppUtils3.findViewInChildren(R.id.ivMore, inflated);
                if (ivMore == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.ivPreview;
                ivThumb = (DoksyThumbImageView) AppUtils3.findViewInChildren(R.id.ivPreview, inflated);
                if (ivThumb == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.tvBadge;
                TextView tvBadge = (TextView) AppUtils3.findViewInChildren(R.id.tvBadge, inflated);
                if (tvBadge == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.tvMeta;
                tvMeta = (TextView) AppUtils3.findViewInChildren(R.id.tvMeta, inflated);
                if (tvMeta == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                missingId = R.id.tvTitle;
                tvTitle = (TextView) AppUtils3.findViewInChildren(R.id.tvTitle, inflated);
                if (tvTitle == null) {
                    ErrorReporter.report("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                    return null;
                }

                MaterialCardView card = (MaterialCardView) inflated;
                DocumentItemBinding binding2 = new DocumentItemBinding(card, card, ivCheck, ivFav, ivLock, ivMore, ivThumb, tvBadge, tvMeta, tvTitle);
                RecyclerView.ViewHolder gridHolder = new DocViewHolder(this, binding2);
                gridHolder.itemView.forceHasOverlappingRendering(false);
                return gridHolder;
            case 3:
                Context context = parent.getContext();
                FrameLayout container = new FrameLayout(context);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
                container.setLayoutParams(params);
                RecyclerView.ViewHolder spaceHolder = new EmptySpaceViewHolder(this, container);
                spaceHolder.itemView.forceHasOverlappingRendering(false);
                return spaceHolder;
        }
    }

    /**
     * After each committed list, and only in selection mode, drops selected paths that no longer
     * belong to any document in the new list, then reports the new counts. Outside selection mode
     * the set is left as is. The temporary empty list from submitDocuments is skipped through
     * clearingList.
     */
    @Override
    public final void onCurrentListChanged(List oldList, List newList) {
        oldList.getClass();
        newList.getClass();
        if (!clearingList) {
            boolean selecting = selectionMode;
            if (selecting) {
                Iterable collection = (Iterable) newList;
                ArrayList documents = new ArrayList();
                Iterator iterator = collection.iterator();
                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    ListItem listItem = (ListItem) element;
                    boolean isDocument = listItem instanceof DocumentItem;
                    if (isDocument) {
                        documents.add(element);
                    }
                }

                Iterable source = (Iterable) documents;
                Collection destination = (Collection) new ArrayList(CollectionSizes.sizeOrDefault(source, 10));
                Iterator iterator2 = source.iterator();
                while(iterator2.hasNext()) {
                    Object next = iterator2.next();
                    DocumentItem item = (DocumentItem) next;
                    String path = item.doc.getPath();
                    destination.add(path);
                }

                // Turning the paths into a set keeps the membership checks in retainAll cheap for
                // long lists.
                Set fileSet = kotlin.collections.CollectionsKt.toSet((Iterable) destination);
                selectedPaths.retainAll(fileSet);
                notifySelectionChanged();
            }
        }
    }

    /**
     * RecyclerView calls this when transient state, such as a running animation, blocks recycling
     * a view. Running thumbnail and favourite animations are cancelled and their properties
     * restored, and returning true tells RecyclerView to recycle the holder anyway. A list
     * thumbnail returns to full opacity, while a grid thumbnail takes its alpha from
     * bindStatusOverlay when the holder knows its document.
     */
    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        holder.getClass();
        boolean listHolder = holder instanceof ListDocumentViewHolder;
        if (listHolder) {
            ListDocumentViewHolder listViewHolder = (ListDocumentViewHolder) holder;
            DocumentItemBinding binding = listViewHolder.binding;
            View view = binding.thumbnail;
            view.animate().cancel();
            view.setAlpha(1.0F);
            binding = listViewHolder.binding;
            View core = binding.favouriteIcon;
            int tag = R.id.doksy_heart_burst;
            Object burst = core.getTag(tag);
            burst = burst instanceof Animator ? (Animator) burst : null;
            if (burst != null) {
                ((Animator)burst).cancel();
            }

            core.animate().cancel();
            tag = R.id.doksy_heart_burst;
            // Clearing the burst tag also lets bindFavourite reset alpha and scale on the next
            // bind.
            core.setTag(tag, null);
            core.setAlpha(1.0F);
            core.setScaleX(1.0F);
            core.setScaleY(1.0F);
        } else {
            boolean mediaHolder = holder instanceof DocViewHolder;
            if (mediaHolder) {
                DocViewHolder gridViewHolder = (DocViewHolder) holder;
                DocumentItemBinding binding2 = gridViewHolder.binding;
                DoksyThumbImageView ivThumb = binding2.thumbnail;
                ivThumb.animate().cancel();
                DocModel doc = gridViewHolder.doc;
                // A grid holder that was never bound has no doc, so its thumbnail alpha and lock
                // icon are not touched.
                if (doc != null) {
                    ImageView ivLock = binding2.statusOverlay;
                    bindStatusOverlay(ivThumb, ivLock, doc);
                }

                View core = binding2.favouriteIcon;
                int tag = R.id.doksy_heart_burst;
                Object burst = core.getTag(tag);
                burst = burst instanceof Animator ? (Animator) burst : null;
                if (burst != null) {
                    ((Animator)burst).cancel();
                }

                core.animate().cancel();
                tag = R.id.doksy_heart_burst;
                core.setTag(tag, null);
                core.setAlpha(1.0F);
                core.setScaleX(1.0F);
                core.setScaleY(1.0F);
            }
        }

        return true;
    }

    /**
     * Removes the position's animation record so it can animate again when bound past
     * lastAnimatedPosition, and stops any animation still running on the view. If the holder's
     * item was removed, the position is -1 and nothing is removed.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        holder.getClass();
        super.onViewRecycled(holder);
        Integer position = holder.getAbsoluteAdapterPosition();
        animatedPositions.remove(position);
        holder.itemView.clearAnimation();
    }

    /**
     * Handles partial rebinds. A spacer holder whose payloads contain the marker tested below
     * rebinds only itself. A "pdf_preview" payload rebinds the document holder in full but skips
     * the scroll-in animation code. Every other case goes to the superclass, which calls the full
     * onBindViewHolder above.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        holder.getClass();
        payloads.getClass();
        boolean emptyHolder = holder instanceof EmptySpaceViewHolder;
        if (emptyHolder) {
            boolean payload = payloads.contains("");
            if (payload) {
                EmptySpaceViewHolder spaceHolder = (EmptySpaceViewHolder) holder;
                spaceHolder.bind();
                return;
            }
        }

        boolean previewPayload = payloads.contains("pdf_preview");
        if (previewPayload) {
            Object item = getItem(position);
            if (item instanceof DocumentItem) {
                DocumentItem document = (DocumentItem) item;
                boolean listHolder = holder instanceof ListDocumentViewHolder;
                if (listHolder) {
                    ListDocumentViewHolder listViewHolder = (ListDocumentViewHolder) holder;
                    listViewHolder.bind(document);
                } else {
                    boolean mediaHolder = holder instanceof DocViewHolder;
                    if (mediaHolder) {
                        DocViewHolder gridViewHolder = (DocViewHolder) holder;
                        gridViewHolder.bind(document);
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
