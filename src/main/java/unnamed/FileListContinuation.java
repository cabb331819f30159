/*
 * Resumes OptionsResolver.startDownload. invokeSuspend stores the value it is resumed with, sets
 * the sign bit of resultState and re-enters startDownload with null arguments and this object, so
 * anything startDownload needs after resuming has to come from these public fields.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class FileListContinuation extends BaseContinuation {
    public Object result;
    public int resultState;
    public Iterator fileIterator;
    public List files;
    public int index;
    public File file;
    public int size;
    public BlockLayoutHelper savedSource;
    public int savedCount;
    public DownloadChunkEntity savedCollector;
    public DownloadTask savedFileSource;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return OptionsResolver.startDownload(null, null, this);
    }

    public FileListContinuation(Continuation completion) {
        super(completion);
    }
}
