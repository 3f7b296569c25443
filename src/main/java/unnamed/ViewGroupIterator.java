/*
 * Lists every descendant of a root view group (the root itself is left out) by keeping an explicit
 * stack of views still to visit, not by recursion. Each child group is expanded only when it is
 * popped, so the walk is lazy and follows the tree as it is during iteration.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks every descendant of a view group, depth first, each parent before its children. */
public final class ViewGroupIterator implements Iterator<View> {
    private final ArrayDeque<View> stack = new ArrayDeque<>();

    public ViewGroupIterator(ViewGroup root) {
        pushChildren(root);
    }

    private void pushChildren(ViewGroup group) {
        // Children are pushed last to first, so child 0 sits on top and pops first; for children
        // A, B and C, next() gives A, then all of A's subtree, then B.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            stack.push(group.getChildAt(i));
        }
    }

    @Override
    public boolean hasNext() {
        return !stack.isEmpty();
    }

    @Override
    public View next() {
        if (stack.isEmpty()) {
            throw new NoSuchElementException();
        }
        View view = stack.pop();
        // A group's children go on the stack only after the group has been popped, which is what
        // puts each parent before its children.
        if (view instanceof ViewGroup) {
            pushChildren((ViewGroup) view);
        }
        return view;
    }
}
