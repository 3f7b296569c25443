/*
 * Single-method interface for types that hand out an Iterator over their elements.
 */
package unnamed;

import java.util.Iterator;

public interface ElementIterable {
    Iterator iterator();
}
