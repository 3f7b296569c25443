/*
 * Callback for position-based list updates: inserts, removes, moves, and changes that carry a
 * payload.
 */
package unnamed;

public interface ListChangeCallback {
   void onInserted(int position, int count);

   void onRemoved(int position, int count);

   void onMoved(int fromPosition, int toPosition);

   void onChanged(int position, int count, Object payload);
}
