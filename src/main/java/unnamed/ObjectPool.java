/*
 * Hands out pooled items under the pool's lock and grows the array by doubling. Releasing an item
 * resumes the waiters it reports. A limiter that getLimiter creates on demand is adjusted by +1 or
 * -1, outside the lock, on every acquire and release.
 */
package unnamed;
import kotlin.Unit;

import java.util.Arrays;

public abstract class ObjectPool {

  public PoolItem[] items;
  public int inUseCount;
  public int nextIndex;
  public PoolLimiter limiter;

  public abstract PoolItem createItem();
  public abstract PoolItem[] createItemArray();

  public final PoolItem acquire() {
    PoolLimiter lim;
    PoolItem item;
    synchronized (this) {
      PoolItem[] arr = items;
      if (arr == null) {
        arr = createItemArray();
        this.items = arr;
      } else if (inUseCount >= arr.length) {
        arr = Arrays.copyOf(arr, arr.length * 2);
        this.items = arr;
      }
      int idx = nextIndex;
      item = null;
      // Scans round-robin from nextIndex and fills empty slots with new items until one accepts
      // tryAcquire; the slot after it becomes the next start.
      do {
        item = arr[idx];
        if (item == null) {
          item = createItem();
          arr[idx] = item;
        }
        if (++idx >= arr.length) idx = 0;
      } while (!item.tryAcquire(this));
      nextIndex = idx;
      inUseCount++;
      lim = this.limiter;
    }
    if (lim != null) lim.adjust(1);
    return item;
  }

  public final void release(PoolItem item) {
    Waiter[] waiters;
    PoolLimiter lim;
    synchronized (this) {
      inUseCount--;
      lim = this.limiter;
      // With nothing in use, the next scan starts again at slot 0.
      if (inUseCount == 0) nextIndex = 0;

      waiters = item.releaseAndTakeWaiters(this);
    }

    // Waiters are resumed only after the lock is released; null entries are skipped.
    for (Waiter c : waiters) {
      if (c != null) {
        c.resume(Unit.INSTANCE);
      }
    }

    if (lim != null) lim.adjust(-1);
  }

  public final PoolLimiter getLimiter() {
    synchronized (this) {
      PoolLimiter lim = this.limiter;
      if (lim == null) {
        int count = inUseCount;
        lim = new PoolLimiter(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
        lim.update(count);
        this.limiter = lim;
      }
      return lim;
    }
  }
}
