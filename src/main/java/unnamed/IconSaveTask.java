/*
 * Runs as a coroutine body: invoke ignores its scope and continuation, does blocking file I/O and
 * returns Unit whether or not the save worked.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Saves a site's icon (launched in the background by BrowserChromeClient.onReceivedIcon): the
 * bitmap is written as JPEG to file, then the icon cache remembers the file under cacheKey
 * (WebIconCache.getCachedFilePath reads it back). A failed write stores nothing.
 */
public final class IconSaveTask implements Function2 {
    public final Bitmap icon;
    public final File file;
    public final String cacheKey;

    public IconSaveTask(Bitmap icon, File file, String cacheKey, Continuation completion) {
        this.icon = icon;
        this.file = file;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        try {
            File dir = this.file.getParentFile();
            // Creates any missing parent directories so the stream can open the file.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(this.file)) {
                // Quality 100 keeps JPEG loss lowest; JPEG has no alpha channel, so transparency
                // is not kept.
                this.icon.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            ((PrefsStore) WebIconCache.cacheLazy.getValue()).putString(this.cacheKey, this.file.getAbsolutePath());
        } catch (Exception e) {
            // Removes a partial file; the path is stored only after the write completes, so the
            // cache never points at a failed save.
            this.file.delete();
        }
        return Unit.INSTANCE;
    }
}
