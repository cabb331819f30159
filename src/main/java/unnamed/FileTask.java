/*
 * Runs one of two file actions picked by action: 0 shows a fixed-prefix message with the file's
 * absolute path on the main handler and returns Unit, and any other value returns FileOpener.open
 * for the path.
 */
package unnamed;
import kotlin.Unit;

import java.io.File;

public final class FileTask implements Supplier2 {
    public final int action;
    public final String path;

    public FileTask(int i, String str) {
        this.action = i;
        this.path = str;
    }

    @Override
    public final Object get() {
        switch (this.action) {
            case 0:
                // Made absolute before display, so a relative path is shown resolved against the
                // working directory.
                String absolutePath = new File(this.path).getAbsolutePath();
                AppendUtil.showMessage(StringFormat.concat("\u5df2\u5bfc\u51fa\u5230", absolutePath), AppContext.mainHandler);
                return Unit.INSTANCE;
            default:
                return FileOpener.open(this.path);
        }
    }
}
