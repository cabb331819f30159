/*
 * Caches the Java class name of each Kotlin class in a shared concurrent map, computing the name
 * on the first lookup.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final String getClassName(KClass pageRecord) {
        // Throws NullPointerException for a null class before the cache is touched.
        pageRecord.getClass();
        ConcurrentHashMap concurrentHashMap = cache;
        String str = (String) concurrentHashMap.get(pageRecord);
        if (str == null) {
            str = JvmClassMappingKt.getJavaClass(pageRecord).getName();
            concurrentHashMap.put(pageRecord, str);
        }
        return str;
    }
}
