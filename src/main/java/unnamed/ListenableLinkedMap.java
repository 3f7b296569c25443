/*
 * Keeps entries in a doubly linked chain from head to tail with a size count, and lets iterators
 * follow removals. iterator() registers each new EntryIterator2 in activeIterators, a WeakHashMap,
 * so a registration can drop out once its iterator is garbage collected; remove tells each
 * registered listener about the node before unlinking it. equals, hashCode and toString all walk
 * entries through iterator(), so they register iterators too.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class ListenableLinkedMap implements Iterable {
	public ChainedEntry head;
	public ChainedEntry tail;
	public int size = 0;

	/**
	 * Linear scan from head using the stored key's equals; returns null when nothing matches,
	 * including on an empty chain.
	 */
	public ChainedEntry findNode(Object objecto) {
		ChainedEntry chainedEntry;

		for (chainedEntry = this.head; chainedEntry != null; chainedEntry = chainedEntry.next) {
			if (chainedEntry.key.equals(objecto)) {
				break;
			}
		}

		return chainedEntry;
	}

	public Object remove(Object objecto) {

		ChainedEntry removeNode = findNode(objecto);

		if (removeNode == null) {
			return null;
		} else {

			// size drops before listeners run, so they already see the new count.
			this.size--;

			// Avisando os iteradores ativos

			if (!this.activeIterators.isEmpty()) {

				// Listeners receive the node while it still holds its prev and next links.
				for (RemovalListener toBeRemovedEntry : activeIterators.keySet()) {
					toBeRemovedEntry.onEntryRemoved(removeNode);
				}
			}

			// Removendo no linked para entries

			ChainedEntry prev = removeNode.prev;

			ChainedEntry next = removeNode.next;

			if (prev != null) {
				prev.next = next;
			} else { // Entry eh head
				this.head = next;
			}

			if (removeNode.next != null) {
				removeNode.next.prev = prev;
			} else { // Entry eh tail
				this.tail = prev;
			}

			// Clearing the removed node's links keeps it from pointing back into the chain.
			removeNode.next = null;
			removeNode.prev = null;

			// Retornando valor removido

			return removeNode.value;

		}

	}

	@Override
	public final boolean equals(Object objeto) {
		if (objeto == this) {
			return true;
		} else if (objeto instanceof ListenableLinkedMap) {
			ListenableLinkedMap objetoMap = (ListenableLinkedMap) objeto;

			if (this.size != objetoMap.size) {
				return false;
			}

			Iterator selfIterator = this.iterator();
			Iterator objetoIterator = objetoMap.iterator();

			while (((EntryIterator2) selfIterator).hasNext() && ((EntryIterator2) objetoIterator).hasNext()) {
				Map.Entry selfNextEntry = (Map.Entry) ((EntryIterator2) selfIterator).next();
				Object objetoNextEntry = ((EntryIterator2) objetoIterator).next();

				if ((selfNextEntry == null && objetoNextEntry != null)
						|| (selfNextEntry != null && !selfNextEntry.equals(objetoNextEntry))) {
					return false;
				}
			}

			// Equal only if both iterators ran out together, in addition to each pair of entries
			// matching in order.
			return ((EntryIterator2) selfIterator).hasNext() || ((EntryIterator2) objetoIterator).hasNext() ? false : true;

		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		Iterator iterator = this.iterator();

		// Entry hashes are summed, so the result does not depend on order even though equals does.
		int hash = 0;
		while (((EntryIterator2) iterator).hasNext()) {
			hash += ((Map.Entry) ((EntryIterator2) iterator).next()).hashCode();
		}
		return hash;
	}

	@Override
	public final Iterator iterator() {

		EntryIterator2 iterator = new EntryIterator2(this.head, this.tail, (byte) 0);

		this.activeIterators.put(iterator, Boolean.FALSE);

		return iterator;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("[");

		Iterator iterator = this.iterator();

		while (((EntryIterator2) iterator).hasNext()) {
			stringBuilder.append(((Map.Entry) ((EntryIterator2) iterator).next()).toString());

			if (((EntryIterator2) iterator).hasNext()) {
				stringBuilder.append(", ");
			}
		}

		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	public final WeakHashMap<RemovalListener, Boolean> activeIterators = new WeakHashMap<>();

}
