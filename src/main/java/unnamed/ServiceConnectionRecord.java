package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

/**
 * Class that holds all of the data necessary for pending tasks and retry state for a connection to
 * one ComponentName
 */
public final class ServiceConnectionRecord {
  public final ComponentName componentName;
  /**
   * A record starts unbound with zero retries, and binder stays null until it is set.
   */
  public boolean bound = false;
  public SideChannelService binder;
  public final ArrayDeque pendingTasks = new ArrayDeque();
  public int retryCount = 0;

  public ServiceConnectionRecord(ComponentName componentName) {
    this.componentName = componentName;
  }
}
