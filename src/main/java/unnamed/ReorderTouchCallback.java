/*
 * Drives drag-to-reorder for two RecyclerView screens, and every callback branches on the mode
 * fixed by whichever constructor ran. In mode 0 the image reorder adapter's items list is
 * rearranged in place, with the last adapter row kept fixed, and the activity's selection set is
 * rebuilt from that list once the drag ends. In mode 1 the activity's scan session page list is
 * rearranged, saved when the drag clears, and all pages are rebound. A drag runs onSelectedChanged
 * at pick-up, onMove for each step, then clearView; in mode 0 the shared activity.dragging flag is
 * raised at pick-up and lowered at the end.
 */
package unnamed;

import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanSession;

import java.util.ArrayList;
import java.util.Set;

public final class ReorderTouchCallback extends BaseTouchCallback {

    // 0: image reorder screen, 1: scanned pages screen
    public final byte mode;

    /**
     * Typed as the common base; each method casts it back to the concrete activity for the current
     * mode, and the two constructors always pair mode with the matching activity type.
     */
    public final OpsManagerActivity activity;

    public ReorderTouchCallback(ImagesReorderActivity activity) {
        // Mode 0 passes 51 to the base; getMovementFlags uses the same value for its draggable
        // rows.
        super(51);

        mode = 0;
        this.activity = activity;
    }

    public ReorderTouchCallback(ScanPagesActivity activity) {
        // Mode 1 passes 0 to the base and defines movement per holder in getMovementFlags instead.
        super(0);

        mode = 1;
        this.activity = activity;
    }


    @Override
    public boolean isLongPressDragEnabled() {
        switch (mode) {
            case 0: {
                // Mode 0 defers to the base class rule.
                return super.isLongPressDragEnabled();
            }

            default: {
                ScanPagesActivity activity = (ScanPagesActivity) this.activity;
                ScanSession session = activity.session;
                if (session == null) {
                    ArgChecks.throwUninitializedProperty("session");
                    // The throw null keeps this branch from ever falling through to the
                    // dereference below, whatever the helper does.
                    throw null;
                }

                // Long-press drag is turned off while the session runs continuously or while the
                // activity is converting, so pages cannot be moved during either.
                return !session.continuous && !activity.converting;
            }
        }
    }


    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (mode) {
            case 0: {
                ImagesReorderActivity activity = (ImagesReorderActivity) this.activity;

                // These getClass calls act only as null checks: a null argument throws
                // NullPointerException here.
                recyclerView.getClass();
                viewHolder.getClass();
                super.clearView(recyclerView, viewHolder);
                Log.d("onSwiped", "onClearView: ");
                // Undoes the 1.1 scale and 0.7 alpha applied at pick-up in onSelectedChanged.
                viewHolder.itemView.setScaleY(1f);
                viewHolder.itemView.setScaleX(1f);
                viewHolder.itemView.setAlpha(1f);

                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                adapter.getClass();
                ImageReorderAdapter reorderAdapter = (ImageReorderAdapter) adapter;
                // the last item is not an image, so its number is not refreshed
                for (int i = 0, count = reorderAdapter.getItemCount() - 1; i < count; i++) {
                    // With 5 rows the loop refreshes positions 0 to 3, each tagged with the same
                    // payload string.
                    reorderAdapter.notifyItemChanged(i, "number_update");
                }

                FirebaseUtilKt.logFirebase(activity, "a_imageReorder_drag_press", "Event is triggered when an image is dragged and reordered");

                // Lowers the flag raised at pick-up in onSelectedChanged.
                activity.dragging = false;

                MediaSelection selection = activity.mediaSelection;
                if (selection != null) {
                    ArrayList items = reorderAdapter.items;
                    Log.d("onSwiped", "updateListAfterReorder: ");
                    Set selectedItems = selection.selectedItems;
                    // The selection is replaced rather than patched, so after every drag it holds
                    // the adapter's current items.
                    selectedItems.clear();
                    selectedItems.addAll(items);
                }
                break;
            }
            default: {
                ScanPagesActivity activity = (ScanPagesActivity) this.activity;

                recyclerView.getClass();
                viewHolder.getClass();
                super.clearView(recyclerView, viewHolder);
                // Animates back from the 1.04 scale applied at drag start.
                viewHolder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(120).start();
                ScanSession session = activity.session;
                if (session == null) {
                    ArgChecks.throwUninitializedProperty("session");
                    throw null;
                }

                // Saving here persists the page order that onMove changed, before the rows are
                // rebound.
                session.saveSession();
                RecyclerView.Adapter v = activity.pageAdapter;
                ScanSession session1 = activity.session;
                if (session1 == null) {
                    ArgChecks.throwUninitializedProperty("session");
                    throw null;
                }

                // Rebinds every page, because one move shifts the position of each page between
                // the source and the target.
                v.notifyItemRangeChanged(0, session1.pages.size());
                break;
            }
        }
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (mode) {
            case 0: {
                recyclerView.getClass();
                viewHolder.getClass();
                Log.d("onSwiped", "getMovementFlags: ");
                // Rows of view type 1 get flags built from 0, so they cannot be dragged; all other
                // rows use the same 51 value given to the constructor.
                return viewHolder.getItemViewType() == 1 ? BaseTouchCallback.makeMovementFlags(0) : BaseTouchCallback.makeMovementFlags(51);
            }
            default: {
                recyclerView.getClass();
                viewHolder.getClass();
                // Only page rows can move; any other holder gets 0 and cannot be dragged.
                return viewHolder instanceof PageViewHolder ? BaseTouchCallback.makeMovementFlags(15)
                        : 0;
            }
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        switch (mode) {
            case 0: {
                recyclerView.getClass();
                viewHolder.getClass();
                Log.d("onSwiped", "onMove: ");
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                adapter.getClass();
                ImageReorderAdapter reorderAdapter = (ImageReorderAdapter) adapter;
                int fromPosition = viewHolder.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                // Refuses moves from or onto the last adapter row, which keeps that row pinned at
                // the end; onMove then returns false and nothing is reordered.
                if (fromPosition != reorderAdapter.getItemCount() - 1 && toPosition != reorderAdapter.getItemCount() - 1) {
                    ArrayList items = reorderAdapter.items;
                    // When either position lies past the items list, the method still returns true
                    // but leaves the list and the adapter unchanged.
                    if (fromPosition < items.size() && toPosition < items.size()) {
                        Object element = items.get(fromPosition);
                        element.getClass();
                        ImageItem item = (ImageItem) element;
                        // Remove then insert shifts the rows in between: for [A,B,C] and a move
                        // from 0 to 2, removing gives [B,C] and inserting at 2 gives [B,C,A],
                        // which matches notifyItemMoved(0, 2).
                        items.remove(fromPosition);
                        items.add(toPosition, item);
                        Log.d("Reorder -->", "moveItem: From :: " + fromPosition + " TO:: " + toPosition);
                        reorderAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                    return true;
                }

                return false;
            }
            default: {
                ScanPagesActivity activity = (ScanPagesActivity) this.activity;

                recyclerView.getClass();
                viewHolder.getClass();
                if (target instanceof PageViewHolder) {
                    // A binding position is -1 while the holder is not bound, and the check below
                    // rejects that.
                    int from = viewHolder.getBindingAdapterPosition();
                    int to = ((PageViewHolder) target).getBindingAdapterPosition();
                    if (from >= 0 && to >= 0) {
                        ScanSession session = activity.session;
                        if (session == null) {
                            ArgChecks.throwUninitializedProperty("session");
                            throw null;
                        }

                        ArrayList pages = session.pages;
                        // remove returns the taken page, so one statement moves it: pages
                        // [P0,P1,P2] moved from 2 to 0 become [P2,P0,P1].
                        pages.add(to, pages.remove(from));
                        activity.pageAdapter.notifyItemMoved(from, to);
                        return true;
                    }
                }

                return false;
            }
        }
    }

    @Override
    public final void onSwipeFinished(RecyclerView.ViewHolder viewHolder) {
        // Swipes need nothing beyond a log line in mode 0; mode 1 does nothing.
        viewHolder.getClass();
        switch (mode) {
            default: {
                break;
            }
            case 0: {
                Log.d("onSwiped", "onSwiped: ");
                break;
            }
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        switch (mode) {
            default: {
                // 2: drag started
                if (actionState == 2) {
                    // Gives the picked-up page haptic feedback and a slight 1.04 enlargement; the
                    // null checks along the animator chain make each step skip quietly if a link
                    // is missing.
                    if (viewHolder != null) {
                        View itemView = viewHolder.itemView;
                        if (itemView != null) {
                            itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                        }
                    }

                    if (viewHolder != null) {
                        View itemView = viewHolder.itemView;
                        if (itemView != null) {
                            ViewPropertyAnimator animator = itemView.animate();
                            if (animator != null) {
                                ViewPropertyAnimator scaledX = animator.scaleX(1.04f);
                                if (scaledX != null) {
                                    ViewPropertyAnimator scaledY = scaledX.scaleY(1.04f);
                                    if (scaledY != null) {
                                        ViewPropertyAnimator timed = scaledY.setDuration(120L);
                                        if (timed != null) {
                                            timed.start();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 0: {
                // A null holder, as when a drag is released, leaves the dragging flag untouched
                // here; clearView resets it instead.
                if (viewHolder != null) {
                    ImagesReorderActivity activity = (ImagesReorderActivity) this.activity;

                    Log.d("onSwiped", "onSelectionChanged: ");
                    int position = viewHolder.getAbsoluteAdapterPosition();
                    ViewParent parent = viewHolder.itemView.getParent();
                    parent.getClass();
                    RecyclerView.Adapter adapter = ((RecyclerView) parent).getAdapter();
                    adapter.getClass();
                    ImageReorderAdapter reorderAdapter = (ImageReorderAdapter) adapter;
                    // The flag is raised on every selection change that has a holder, then dropped
                    // again below unless this is a drag on a view type 0 row, which alone gets the
                    // 1.1 scale and 0.7 alpha.
                    activity.dragging = true;
                    if (actionState == 2 && reorderAdapter.getItemViewType(position) == 0) {
                        viewHolder.itemView.setScaleY(1.1f);
                        viewHolder.itemView.setScaleX(1.1f);
                        viewHolder.itemView.setAlpha(0.7f);
                    } else {
                        activity.dragging = false;
                    }
                }
            }
        }
    }
}
