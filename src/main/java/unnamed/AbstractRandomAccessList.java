/*
 * Abstract list base that carries the RandomAccess marker and ListInterface, adding no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractBaseList implements RandomAccess, ListInterface {
}
