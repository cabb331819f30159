/*
 * Receives a list of apps and starts an AppListTask on it for the fragment; the kind fixed at
 * construction chooses the task mode passed as the task's last argument.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AppListConsumer implements Function1 {
    public final int kind;
    public final AppToolFragment fragment;

    public AppListConsumer(AppToolFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object x) {
         List list = (List) x;
         // Kind 0 also puts the list size in the toolbar title, so 12 apps give "应用管理(12)", and
         // starts the task with mode 1. Every other kind starts it with mode 0.
         switch (this.kind) {
             case 0:
                 AppToolFragment toolFragment = this.fragment;
                 toolFragment.getBinding().toolbar.setTitle("应用管理(" + list.size() + ")");
                 StringUtils.launch(new AppListTask(list, toolFragment, null, 1));
                 break;
             default:
                 list.getClass();
                 StringUtils.launch(new AppListTask(list, this.fragment, null, 0));
                 break;
         }
         return Unit.INSTANCE;
     }
}
