/*
 * The constructor clears the two status arrays, brackets the diagonals with zero-size corner
 * diagonals, marks each item on a diagonal with its partner position and whether its contents
 * changed, and then pairs leftover removals with additions as moves. dispatchTo later walks the
 * diagonals from last to first and turns the gaps between them into removals, insertions and
 * moves, and the changed items on them into change events, all through a batching callback. A
 * status of zero means an item is matched to nothing.
 */
package unnamed;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;

/**
 * The result of DivAdUtils.computeDiff (the list diff's copy, moves detected): marks each old and
 * new item as kept, changed or moved, and replays the difference as list updates.
 */
public final class DiffResult {
    /**
     * A status packs the partner's position above the low 4 bits and one of these flags in them;
     * an unchanged item matched to position 3 is (3 << 4) | 1 = 49.
     */
    private static final int FLAG_NOT_CHANGED = 1;
    private static final int FLAG_CHANGED = 2;
    private static final int FLAG_MOVED_CHANGED = 4;
    private static final int FLAG_MOVED_NOT_CHANGED = 8;
    private static final int FLAG_MOVED = FLAG_MOVED_CHANGED | FLAG_MOVED_NOT_CHANGED;
    private static final int FLAG_OFFSET = 4;
    private static final int FLAG_MASK = (1 << FLAG_OFFSET) - 1;

    private final List<DiffOp> diagonals;
    private final int[] oldItemStatuses;
    private final int[] newItemStatuses;
    private final ViewUtils callback;
    private final int oldListSize;
    private final int newListSize;

    /** The two status arrays are the search's own arrays, reused (each is at least a list long). */
    public DiffResult(ViewUtils callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        // Clearing is required because the arrays are reused and zero is what marks an item as
        // unmatched.
        java.util.Arrays.fill(oldItemStatuses, 0);
        java.util.Arrays.fill(newItemStatuses, 0);
        this.callback = callback;
        this.oldListSize = callback.getOldListSize();
        this.newListSize = callback.getNewListSize();
        addEdgeDiagonals();
        findMatchingItems();
    }

    // Zero-size diagonals at both corners so the walks need no special case at the ends.
    private void addEdgeDiagonals() {
        // A leading (0,0) diagonal is added only when the first one does not already start there,
        // but the end diagonal at (oldListSize, newListSize) is always added, so every item lies
        // either on a diagonal or in a gap before one.
        DiffOp first = this.diagonals.isEmpty() ? null : this.diagonals.get(0);
        if (first == null || first.x != 0 || first.y != 0) {
            this.diagonals.add(0, new DiffOp(0, 0, 0));
        }
        this.diagonals.add(new DiffOp(this.oldListSize, this.newListSize, 0));
    }

    private void findMatchingItems() {
        for (DiffOp diagonal : this.diagonals) {
            for (int offset = 0; offset < diagonal.size; offset++) {
                int posX = diagonal.x + offset;
                int posY = diagonal.y + offset;
                int changeFlag = this.callback.areContentsTheSame(posX, posY) ? FLAG_NOT_CHANGED : FLAG_CHANGED;
                this.oldItemStatuses[posX] = (posY << FLAG_OFFSET) | changeFlag;
                this.newItemStatuses[posY] = (posX << FLAG_OFFSET) | changeFlag;
            }
        }
        findMoveMatches();
    }

    // An old item off every diagonal (a removal) may reappear as an addition: that is a move.
    private void findMoveMatches() {
        int posX = 0;
        for (DiffOp diagonal : this.diagonals) {
            // Old positions below diagonal.x and past the previous diagonal's end are removals;
            // after the gap, posX jumps past this diagonal's matched run.
            while (posX < diagonal.x) {
                if (this.oldItemStatuses[posX] == 0) {
                    findMatchingAddition(posX);
                }
                posX++;
            }
            posX = diagonal.x + diagonal.size;
        }
    }

    private void findMatchingAddition(int posX) {
        int posY = 0;
        for (DiffOp diagonal : this.diagonals) {
            while (posY < diagonal.y) {
                // Only new items in the gaps that are still unmatched are tried, and the first one
                // that is the same item wins, so each addition pairs with at most one removal.
                if (this.newItemStatuses[posY] == 0 && this.callback.areItemsTheSame(posX, posY)) {
                    int changeFlag = this.callback.areContentsTheSame(posX, posY) ? FLAG_MOVED_NOT_CHANGED : FLAG_MOVED_CHANGED;
                    this.oldItemStatuses[posX] = (posY << FLAG_OFFSET) | changeFlag;
                    this.newItemStatuses[posY] = (posX << FLAG_OFFSET) | changeFlag;
                    return;
                }
                posY++;
            }
            posY = diagonal.y + diagonal.size;
        }
    }

    /** Replays the difference, from the end of the lists backwards so positions stay valid. */
    public void dispatchTo(ListUpdateCallback updateCallback) {
        BatchingListUpdateCallback batching = updateCallback instanceof BatchingListUpdateCallback
                ? (BatchingListUpdateCallback) updateCallback : new BatchingListUpdateCallback(updateCallback);
        // Tracks the list's size as updates are replayed; postponed moves store their position
        // counted from the end of this size.
        int currentListSize = this.oldListSize;
        ArrayDeque<PostponedUpdate> postponedUpdates = new ArrayDeque<>();
        int posX = this.oldListSize;
        int posY = this.newListSize;
        for (int index = this.diagonals.size() - 1; index >= 0; index--) {
            DiffOp diagonal = this.diagonals.get(index);
            int endX = diagonal.x + diagonal.size;
            int endY = diagonal.y + diagonal.size;
            // Old items between this diagonal's end and posX are either one end of a move or plain
            // removals.
            while (posX > endX) {
                posX--;
                int status = this.oldItemStatuses[posX];
                if ((status & FLAG_MOVED) != 0) {
                    int newPos = status >> FLAG_OFFSET;
                    // If the insertion end of this move was already met, it lies later in the list
                    // and the move is emitted now; otherwise the removal is queued with its
                    // distance from the end of the current list, which edits made before it do not
                    // disturb.
                    PostponedUpdate postponed = takePostponedUpdate(postponedUpdates, newPos, false);
                    if (postponed != null) {
                        // Converts the stored distance back to an index: with currentListSize 10
                        // and currentPos 2, updatedNewPos is 8 and the item moves to 7.
                        int updatedNewPos = currentListSize - postponed.currentPos;
                        batching.onMoved(posX, updatedNewPos - 1);
                        if ((status & FLAG_MOVED_CHANGED) != 0) {
                            batching.onChanged(updatedNewPos - 1, 1, this.callback.createExtra(posX, newPos));
                        }
                    } else {
                        postponedUpdates.add(new PostponedUpdate(posX, currentListSize - posX - 1, true));
                    }
                } else {
                    batching.onRemoved(posX, 1);
                    currentListSize--;
                }
            }
            // New items in the gap are inserted at posX, because everything after posX already
            // matches the new list.
            while (posY > endY) {
                posY--;
                int status = this.newItemStatuses[posY];
                if ((status & FLAG_MOVED) != 0) {
                    int oldPos = status >> FLAG_OFFSET;
                    PostponedUpdate postponed = takePostponedUpdate(postponedUpdates, oldPos, true);
                    if (postponed == null) {
                        postponedUpdates.add(new PostponedUpdate(posY, currentListSize - posX, false));
                    } else {
                        // With currentListSize 10 and a queued removal at currentPos 3, the item
                        // now sits at index 6 and moves to posX.
                        int updatedOldPos = currentListSize - postponed.currentPos - 1;
                        batching.onMoved(updatedOldPos, posX);
                        if ((status & FLAG_MOVED_CHANGED) != 0) {
                            batching.onChanged(posX, 1, this.callback.createExtra(oldPos, posY));
                        }
                    }
                } else {
                    batching.onInserted(posX, 1);
                    currentListSize++;
                }
            }
            posX = diagonal.x;
            posY = diagonal.y;
            // Items on a diagonal keep their index, so only those flagged FLAG_CHANGED need a
            // change event; moved flags never occur on a diagonal.
            for (int i = 0; i < diagonal.size; i++) {
                if ((this.oldItemStatuses[posX] & FLAG_MASK) == FLAG_CHANGED) {
                    batching.onChanged(posX, 1, this.callback.createExtra(posX, posY));
                }
                posX++;
                posY++;
            }
            // Resets to the diagonal's start so the next, earlier diagonal's gaps end here.
            posX = diagonal.x;
            posY = diagonal.y;
        }
        // The batching callback holds back its last merged event until this flush.
        batching.dispatchLastEvent();
    }

    /**
     * Removes the first queued update with this owner position and kind, then shifts every entry
     * behind it by one, down for a removal and up otherwise; when nothing matches, the first loop
     * exhausts the iterator and nothing shifts.
     */
    private static PostponedUpdate takePostponedUpdate(ArrayDeque<PostponedUpdate> updates, int posInList, boolean removal) {
        PostponedUpdate found = null;
        Iterator<PostponedUpdate> it = updates.iterator();
        while (it.hasNext()) {
            PostponedUpdate update = it.next();
            if (update.posInOwnerList == posInList && update.removal == removal) {
                found = update;
                it.remove();
                break;
            }
        }
        while (it.hasNext()) {
            PostponedUpdate update = it.next();
            if (removal) {
                update.currentPos--;
            } else {
                update.currentPos++;
            }
        }
        return found;
    }

    /** A move whose other end has not been reached yet. */
    private static final class PostponedUpdate {
        final int posInOwnerList;
        int currentPos;
        final boolean removal;

        PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
            this.posInOwnerList = posInOwnerList;
            this.currentPos = currentPos;
            this.removal = removal;
        }
    }
}
