/*
 * Callable that wraps one FileLoader.load call for use on an executor. Kind 0 wraps a single
 * LoadRequest source into a one-element unmodifiable list. Other kinds pass source as an ArrayList
 * and turn any Throwable into LoadResult(-3).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class FileLoadTask implements Callable {

    public final Context context;

    public final int kind;

    public final String path;

    public final int mode;
    public final Object source;

    public FileLoadTask(String path, Context context, Object source, int mode, int kind) {
        this.kind = kind;
        this.path = path;
        this.context = context;
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // requireNonNull throws for a null source, and this branch has no catch, so any
                // failure propagates to the caller of call().
                List<LoadRequest> configurations = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(Objects.requireNonNull((LoadRequest) source))));
                return FileLoader.load(path, context, configurations, mode);
            }
            default:
                try {
                    LoadResult result = FileLoader.load(path, context, (ArrayList) source, mode);
                    return result;
                } catch (Throwable th) {
                    return new LoadResult(-3);
                }
        }
    }
}
