package unnamed;

import java.util.AbstractList;

/** The list base of AbstractRandomAccessList (the only copy naming it): a plain AbstractList. */
public abstract class AbstractBaseList extends AbstractList {
}
