/*
 * Packs several unrelated records into one class: the kind byte picks the record, and the four
 * general fields are read differently for each kind. Kind 0 holds a descriptor, a function and a
 * bit mask over the descriptor's elements, split between counter and a long array. Kind 2 is a
 * named event with an origin, Bundle params and a counter, and converts to and from EventData.
 * Every kind except 3 gets three lists: a live AnnotationItem list, a log of each recorded
 * operation, and a third list that each recorded operation clears. Methods cast the fields, so
 * each one works only on the kind it matches.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ChangeHistory {

    public final byte kind;
    public Object primary;
    public Serializable origin;
    public Cloneable params;
    public long counter;

    public ChangeHistory(SerialDescriptor descriptor, kotlin.jvm.functions.Function2 changeOrigin) {
        this.kind = (byte) 0;
        // Throws NullPointerException on a null descriptor before anything is stored.
        descriptor.getClass();
        this.primary = descriptor;
        this.origin = (Serializable) changeOrigin;
        int bitCount = descriptor.getElementsCount();
        // Bits past the element count start set. With 3 elements, counter is -1L << 3, so only the
        // low three bits are clear. Exactly 64 needs 0, because Java masks a shift by 64 to 0,
        // which would leave -1.
        if (bitCount <= 64) {
            this.counter = bitCount != 64 ? -1L << bitCount : 0L;
            this.params = EMPTY_LONGS;
        } else {
            this.counter = 0L;
            // Elements past the first 64 go into the array. 65 elements give length 1 and jArr[0]
            // = -1L << 65, which Java shifts by 1, leaving only bit 0 clear. 128 elements give
            // length 1 with no mask.
            int i = (bitCount - 1) >>> 6;
            long[] jArr = new long[i];
            if ((bitCount & 0x3f) != 0) {
                jArr[i - 1] = -1L << bitCount;
            }
            this.params = jArr;
        }
    }

    public static final long[] EMPTY_LONGS = new long[0];

    /**
     * Kind 2: counter carries the event's timestamp, as fromSnapshot and toSnapshot map it.
     */
    public ChangeHistory(String name, String env, Bundle params, long counter) {
        this.kind = (byte) 2;
        this.primary = name;
        this.origin = env;
        this.params = params;
        this.counter = counter;
    }

    /**
     * Appends the item, logs the insert and clears the third list; duplicate items are allowed.
     */
    public void add2(AnnotationItem item) {
        InsertOperation op = new InsertOperation(item);
        apply(op);
        ((ArrayList) this.origin).add(op);
        ((ArrayList) this.params).clear();
    }

    /**
     * Does nothing when old is absent; otherwise it swaps the first occurrence in place, keeping
     * its index.
     */
    public void replace(AnnotationItem old, AnnotationItem replacement) {
        replacement.getClass();
        if (((ArrayList) this.primary).contains(old)) {
            ReplaceOperation op = new ReplaceOperation(old, replacement);
            apply(op);
            ((ArrayList) this.origin).add(op);
            ((ArrayList) this.params).clear();
        }
    }

    /**
     * Applies an operation to the live list without logging it; an unknown subtype reaches
     * Unreachable.fail().
     */
    public void apply(ChangeOperation op) {
        ArrayList list = (ArrayList) this.primary;
        if (op instanceof InsertOperation) {
            list.add(((InsertOperation) op).item);
            return;
        }
        if (op instanceof RemoveOperation) {
            // Removes by value, so each pair removes the first equal element, not necessarily the
            // element at the recorded index.
            for (Pair2 pair : (List<Pair2>) ((RemoveOperation) op).removed) {
                list.remove((AnnotationItem) pair.second);
            }
            return;
        }
        if (op instanceof ReplaceOperation) {
            ReplaceOperation transitionPair = (ReplaceOperation) op;
            // A start item missing from the list leaves the list unchanged.
            int indexOf = list.indexOf(transitionPair.start);
            Integer num = indexOf >= 0 ? indexOf : null;
            if (num != null) {
                list.set(num.intValue(), transitionPair.end);
                return;
            }
            return;
        }
        Unreachable.fail();
    }

    /**
     * Records the index of each item's first occurrence and skips absent items. It then orders the
     * pairs with the comparator and logs one RemoveOperation; nothing is logged when no item is
     * present.
     */
    public void removeAll(List<? extends AnnotationItem> items) {
        ArrayList ops = new ArrayList<>();
        for (AnnotationItem item : items) {
            int indexOf = ((ArrayList) this.primary).indexOf(item);
            Integer num = indexOf >= 0 ? indexOf : null;
            Pair2 pair = num != null ? new Pair2(num, item) : null;
            if (pair != null) {
                ops.add(pair);
            }
        }
        if (!ops.isEmpty()) {
            RemoveOperation op = new RemoveOperation(hk0.A0(ops, new ComparatorFactory((byte) 21)));
            this.apply(op);
            ((ArrayList) this.origin).add(op);
            ((ArrayList) this.params).clear();
        }
    }

    /**
     * Pre-increments, so from 0 the first call returns 1.
     */
    public long nextId() {
        long next = this.counter + 1;
        this.counter = next;
        return next;
    }

    /**
     * Kind 2 only; params go into a new Bundle holding the same mappings, so the snapshot does not
     * share the record's Bundle object.
     */
    public EventData toSnapshot() {
        String name = (String) this.primary;
        Bundle params = new Bundle((Bundle) this.params);
        String origin = (String) this.origin;
        long counter = this.counter;
        return new EventData(name, params, origin, counter);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                String origin = (String) this.origin;
                String name = (String) this.primary;
                String params = String.valueOf((Bundle) this.params);
                return MessageFormats.prefixed("origin=", origin, ",name=", name, ",params=").append(params).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 3 leaves every object field null; every other kind gets three fresh lists.
     */
    public ChangeHistory(byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 3:
                break;
            default:
                this.primary = new ArrayList<>();
                this.origin = new ArrayList<>();
                this.params = new ArrayList<>();
                break;
        }
    }

    /**
     * Builds a kind 2 record from a snapshot (its params are already a Bundle).
     */
    public static ChangeHistory fromSnapshot(EventData eventData) {
        String name = eventData.name;
        String origin = eventData.origin;
        // The snapshot's timestamp becomes counter.
        ChangeHistory event = new ChangeHistory(name, origin, eventData.params, eventData.timestamp);
        return event;
    }
}
