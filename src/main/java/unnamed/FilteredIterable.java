/*
 * Gives a filtered view over another ElementIterable without copying it: each iterator() call
 * builds a fresh FilteredIterator over this object, which reads the source, flag and predicate
 * kept here.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable implements ElementIterable {

   public final ElementIterable source;
   public final boolean flag;
   public final Transform2 predicate;

   public FilteredIterable(ElementIterable sequence, boolean keepWrong, Transform2 predicate) {
      this.source = sequence;
      this.flag = keepWrong;
      this.predicate = predicate;
   }

   @Override
   public final Iterator iterator() {
      return new FilteredIterator(this);
   }

}
