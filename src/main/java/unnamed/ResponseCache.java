/*
 * primary and secondary hold different objects depending on the constructor. The no-argument form
 * creates two velocity trackers that setValues feeds. The (timestamp, ContentHolder) form puts a
 * size-bounded LRU map in secondary, which put fills, and sends oversized values to the holder in
 * primary. The three-argument form wraps an existing response and store. The getters forward to
 * primary when it is non-null and return fixed defaults otherwise.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResponseCache implements CachedResponse {
  public final Object primary;
  public final Object secondary;
  public long timestamp;

  public ResponseCache() {
    this.primary = new VelocityTracker2();
    this.secondary = new VelocityTracker2();
  }

  @Override
  public ResponseStore getStore() {
    return (ResponseStore) this.secondary;
  }

  @Override
  public int getVersion() {
    CachedResponse cachedResponse = (CachedResponse) this.primary;
    // Version 1 is the fallback when there is no primary response.
    return cachedResponse != null ? cachedResponse.getVersion() : 1;
  }

  @Override
  public long getTimestamp() {
    CachedResponse cachedResponse = (CachedResponse) this.primary;
    if (cachedResponse != null) {
      return cachedResponse.getTimestamp();
    }
    // -1 marks a missing timestamp, which logs a warning and yields 0; the no-argument constructor
    // leaves 0, which is returned without a warning.
    long j = this.timestamp;
    if (j != -1) {
      return j;
    }
    Logger2.warn("No timestamp is available.");
    return 0;
  }

  @Override
  public FocusState getSource() {
    CachedResponse cachedResponse = (CachedResponse) this.primary;
    return cachedResponse != null ? cachedResponse.getSource() : FocusState.UNKNOWN;
  }

  @Override
  public ResponseType getType() {
    CachedResponse cachedResponse = (CachedResponse) this.primary;
    return cachedResponse != null ? cachedResponse.getType() : ResponseType.UNKNOWN;
  }

  /**
   * y packs two float bit patterns: the high 32 bits go to primary and the low 32 bits to
   * secondary, both at time x. Example: the high bits of 1.0f and the low bits of 2.0f add the
   * samples 1.0 and 2.0.
   */
  public void setValues(long x, long y) {
    ((VelocityTracker2) this.primary).addSample(x, Float.intBitsToFloat((int) (y >> 32)));
    ((VelocityTracker2) this.secondary).addSample(x, Float.intBitsToFloat((int) (y & 0xffffffffL)));
  }

  @Override
  public ResponseMode getMode() {
    CachedResponse cachedResponse = (CachedResponse) this.primary;
    return cachedResponse != null ? cachedResponse.getMode() : ResponseMode.UNKNOWN;
  }

  public void put(CacheKey cacheKey, DrawableRef drawableRef, Map map, long x) {
    StrongMemoryLru lruCache = (StrongMemoryLru) this.secondary;
    long j2 = lruCache.maxSize;
    Map map2 = (LinkedHashMap) lruCache.map;
    // When x is above lruCache.maxSize the map is skipped. Any old entry for the key is removed, its
    // sizeOf cost is taken off size, and the value goes to primary.
    if (x > j2) {
      Object objRemove = map2.remove(cacheKey);
      if (objRemove != null) {
        long jSize = lruCache.size();
        lruCache.size = jSize - lruCache.sizeOf(cacheKey, objRemove);
        lruCache.entryRemoved(cacheKey, objRemove, null);
      }
      ((ContentHolder) this.primary).put(cacheKey, drawableRef, map, x);
      return;
    }
    LruEntry lruEntry = new LruEntry(drawableRef, map, x);
    Object objPut = map2.put(cacheKey, lruEntry);
    // The new entry's cost is added first. A replaced entry's cost is then subtracted, so size
    // counts each key once.
    long jSize2 = lruCache.size();
    lruCache.size = lruCache.sizeOf(cacheKey, lruEntry) + jSize2;
    if (objPut != null) {
      lruCache.size = lruCache.size() - lruCache.sizeOf(cacheKey, objPut);
      lruCache.entryRemoved(cacheKey, objPut, lruEntry);
    }
    // trimToSize runs after every put that goes into the map, with maxSize as the target.
    lruCache.trimToSize(lruCache.maxSize);
  }

  public ResponseCache(long timestamp, ContentHolder contentHolder) {
    this.timestamp = timestamp;
    this.primary = contentHolder;
    this.secondary = new StrongMemoryLru(this, timestamp);
  }

  /**
   * Here the stored timestamp only matters when primary is null.
   */
  public ResponseCache(CachedResponse cachedResponse, ResponseStore responseStore, long timestamp) {
    this.primary = cachedResponse;
    this.secondary = responseStore;
    this.timestamp = timestamp;
  }
}
