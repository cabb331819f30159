/*
 * Saved-state provider with two modes chosen by constructor. With a TaggedHolder (kind 1) it
 * starts an empty ordered set, shares it as classesToRestore and registers under the
 * "androidx.savedstate.Restarter" key. saveState then writes the set's names as a string list
 * under "classes_to_restore". With a SavedStateRegistryOwner (kind 0) saveState returns an empty
 * Bundle.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class SavedStateRestarter implements StateSaver {
    public final int kind;
    public final Object target;
    /** The names of the classes to recreate (kind 1: the same set as target). */
    public Object classesToRestore;

    public SavedStateRestarter(TaggedHolder registry) {
        kind = 1;
        // A LinkedHashSet drops duplicate class names and keeps insertion order, so the saved list
        // has each name once in the order it was added.
        target = new LinkedHashSet<>();
        classesToRestore = target;
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                {
                    Bundle bundle = new Bundle();
                    ((androidx.savedstate.SavedStateRegistryOwner) target).getSavedStateRegistry().getClass();
                    return bundle;
                }
            default:
                {
                    Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    List list = CollectionsKt.toList((LinkedHashSet) target);
                    // putStringArrayList needs an ArrayList, so the list from toList is reused
                    // when it already is one and copied otherwise.
                    bundle.putStringArrayList("classes_to_restore",
                            list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
                    return bundle;
                }
        }
    }

    public SavedStateRestarter(androidx.savedstate.SavedStateRegistryOwner owner) {
        kind = 0;
        target = owner;
    }
}
