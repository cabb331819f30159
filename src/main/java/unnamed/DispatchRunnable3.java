/*
 * One Runnable that performs one of six actions chosen by kind, so a target object and an int can
 * be posted as a single task. Each specialised constructor fixes kind: the HostView one sets 0
 * with value -1, the callbacks one sets 2, and the AppRecyclerView one sets 5. The generic
 * constructor takes any kind. run casts target to the type its kind expects and passes value
 * along, so a target of the wrong type makes the cast throw.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationBarItemView;

import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable3 implements Runnable {

  public final int kind;
  public final Object target;
  public int value;

  public DispatchRunnable3(Object target, int value, int kind) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  public DispatchRunnable3(HostView host) {
    kind = 0;
    this.target = host;
    this.value = -1;
  }

  public DispatchRunnable3(int waitMillis, AppRecyclerView view) {
    kind = 5;
    this.value = waitMillis;
    this.target = view;
  }

  /**
   * The callbacks are copied into a new list, so later changes to the caller's list do not affect
   * this run; throwable is not stored.
   */
  public DispatchRunnable3(List<StateCallback> callbacks, int state, Throwable throwable) {
    kind = 2;
    Preconditions2.checkNotNull(callbacks, "initCallbacks cannot be null");
    target = new ArrayList<>(callbacks);
    value = state;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ((HostView) target).controller.apply(value, 4);
        return;
      case 1:

        LoaderTask task = (LoaderTask) ((TaggedWrapper) target).task;
        // A wrapper whose task is null makes this kind a no-op.
        if (task != null) {
          task.handle(value);
        }

        return;
      case 2:

        ArrayList callbacks = (ArrayList) target;
        int size = callbacks.size();
        // Only state 1 counts as success. Then each callback gets onInitialized in list order; any
        // other state calls onFailed on each instead.
        boolean failed = value != 1;
        int index = 0;

        if (failed) {
          while (index < size) {
            ((StateCallback) callbacks.get(index)).onFailed();
            ++index;
          }
        } else {
          while (index < size) {
            ((StateCallback) callbacks.get(index)).onInitialized();
            ++index;
          }
        }

        return;
      case 3:
        ((ListScreen) target).recyclerView.p0(value);
        return;
      case 4:
        ((NavigationBarItemView) target).j(value);
        return;
      // Any kind outside 0–4, including the 5 set by the AppRecyclerView constructor, treats
      // target as a RecyclerView and passes value to p0.
      default:
        ((RecyclerView) target).p0(value);
    }
  }
}
