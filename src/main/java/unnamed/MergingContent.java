package unnamed;

import java.util.ListIterator;

/** Lottie content that takes in the contents before it (GreedyContent role, e.g. merge paths). */
public interface MergingContent {
    void absorbContent(ListIterator contents);
}
