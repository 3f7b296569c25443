/*
 * Applies list filters in one of three ways chosen by kind. Kind 0 pipes the list through every
 * filter in children in order, kind 1 returns the first non-empty filter result, and any other
 * kind keeps the FocusSizeSpec items that the SizeCallback in children accepts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FilterChain implements ListFilter {
   public final byte kind;
   /**
    * Not set by the constructor; it must be assigned, with the type its kind casts to, before
    * filter is called.
    */
   public Object children;

   public FilterChain(byte kind) {
      this.kind = kind;
   }

   @Override
   public final List filter(List list) {
      byte kind = this.kind;
      int i = 0;
      switch (kind) {
         case 0: {
            ListFilter[] filters = (ListFilter[]) this.children;
            int length = filters.length;
            for (; i < length; i++) {
               list = filters[i].filter(list);
            }
            return list;
         }
         case 1: {
            // the first filter that yields a non-empty result wins
            ListFilter[] filters = (ListFilter[]) this.children;
            int length = filters.length;
            List result = null;
            for (; i < length; i++) {
               result = filters[i].filter(list);
               if (!result.isEmpty()) {
                  break;
               }
            }
            // No filters leaves result null, giving a new empty list; if every filter returns
            // empty, the last empty result is returned.
            return result == null ? new ArrayList<>() : result;
         }
         default: {
            ArrayList accepted = new ArrayList<>();
            for (FocusSizeSpec spec : (List<FocusSizeSpec>) list) {
               if (((SizeCallback) this.children).matchesRange(spec)) {
                  accepted.add(spec);
               }
            }
            return accepted;
         }
      }
   }
}
