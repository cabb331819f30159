package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class VideoHostFilter {
    public static final List VIDEO_HOSTS = CursorUtil.listOf(new String[]{"youku.com", "iqiyi.com", "v.qq.com", "mgtv.com", "tv.sohu.com", "bilibili.com"});

    // Matches the host or any of its subdomains against the built-in list, then the remote "white" list.
    public static final boolean isAllowedHost(String host) {
        // host must be non-null, since host.equals is called on it directly.
        List list = VIDEO_HOSTS;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String videoHost = (String) it.next();
            // Accepts an exact match or a dot-preceded suffix, so "m.bilibili.com" matches but
            // "notbilibili.com" does not.
            if (host.equals(videoHost)) {
                return true;
            }
            if (StringAffixKt.endsWith(host, "." + videoHost, false)) {
                return true;
            }
        }
        // The remote list is optional. A missing config, a missing "white" key or a non-array
        // value all fall through to false.
        Map map = ChannelCache.remoteConfig;
        if (map != null) {
            JsonNode jsonElement = (JsonNode) map.get("white");
            if (jsonElement != null) {
                JsonList array = jsonElement instanceof JsonList ? (JsonList) jsonElement : null;
                if (array != null) {
                    for (JsonNode element : (List<JsonNode>) array.items) {
                        JsonValue primitive = SerializerUtils.primitiveOrNull(element);
                        String str = null;
                        // Non-primitive and JSON null entries leave str null, and the suffix check
                        // then concatenates it as ".null".
                        if (primitive != null) {
                            if (!(primitive instanceof JsonNullValue)) {
                                str = primitive.content();
                            }
                        }
                        if (host.equals(str)) {
                            return true;
                        }
                        if (StringAffixKt.endsWith(host, "." + str, false)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
