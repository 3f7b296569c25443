/*
 * A List with constant-speed indexed access that can also produce a slice starting at a given
 * index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess
{
	RandomAccessList sliceFrom(final int index);
}
