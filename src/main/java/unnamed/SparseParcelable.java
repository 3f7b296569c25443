/*
 * Saved view state that adds a SparseArray of Parcelables, keyed by int, to AbsSavedState. The
 * array is written as a count, then a key array, then a value array, and the Parcel constructor
 * reads them back in that same order. CREATOR is a StateCreator built with type byte 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import android.util.SparseArray;

public final class SparseParcelable extends AbsSavedState {
   public static final Parcelable.Creator<SparseParcelable> CREATOR = new StateCreator((byte) 3);
   public SparseArray sparseParcelables;

   public SparseParcelable(Parcelable superSavedState) {
      super(superSavedState);
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      // A null array is written as size 0, so restoring always produces an empty SparseArray
      // rather than null.
      int size = this.sparseParcelables != null ? this.sparseParcelables.size() : 0;
      out.writeInt(size);
      int[] keys = new int[size];
      Parcelable[] values = new Parcelable[size];

      for(int i = 0; i < size; ++i) {
         keys[i] = this.sparseParcelables.keyAt(i);
         values[i] = (Parcelable)this.sparseParcelables.valueAt(i);
      }

      // The count written above sets the size of the key array allocated on read, so the count,
      // keys and values must stay in this order.
      out.writeIntArray(keys);
      out.writeParcelableArray(values, flags);
   }

   public SparseParcelable(Parcel in, ClassLoader loader) {
      super(in, loader);
      int size = in.readInt();
      int[] keys = new int[size];
      in.readIntArray(keys);
      Parcelable[] values = in.readParcelableArray(loader);
      this.sparseParcelables = new SparseArray(size);

      for(int i = 0; i < size; ++i) {
         // keyAt yields keys in ascending order, which lets append add each entry at the end
         // without searching for its place.
         this.sparseParcelables.append(keys[i], values[i]);
      }

   }
}
