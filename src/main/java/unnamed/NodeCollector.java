/*
 * Function with three behaviours chosen by kind, each using the value slot of the shared
 * StringHolder. Kind 0 adds the visited node's prefetch state to a list kept in the holder,
 * creating the list on first use, and tells the traversal to skip that node's subtree. Kind 1
 * filters the items of the holder's file list controller by URL against the query string and hands
 * the matches to its adapter. Any other kind stores the given JSON entry in the holder.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class NodeCollector implements Function1 {
    public final int kind;
    public final StringHolder holder;

    public NodeCollector(StringHolder VarStringHolder, int kind) {
        this.kind = kind;
        this.holder = VarStringHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        return apply(obj);
    }

    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                UnsupportedTarget ModuleNodeVar = (UnsupportedTarget) obj;
                // The visited node must be a PrefetchModifierNode, or the cast throws
                // ClassCastException.
                PrefetchState node = ((PrefetchModifierNode) ModuleNodeVar).prefetchState;
                StringHolder VarStringHolder = holder;

                // The value starts null; the first node creates a one-element list, and later
                // nodes append to that same list.
                List moduleNodeList = (List) VarStringHolder.value;

                if ((moduleNodeList != null)) {
                    List list1 = moduleNodeList;
                    list1.add(node);
                } else {
                    moduleNodeList = ListHelpers.mutableListOf(new PrefetchState[]{node});
                }

                VarStringHolder.value = moduleNodeList;
                // Skipping the subtree means prefetch nodes nested under a collected node are not
                // visited.
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            case 1:
                String s = (String) obj;
                FileListController controller = ((FileListController) holder.value);
                BaseAdapter2 adapter = controller.adapter;
                ArrayList items = controller.sortedItems();
                ArrayList matches = new ArrayList();
                int size = items.size();

                // Items are checked in the controller's sorted order, and matches keep that order.
                for (int index = 0; index < size; ++index) {
                    Object item = items.get(index);

                    if (TextChecks.contains(((SniffResource) item).url, s, true)) {
                        matches.add(item);
                    }
                }

                // The adapter receives a new list copied from the matches.
                adapter.setItems(new ArrayList(matches));
                return Unit.INSTANCE;
            default:
                JsonEntry entry = (JsonEntry) obj;
                holder.value = entry;
                return Unit.INSTANCE;
        }
    }
}
