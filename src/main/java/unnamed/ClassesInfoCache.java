/*
 * Decides, for each observer class, whether lifecycle callbacks can go through generated adapter
 * constructors (type 2) or must use reflection (type 1), and caches the answer.
 * resolveCallbackType memoizes doResolveCallbackType. That method first looks for a generated
 * "_LifecycleAdapter" class, then checks for OnLifecycle-annotated methods through ClassInfoCache,
 * and otherwise merges the adapter constructors collected for LifecycleListener superclasses and
 * interfaces. callbackInfoMap keeps those constructor lists for type-2 classes, and createAdapter
 * instantiates one of them.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ClassesInfoCache {

    /**
     * Maps a class to its resolved type, so each class is resolved only once.
     */
    public static final HashMap callbackTypeCache = new HashMap();
    /**
     * Only classes resolved as type 2 get an entry, a list of adapter constructors; the superclass
     * and interface lookups below depend on that.
     */
    public static final HashMap callbackInfoMap = new HashMap();

    // Returns 2 when generated adapters are found for the class, otherwise 1.
    public static int resolveCallbackType(Class klass) {
        Integer type = (Integer) callbackTypeCache.get(klass);
        if (type != null) {
            return type.intValue();
        }
        int callbackType = doResolveCallbackType(klass);
        callbackTypeCache.put(klass, callbackType);
        return callbackType;
    }

    private static int doResolveCallbackType(Class klass) {
        String name = klass.getCanonicalName();
        // Classes without a canonical name, such as anonymous or local classes, always get type 1.
        if (name == null) {
            return 1;
        }
        Constructor constructor = generatedConstructor(klass);
        if (constructor != null) {
            // A single generated adapter covers the whole class, so its supertypes are not
            // examined.
            callbackInfoMap.put(klass, CursorUtil.singletonListOf(constructor));
            return 2;
        }
        ClassInfoCache infoCache = ClassInfoCache.instance;
        HashMap hasLifecycleMethodMap = infoCache.hasLifecycleMethodMap;
        Boolean cached = (Boolean) hasLifecycleMethodMap.get(klass);
        boolean hasLifecycleMethods;
        // Only a negative result is stored here directly; the positive case hands the scanned
        // method array to createInfo instead.
        if (cached == null) {
            Method[] declaredMethods;
            try {
                declaredMethods = klass.getDeclaredMethods();
            } catch (NoClassDefFoundError e) {
                throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                        e);
            }
            hasLifecycleMethods = false;
            for (Method method : declaredMethods) {
                if (method.getAnnotation(OnLifecycle.class) != null) {
                    infoCache.createInfo(klass, declaredMethods);
                    hasLifecycleMethods = true;
                    break;
                }
            }
            if (!hasLifecycleMethods) {
                hasLifecycleMethodMap.put(klass, Boolean.FALSE);
            }
        } else {
            hasLifecycleMethods = cached;
        }
        // Annotated methods need reflective dispatch, so the class is type 1 even if adapters
        // exist for its parents.
        if (hasLifecycleMethods) {
            return 1;
        }

        Class superclass = klass.getSuperclass();
        List handlers = null;
        if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
            // One LifecycleListener ancestor that needs reflection forces type 1 for this class as
            // well.
            if (resolveCallbackType(superclass) == 1) {
                return 1;
            }
            // The superclass list is copied, so adding interface constructors does not change the
            // list stored for the superclass.
            handlers = new ArrayList((Collection) callbackInfoMap.get(superclass));
        }

        IndexedIterator interfaces = ArrayUtils2.iterator(klass.getInterfaces());
        while (interfaces.hasNext()) {
            Class intrface = (Class) interfaces.next();
            // Interfaces that are not LifecycleListener subtypes are skipped.
            if (intrface == null || !LifecycleListener.class.isAssignableFrom(intrface)) {
                continue;
            }
            if (resolveCallbackType(intrface) == 1) {
                return 1;
            }
            if (handlers == null) {
                handlers = new ArrayList();
            }
            handlers.addAll((Collection) callbackInfoMap.get(intrface));
        }

        // handlers stays null when the class has no LifecycleListener supertype, so such a class
        // ends as type 1. For example, a class implementing a listener interface Bar that has
        // Bar_LifecycleAdapter gets the list [Bar's adapter constructor] and type 2.
        if (handlers != null) {
            callbackInfoMap.put(klass, handlers);
            return 2;
        }
        return 1;
    }

    private static Constructor generatedConstructor(Class klass) {
        try {
            Package aPackage = klass.getPackage();
            String name = klass.getCanonicalName();
            String fullPackage = (aPackage != null) ? aPackage.getName() : "";
            // Builds the adapter name from the class name without its package, turning
            // nested-class dots into underscores; for example, com.app.Outer.Inner becomes
            // com.app.Outer_Inner_LifecycleAdapter.
            String adapterName = getAdapterName(fullPackage.isEmpty() ? name : name.substring(
                    fullPackage.length() + 1));
            String qualifiedName = fullPackage.isEmpty() ? adapterName : fullPackage + "." + adapterName;
            final Class aClass = Class.forName(qualifiedName);
            // The adapter must declare a constructor that takes the observer class. A missing
            // constructor is a hard error, unlike a missing adapter class, which just yields null.
            Constructor constructor = aClass.getDeclaredConstructor(klass);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    private static String getAdapterName(String className) {
        return StringsKt.replace(className, ".", "_", false) + "_LifecycleAdapter";
    }

    public static Object createAdapter(Constructor constructor, LifecycleListener object) {
        try {
            // Each reflective failure is rethrown as an unchecked RuntimeException that wraps the
            // original cause.
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
