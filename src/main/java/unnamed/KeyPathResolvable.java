package unnamed;

import java.util.ArrayList;

/** Lottie content a key path can reach (KeyPathElement role): it adds what matches to the list, and takes value callbacks. */
public interface KeyPathResolvable {
    void resolveKeyPath(ElementPath keyPath, int depth, ArrayList accumulator, ElementPath currentPartialKeyPath);

    void addValueCallback(ListHolder callback, Object property);
}
