/*
 * One-argument Kotlin lambda that removes the element at a fixed index from the List it receives
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ListRemoveAtFunction extends kotlin.jvm.internal.Lambda implements Transform2 {
	public final int index;

	public ListRemoveAtFunction(final int index) {
		super(1);
		this.index = index;
	}

	@Override
	public final Object invoke(final Object value) {
		List list = (List)value;
		list.getClass();
		list.remove(this.index);
		return Unit.INSTANCE;
	}
}
