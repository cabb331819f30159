/*
 * Holds per-fragment state only. fragment is fixed at construction, while pendingCallback starts
 * null and committed starts false until other code sets them.
 */
package unnamed;

/**
 * Runs a fragment's pending callback once the fragment is committed (TaskRunner3 kinds 20/21):
 * the fragment, the callback waiting to run (first = its owner, second = the Runnable) and whether
 * the commit happened.
 */
public final class FragmentCommitHelper {
    public final Object fragment;
    public TaggedHolder pendingCallback;
    public boolean committed;

    public FragmentCommitHelper(Object fragment) {
        this.fragment = fragment;
    }
}
