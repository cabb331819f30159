/*
 * Lists the file types in the order the strip shows them. Each type carries a display label and
 * its LIKE patterns. For example, "%.mp4" matches "clip.mp4", because % stands for any prefix.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The file types of the download list's type strip: a label and the file-name patterns (SQL like
 * patterns on download_task.fileName) of each type. ALL has no patterns and matches every file;
 * OTHER matches the files no other type matches.
 */
public enum DownloadType {
    ALL("全部"),
    VIDEO("视频", "%.mp4", "%.mkv", "%.avi", "%.mov", "%.flv", "%.wmv", "%.webm", "%.m3u8", "%.ts", "%.3gp", "%.rmvb"),
    AUDIO("音频", "%.mp3", "%.wav", "%.flac", "%.aac", "%.m4a", "%.ogg", "%.wma", "%.ape", "%.amr"),
    IMAGE("图片", "%.jpg", "%.jpeg", "%.png", "%.gif", "%.webp", "%.bmp", "%.svg", "%.heic", "%.ico"),
    DOCUMENT("文档", "%.pdf", "%.doc", "%.docx", "%.xls", "%.xlsx", "%.ppt", "%.pptx", "%.txt", "%.epub", "%.md"),
    APK("安装包", "%.apk", "%.apks", "%.xapk"),
    ARCHIVE("压缩包", "%.zip", "%.rar", "%.7z", "%.tar", "%.gz", "%.bz2"),
    OTHER("其他");

    /** Every type, in strip order. */
    public static final List<DownloadType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** The type selected when the page opens. */
    public static final DownloadType DEFAULT = ALL;

    public final String label;
    public final List<String> patterns;

    DownloadType(String label, String... patterns) {
        this.label = label;
        // The varargs are copied into a list; ALL and OTHER get empty lists, so their queries must
        // be built differently from the others.
        this.patterns = new ArrayList<>(Arrays.asList(patterns));
    }
}
