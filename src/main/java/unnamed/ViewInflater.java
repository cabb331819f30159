/*
 * Creates views by fully qualified class name through reflection. Each class's (Context,
 * AttributeSet) constructor is cached in a static HashMap keyed by the name.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public abstract class ViewInflater {
    public static final HashMap constructorCache = new HashMap();

    public static View createView(String str, Context context, AttributeSet attributeSet) {
        try {
            HashMap hashMap = constructorCache;
            Constructor constructor = (Constructor) hashMap.get(str);
            // The first lookup for a name loads the class and makes its constructor accessible;
            // later calls reuse the cached constructor.
            if (constructor == null) {
                Class<?> cls = Class.forName(str);
                constructor = cls.getDeclaredConstructor(Context.class, AttributeSet.class);
                constructor.setAccessible(true);
                hashMap.put(str, constructor);
            }
            return (View) constructor.newInstance(context, attributeSet);
        } catch (Exception unused) {
            return null;
        }
    }
}
