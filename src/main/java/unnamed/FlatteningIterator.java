/*
 * Lazily flattens a MappedSequence. Each outer element passes through the sequence's transform and
 * then its selector to yield an inner iterator, whose elements are returned in turn. Empty inner
 * iterators are skipped. A state byte records whether the next element is already located, so
 * repeated hasNext calls do not advance. remove is not supported.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class FlatteningIterator implements Iterator, KMappedMarker {

  public final MappedSequence source;
  // 0 = unknown, 1 = next element ready, 2 = exhausted
  public byte state;
  public Iterator innerIterator;
  public final Iterator outerIterator;

  public FlatteningIterator(MappedSequence sequence) {
    this.source = sequence;
    this.outerIterator = sequence.source.iterator();
  }

  /**
   * Keeps the current inner iterator while it has elements, and otherwise pulls outer elements
   * until one yields a non-empty inner iterator. When the outer iterator runs out, state becomes 2
   * and the inner reference is dropped, so later hasNext calls answer false without touching the
   * outer iterator.
   */
  public final boolean advance() {
    Iterator current = this.innerIterator;
    if (current != null && current.hasNext()) {
      this.state = (byte) 1;
      return true;
    }
    while (true) {
      Iterator outer = this.outerIterator;
      if (!outer.hasNext()) {
        break;
      }
      Object element = outer.next();
      MappedSequence sequence = this.source;
      Iterator candidate = (Iterator) sequence.selector.invoke(sequence.transform.invoke(element));
      if (candidate.hasNext()) {
        this.innerIterator = candidate;
        this.state = (byte) 1;
        return true;
      }
    }
    this.state = (byte) 2;
    this.innerIterator = null;
    return false;
  }

  @Override
  public final boolean hasNext() {
    byte currentState = this.state;
    if (currentState == 1) {
      return true;
    }
    return currentState == 2 ? false : advance();
  }

  @Override
  public final Object next() {
    byte currentState = this.state;
    if (currentState == 2) {
      ArrayErrorLogger.throwNoSuchElement();
      return null;
    }
    if (currentState == 0 && !this.advance()) {
      ArrayErrorLogger.throwNoSuchElement();
      return null;
    }
    // Resetting to 0 after consuming an element makes the next hasNext or next call check the
    // inner iterator again.
    this.state = (byte) 0;
    Iterator current = this.innerIterator;
    return current.next();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
