/*
 * Walks one of two trees lazily, with the mode set by the constructor: mode 1 walks files from a
 * start path, and mode 0 walks components from a root. Each mode keeps a stack of frames in stack
 * and reads its settings from walkOptions, cast to the type that mode needs. computeNext either
 * stores the next element in nextValue and sets state 1, or sets state 2 to end the iteration. A
 * frame stays on the stack until it yields nothing, and then its parent resumes.
 */
package unnamed;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.Objects;

public final class FileTreeIterator extends BaseIterator {
    public final byte mode;
    public final ElementIterable walkOptions;
    public final AbstractCollection stack;

    public FileTreeIterator(LazyIterable walk) {
        super();
        this.mode = (byte) 1;
        this.walkOptions = walk;
        this.stack = new ArrayDeque();
        // A start path that is a directory gets a pre- or post-order frame, and a plain file gets
        // a single-file frame.
        File file = (File) walk.source;
        if (file.isDirectory()) {
            ((ArrayDeque) this.stack).push(createWalker(file));
        } else if (file.isFile()) {
            ((ArrayDeque) this.stack).push(new SingleFileFrame(Objects.requireNonNull(file)));
        } else {
            // A path that is neither a directory nor a file, such as one that does not exist, ends
            // the iteration at once.
            this.state = 2;
        }
    }

    @Override
    public final void computeNext() {
        switch (this.mode) {
            case 0:
                ContextNode nextNode = peekNextEntry();
                if (nextNode != null) {
                    this.nextValue = nextNode;
                    this.state = 1;
                    break;
                } else {
                    this.state = 2;
                    break;
                }
            default:
                ArrayDeque arrayDeque = (ArrayDeque) this.stack;
                File file;
                while (true) {
                    // The frame is only peeked; it is popped only after nextFile returns null, so
                    // the parent frame continues from where it stopped.
                    WalkFrame frame = (WalkFrame) arrayDeque.peek();
                    if (frame == null) {
                        file = null;
                        break;
                    }
                    file = frame.nextFile();
                    if (file == null) {
                        // Current directory is exhausted, go back to its parent
                        arrayDeque.pop();
                        continue;
                    }
                    // A plain file, the frame's own root or a directory at the depth cap is
                    // returned. Any other subdirectory gets a new frame pushed, and the loop asks
                    // that frame next.
                    if (file.equals(frame.root) || !file.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                        break;
                    }
                    arrayDeque.push(createWalker(file));
                }
                if (file != null) {
                    this.nextValue = file;
                    this.state = 1;
                    break;
                } else {
                    this.state = 2;
                    break;
                }
        }
    }

    public DirectoryFrame createWalker(File file) {
        // Ordinal 0 gives a pre-order frame and ordinal 1 a post-order frame; any other ordinal
        // reports an unexpected case and yields null.
        int ordinal = ((LayoutDirection) ((LazyIterable) this.walkOptions).comparator).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new PostOrderFrame(Objects.requireNonNull(file));
            }
            ErrorReporter.reportUnexpectedCase();
            return null;
        }
        return new PreOrderFrame(Objects.requireNonNull(file));
    }

    /**
     * Finds the next component node by recursion. An exhausted provider is removed and the one
     * below it is tried. A node with children that is not its provider's own item gets a provider
     * pushed, so its subtree comes next. Returns null once the stack is empty.
     */
    public ContextNode peekNextEntry() {
        kotlin.collections.ArrayDeque stack = (kotlin.collections.ArrayDeque) this.stack;
        // The top of the stack; an empty stack gives null.
        Object last = stack.lastOrNull();
        ItemProvider provider = (ItemProvider) last;
        if (provider == null) {
            return null;
        }
        ContextNode node = provider.getFallbackItem();
        if (node == null) {
            stack.removeLast();
            return peekNextEntry();
        }
        Component component = node.component;
        if (node != provider.getItem()) {
            component.getClass();
            if (ComponentWalk.hasChildren(component) && stack.size() < Integer.MAX_VALUE) {
                ComponentWalk walk = (ComponentWalk) this.walkOptions;
                stack.addLast(ComponentWalk.hasChildren(component) ? new ContainerItemProvider(node, walk.onEnter, walk.onExit) : new LeafItemProvider(node));
                return peekNextEntry();
            }
        }
        return node;
    }

    public FileTreeIterator(ComponentWalk walk, Component component, BindingScope scope) {
        super();
        this.mode = (byte) 0;
        component.getClass();
        scope.getClass();
        this.walkOptions = walk;
        // Mode 0 starts with one provider for the root: a container provider with the walk's
        // onEnter and onExit hooks when the root has children, otherwise a leaf provider.
        kotlin.collections.ArrayDeque stack = new kotlin.collections.ArrayDeque();
        ContextNode root = AppUtils3.toContextNode(component, scope);
        stack.addLast(ComponentWalk.hasChildren(root.component) ? new ContainerItemProvider(root, walk.onEnter, walk.onExit) : new LeafItemProvider(root));
        this.stack = stack;
    }
}
