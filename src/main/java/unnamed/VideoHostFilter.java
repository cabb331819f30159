/*
 * Checks a host against a built-in list of video sites and then against the "white" array in the
 * cached remote config, accepting exact matches and subdomains. The remote list is read again on
 * every call, so the next call sees any change to ChannelCache.remoteConfig.
 */
package unnamed;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class VideoHostFilter {
    public static final List VIDEO_HOSTS = CollectionsKt.listOf(new String[]{"youku.com", "iqiyi.com", "v.qq.com", "mgtv.com", "tv.sohu.com", "bilibili.com"});

    // Matches the host or any of its subdomains against the built-in list, then the remote "white" list.
    public static final boolean isAllowedHost(String host) {
        List list = VIDEO_HOSTS;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String videoHost = (String) it.next();
            if (host.equals(videoHost)) {
                return true;
            }
            // The leading dot blocks partial-name matches: "m.bilibili.com" passes but
            // "notbilibili.com" does not; the comparison is case-sensitive because ignoreCase is
            // false.
            if (StringsKt.endsWith(host, "." + videoHost, false)) {
                return true;
            }
        }
        Map map = ChannelCache.remoteConfig;
        // A null config, a missing "white" key or a non-array value skips the remote step, and the
        // method returns false.
        if (map != null) {
            JsonElement jsonElement = (JsonElement) map.get("white");
            if (jsonElement != null) {
                JsonArray array = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
                if (array != null) {
                    for (JsonElement element : (List<JsonElement>) array) {
                        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                        // Entries that are arrays, objects or JSON null leave str null; a number
                        // entry is compared by its literal text, e.g. 123 becomes "123".
                        String str = null;
                        if (primitive != null) {
                            if (!(primitive instanceof JsonNull)) {
                                str = primitive.getContent();
                            }
                        }
                        if (host.equals(str)) {
                            return true;
                        }
                        if (StringsKt.endsWith(host, "." + str, false)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
