package unnamed;

import java.util.LinkedHashMap;

/**
 * The value providers of a saveable state registry, by key (Compose's SaveableStateRegistry
 * valueProviders): each key maps to the list of its suppliers.
 */
public class ListStore extends LinkedHashMap {
}
