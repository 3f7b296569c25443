package unnamed;

import java.util.Iterator;

/** A block of script values read by index (a statement list or an array value). */
public interface EvalScope extends EvalContext {
    /** The indexes that hold a value, in order. */
    Iterator indexIterator();

    EvalContext at(int index);
}
