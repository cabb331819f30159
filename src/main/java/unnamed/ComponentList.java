package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * Mutable list of entries; removeEntry treats them as name/value pairs at alternating positions.
 */
public final class ComponentList {
    public final ArrayList items;

    public ComponentList() {
        items = new ArrayList(20);
    }

    public static void joinSimpleNames(ComponentList list) {
        // Collects each item's simple class name in list order. Every item must be a Quirk,
        // otherwise ClassCastException.
        ArrayList names = new ArrayList();
        ArrayList items = list.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            int next = i + 1;
            names.add(((Quirk) items.get(i)).getClass().getSimpleName());
            i = next;
        }
        String.join(" | ", names);
    }

    /** CameraX's debug description of a quirk list (Quirks.toString): the quirks' simple names. */
    public static void describe(ComponentList list) {
        joinSimpleNames(list);
    }

    public Headers toArray() {
        // Every item must be a String, otherwise toArray throws ArrayStoreException.
        String[] strArr = new String[0];
        return Headers.of((String[]) this.items.toArray(strArr));
    }

    public boolean containsInstance(Class cls) {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            int next = i + 1;
            // Subclasses match here. findFirst below accepts only the exact class.
            if (cls.isAssignableFrom(((Quirk) arrayList.get(i)).getClass())) {
                return true;
            }
            i = next;
        }
        return false;
    }

    public Quirk findFirst(Class cls) {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            int next = i + 1;
            Quirk c = (Quirk) arrayList.get(i);
            if (c.getClass() == cls) {
                return c;
            }
            i = next;
        }
        return null;
    }

    public ArrayList findAll(Class cls) {
        ArrayList arrayList = new ArrayList();
        ArrayList items = this.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            int next = i + 1;
            Quirk c = (Quirk) items.get(i);
            if (cls.isAssignableFrom(c.getClass())) {
                arrayList.add(c);
            }
            i = next;
        }
        return arrayList;
    }

    /**
     * Removes every name/value pair whose name matches, ignoring case.
     */
    public void removeEntry(String name) {
        // Names sit at even indices. After a pair is removed, i goes back by 2 so the item that
        // moved into slot i is checked too. A matching name in the last slot, with no value after
        // it, makes the second remove throw IndexOutOfBoundsException.
        int i = 0;
        while (i < this.items.size()) {
            if (name.equalsIgnoreCase((String) this.items.get(i))) {
                this.items.remove(i);
                this.items.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    public ComponentList(List list) {
        // Items are copied from the given list.
        items = new ArrayList(list);
    }

    /** The first quirk of exactly this class, or null (CameraX Quirks.get). */
    public Quirk find(Class cls) {
        return findFirst(cls);
    }

    /** The same lookup under the name some callers use. */
    public Quirk get(Class cls) {
        return findFirst(cls);
    }

    /** Whether a quirk of this class or a subclass is present (CameraX Quirks.contains). */
    public boolean contains(Class cls) {
        return containsInstance(cls);
    }
}
