/*
 * Pairs a MediaSourceProvider with a zero-capacity channel and uses that channel to signal close.
 */
package unnamed;
import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class ChannelHolder implements Closable {
   public final MediaSourceProvider source;
   public final Channel channel;
   
   public ChannelHolder(MediaSourceProvider source) {
      this.source = source;
      this.channel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
   }

   @Override
   public final void close() {
      // With capacity 0 the offer reaches only a receiver that is already waiting; otherwise it
      // returns false and the signal is dropped.
      channel.offer(Unit.INSTANCE);
   }
}
