package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A key path into a Lottie animation's contents (KeyPath role): names per depth, where "*" matches
 * one level, "**" any number of levels, and "__container" (a group's own wrapper) is passed over.
 */
public final class ElementPath {
    public final List keys;
    public KeyPathResolvable resolvedElement;

    public ElementPath(String... keys) {
        this.keys = new ArrayList(java.util.Arrays.asList(keys));
    }

    public ElementPath(ElementPath other) {
        this.keys = new ArrayList(other.keys);
        this.resolvedElement = other.resolvedElement;
    }

    private String key(int depth) {
        return (String) this.keys.get(depth);
    }

    private boolean endsWithGlobstar() {
        return "**".equals(key(this.keys.size() - 1));
    }

    /** The key at this depth names this element, or matches any. */
    public boolean matches(int depth, String name) {
        if ("__container".equals(name)) {
            return true;
        }
        if (depth >= this.keys.size()) {
            return false;
        }
        String key = key(depth);
        return key.equals(name) || key.equals("**") || key.equals("*");
    }

    /** How many depths further the children are matched against. */
    public int incrementDepthBy(int depth, String name) {
        if ("__container".equals(name)) {
            return 0;
        }
        if (!key(depth).equals("**")) {
            return 1;
        }
        if (depth == this.keys.size() - 1) {
            return 0;
        }
        return key(depth + 1).equals(name) ? 2 : 0;
    }

    /** The path ends at this element. */
    public boolean fullyResolvesTo(int depth, String name) {
        if (depth >= this.keys.size()) {
            return false;
        }
        boolean isLastDepth = depth == this.keys.size() - 1;
        String key = key(depth);
        if (!key.equals("**")) {
            boolean matches = key.equals(name) || key.equals("*");
            return (isLastDepth || (depth == this.keys.size() - 2 && endsWithGlobstar())) && matches;
        }
        if (!isLastDepth && key(depth + 1).equals(name)) {
            return depth == this.keys.size() - 2 || (depth == this.keys.size() - 3 && endsWithGlobstar());
        }
        if (isLastDepth) {
            return true;
        }
        if (depth + 1 < this.keys.size() - 1) {
            return false;
        }
        return key(depth + 1).equals(name);
    }

    /** The children of this element can still match. */
    public boolean propagateToChildren(int depth, String name) {
        if ("__container".equals(name)) {
            return true;
        }
        return depth < this.keys.size() - 1 || key(depth).equals("**");
    }
}
