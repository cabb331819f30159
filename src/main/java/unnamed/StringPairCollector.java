/*
 * Callback taking a value string and a label, with two behaviours chosen by kind: kind 0 collects
 * the raw value, and any other kind parses it into a DownloadTask2 that is collected only when it
 * looks like a usable link. Both pass the label, a space and the value to the optional callback.
 */
package unnamed;

import java.util.ArrayList;

public final class StringPairCollector implements Function2 {
    public final int kind;

    public StringPairCollector(ArrayList arrayList, Function1 function1, int i) {
        this.kind = i;
        this.results = arrayList;
        this.callback = function1;
    }

    public final ArrayList results;
    public final Function1 callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        String value = (String) obj;
        String label = (String) obj2;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // getClass() on each argument throws NullPointerException for null, so both
                // arguments must be non-null.
                value.getClass();
                label.getClass();
                this.results.add(value);
                Function1 listener = this.callback;
                if (listener != null) {
                    listener.invoke(label + " " + value);
                }
                return unit;
            default:
                value.getClass();
                label.getClass();
                DownloadTask2 downloadTask = new DownloadTask2();
                downloadTask.url = null;
                downloadTask.name = null;
                downloadTask.title = null;
                downloadTask.referer = null;
                downloadTask.userAgent = null;
                downloadTask.cookie = null;
                downloadTask.savePath = null;
                int index = 0;
                // First non-empty token is the name, the second one the url
                for (Object obj3 : StringsKt.split(value, new String[]{" "}, false, 0)) {
                    int next = index + 1;
                    if (index < 0) {
                        CursorUtil.throwIndexOverflow();
                        throw null;
                    }
                    String token = (String) obj3;
                    // Empty tokens from repeated spaces are skipped, and tokens after the second
                    // are ignored; "clip.mp4", two spaces, then an http token yields name clip.mp4
                    // and that token as url.
                    if (token.length() > 0) {
                        if (downloadTask.name == null) {
                            downloadTask.name = token;
                        } else if (downloadTask.url == null) {
                            downloadTask.url = token;
                        }
                    }
                    index = next;
                }
                boolean matched = false;
                String name = downloadTask.name;
                String url;
                // Accepted when name and url are non-empty and url starts with http
                // (case-sensitive), or when url starts with data:. url is only set after name, so
                // a data: url always comes with a name.
                if (name != null && name.length() > 0 && (url = downloadTask.url) != null && url.length() > 0 && (url = downloadTask.url) != null && StringsKt.startsWith(url, "http", false)) {
                    matched = true;
                } else {
                    String dataUrl = downloadTask.url;
                    if (dataUrl != null && StringsKt.startsWith(dataUrl, "data:", false)) {
                        matched = true;
                    }
                }
                if (matched) {
                    this.results.add(downloadTask);
                }
                // The callback runs whether or not the task was collected.
                Function1 listener2 = this.callback;
                if (listener2 != null) {
                    listener2.invoke(label + " " + value);
                }
                return unit;
        }
    }
}
