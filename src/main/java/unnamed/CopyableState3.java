/*
 * Deep-copies a state object. copy builds a fresh instance and copies each of the four slots, the
 * extras and every entry through their own copy methods, keeping null as null. It then calls the
 * inherited copyFrom for base-class state, and clone simply returns copy().
 */
package unnamed;

import java.util.ArrayList;

public class CopyableState3 extends CopyableBase {
    public IntValue firstSlot;
    public IntValue secondSlot;
    public IntValue thirdSlot;
    public IntValue fourthSlot;
    public ExtraState extras;
    public ItemList2 entries;

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final CopyableState3 copy() {
        CopyableState3 newState = new CopyableState3();
        IntValue intValue = this.firstSlot;
        if (intValue != null) {
            newState.firstSlot = intValue.copyInstance();
        } else {
            newState.firstSlot = null;
        }
        intValue = this.secondSlot;
        if (intValue != null) {
            newState.secondSlot = intValue.copyInstance();
        } else {
            newState.secondSlot = null;
        }
        intValue = this.thirdSlot;
        if (intValue != null) {
            newState.thirdSlot = intValue.copyInstance();
        } else {
            newState.thirdSlot = null;
        }
        intValue = this.fourthSlot;
        if (intValue != null) {
            newState.fourthSlot = intValue.copyInstance();
        } else {
            newState.fourthSlot = null;
        }
        ExtraState extraState = this.extras;
        if (extraState != null) {
            newState.extras = extraState.copy();
        } else {
            newState.extras = null;
        }
        if (this.entries != null) {
            // A new list, built with 257 and IntValue.class, is filled with copied items, so the
            // copy shares neither the list nor its elements. A null element in the source would
            // throw here.
            newState.entries = new ItemList2(257, IntValue.class);
            ArrayList items = this.entries.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                IntValue item = (IntValue) items.get(i);
                newState.entries.add(item.copyInstance());
            }
        } else {
            newState.entries = null;
        }
        // Base-class state is transferred only after all subclass fields are set.
        newState.copyFrom(this);
        return newState;
    }
}
