/*
 * Ensures that a list-typed field, read from a message object at a raw Unsafe offset, holds a
 * writable list, and returns that list. The stored list is replaced with a copy sized for
 * extraCapacity more elements when it is empty, when its class matches the unmodifiable-list class
 * captured at class init, when it is a ReadOnlyStringList, or when it is a MessageList whose
 * mutable flag is false. Otherwise the stored list is returned unchanged. Each replacement is
 * written back into the field, so the message owns the new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldCopier extends FieldCopier {
   public static final Class UNMODIFIABLE_LIST_CLASS;

   /**
    * The offset must be a field offset valid for msg's class, and the field must hold a non-null
    * list; a null list fails at isEmpty.
    */
   public static List mutableListForField(int extraCapacity, long offset, Object msg) {
      List list = (List)UnsafeHolder.UNSAFE.getObject(msg, offset);
      // An empty list is always swapped for a fresh one of capacity extraCapacity that matches its
      // kind: a MutableStringList for a TextList, the list's own mutable copy for a MessageList,
      // or an ArrayList for anything else.
      if (list.isEmpty()) {
         List newList;
         if (!(list instanceof TextList)) {
            if (list instanceof MessageList && list instanceof MutableListFlag) {
               newList = ((MutableListFlag)list).mutableCopyWithCapacity(extraCapacity);
            } else {
               newList = new ArrayList(extraCapacity);
            }
         } else {
            newList = new MutableStringList(extraCapacity);
         }

         // Writing the new list back means the next call on the same field finds it already
         // mutable and returns it directly.
         UnsafeHolder.UNSAFE.putObject(msg, offset, newList);
         return newList;
      } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
         // For example, an unmodifiable list of 3 items with extraCapacity 2 becomes an ArrayList
         // of capacity 5 that holds those 3 items.
         ArrayList newList = new ArrayList(list.size() + extraCapacity);
         newList.addAll(list);
         UnsafeHolder.UNSAFE.putObject(msg, offset, newList);
         return newList;
      } else if (list instanceof ReadOnlyStringList) {
         // Capacity is taken from the wrapped delegate's size plus extraCapacity.
         MutableStringList newList = new MutableStringList(((ReadOnlyStringList)list).delegate.size() + extraCapacity);
         newList.addAll(list);
         UnsafeHolder.UNSAFE.putObject(msg, offset, newList);
         return newList;
      } else if (list instanceof MessageList && list instanceof MutableListFlag) {
         MutableListFlag mutableList = (MutableListFlag)list;
         // A MessageList already flagged as mutable is returned as is and is not copied.
         if (!mutableList.mutable) {
            MutableListFlag copy = mutableList.mutableCopyWithCapacity(list.size() + extraCapacity);
            UnsafeHolder.UNSAFE.putObject(msg, offset, copy);
            return copy;
         } else {
            return list;
         }
      } else {
         return list;
      }
   }

   static {
      // isAssignableFrom accepts this runtime class and its subclasses.
      Class unmodifiableClass = Collections.unmodifiableList(Collections.emptyList()).getClass();
      UNMODIFIABLE_LIST_CLASS = unmodifiableClass;
   }
}
