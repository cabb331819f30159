/*
 * Walks the file tree lazily. The constructor seeds a stack with a directory state, a single-file
 * state or nothing. Each computeNext call drains the top state, pushes a new state for every
 * subdirectory it meets and pops exhausted ones. newWalkNode picks top-down or bottom-up states
 * from the tree's direction. Results pass through the inherited nextValue and state, where 1 marks
 * a ready value and 2 marks the end.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

/**
 * Iterates over the files reachable from the start file of a {@link FileTree},
 * keeping a stack with one walk state per visited directory.
 */
public final class FileTreeIterator extends StatefulIterator {
    public final FileTree tree;
    public final ArrayDeque stack;

    public FileTreeIterator(FileTree tree) {
        this.tree = tree;
        stack = new ArrayDeque<>();
        File start = (File) tree.start;
        if (start.isDirectory()) {
            stack.push(newWalkNode(start));
            return;
        }
        if (start.isFile()) {
            stack.push(new SingleFileState(start));
            return;
        }
        // A start that is neither a directory nor a file, such as a missing path, yields an empty
        // iteration.
        state = 2;
    }

    /**
     * Calculates the next file/directory to be emitted and stores it in [nextValue].
     */
    @Override
    public final void computeNext() {
        File file;
        while (true) {
            ArrayDeque deque = stack;
            WalkState top = (WalkState) deque.peek();
            if (top == null) {
                file = null;
                break;
            }
            file = top.step();
            if (file == null) {
                deque.pop();
                continue;
            }
            // A file equal to its state's root is that directory being emitted, so it is returned
            // rather than descended into again. Plain files are returned as well, and the size
            // check caps the stack depth.
            if (file.equals(top.root) || !file.isDirectory() || deque.size() >= Integer.MAX_VALUE) {
                break;
            }
            deque.push(newWalkNode(file));
        }
        if (file != null) {
            nextValue = file;
            state = 1;
            return;
        }
        state = 2;
    }

    public final DirectoryWalkState newWalkNode(File file) {
        int ordinal = ((WalkDirection) tree.direction).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new BottomUpDirectoryState(file);
            }
            // Direction ordinals other than 0 and 1 are treated as unreachable.
            Logger2.noWhenBranchMatched();
            return null;
        }
        return new TopDownDirectoryState(file);
    }
}
