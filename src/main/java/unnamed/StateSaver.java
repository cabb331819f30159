package unnamed;

import androidx.savedstate.SavedStateRegistry;

/** Gives the state to keep when its owner is saved (androidx SavedStateRegistry.SavedStateProvider). */
public interface StateSaver extends SavedStateRegistry.SavedStateProvider {
}
