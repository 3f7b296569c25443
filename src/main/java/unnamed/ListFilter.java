package unnamed;

import java.util.List;

/**
 * The camera copy's size selector (cameraview's SizeSelector): picks, from the offered sizes, the
 * ones to use, best first. FilterChain chains and combines them.
 */
public interface ListFilter {
    List filter(List list);
}
