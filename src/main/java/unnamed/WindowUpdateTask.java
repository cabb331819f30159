/*
 * Supplier that writes one frame for streamId with the given increment and a true flag through the
 * owner's writer. On IOException it closes the owner, passing PROTOCOL_ERROR for both error codes
 * along with the exception. It returns Unit either way.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask implements Supplier2 {
  public final StreamConnection owner;
  public final int streamId;
  public final int increment;

  public WindowUpdateTask(StreamConnection owner, int streamId, int increment) {
    this.owner = owner;
    this.streamId = streamId;
    this.increment = increment;
  }

  @Override
  public final Object get() {
    StreamConnection owner = this.owner;

    try {
      owner.writer.writeFrame(this.streamId, this.increment, true);
    } catch (IOException e) {
      ErrorCode error = ErrorCode.PROTOCOL_ERROR;
      owner.close(error, error, e);
    }

    return Unit.INSTANCE;
  }
}
