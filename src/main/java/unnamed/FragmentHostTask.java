/*
 * Adds nothing to LoadJob; the constructor hands host, completion and kind straight to it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The backup-log reload ({@link LoadJob}) under the name its caller uses.
 */
public final class FragmentHostTask extends LoadJob {
    public FragmentHostTask(BackupLogFragment host, Continuation completion, int kind) {
        super(host, completion, kind);
    }
}
