/*
 * Holds one ChunkBuffer reachable through both fields, plus a flag and callback.
 */
package unnamed;

public final class BufferHolder {
   public final ChunkBuffer first = new ChunkBuffer(7, (byte)0);
   public final ChunkBuffer second = this.first;
   public boolean flag;
   public Callback callback;
}
