/*
 * Wraps a ResultCallback so that results are forwarded only until cancel() is called; the
 * AtomicBoolean makes the flag visible across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCallback implements ResultCallback {
  public final AtomicBoolean cancelled = new AtomicBoolean(false);
  public final ResultCallback delegate;

  public GuardedCallback(ResultCallback resultCallback) {
    this.delegate = resultCallback;
  }

  @Override
  public final void onResult(CaptureConfigSet extensionConfiguration) {
    // Once the flag is set, later results are dropped rather than queued; a result already past
    // this check still reaches the delegate.
    if (!this.cancelled.get()) {
      this.delegate.onResult(extensionConfiguration);
    }
  }

  public final void cancel() {
    this.cancelled.set(true);
  }
}
