/*
 * Deferred call to ComposeUtils.TextPairRow. The constructor captures three values, the
 * destination options, an item list, a callback and two int flag words. invoke replays them with
 * the Composer it receives, then returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ComposeCallLambda implements Function22 {
  public final int extraFlags;
  public final Destination options;
  public final Object first;
  public final Object second;
  public final Object third;
  public final List items;
  public final Function1 callback;
  public final int flags;

  public ComposeCallLambda(
    Object first,
    Object second,
    Object third,
    Destination options,
    List items,
    Function1 callback,
    int flags,
    int extraFlags) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.options = options;
    this.items = items;
    this.callback = callback;
    this.extraFlags = extraFlags;
    this.flags = flags;
  }

  /**
   * Only the composer argument is read. flags gets bit 1 set before it goes through
   * CursorUtil.updateChangedFlags, while extraFlags is passed on unchanged.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    ComposeUtils.TextPairRow(
      this.first,
      this.second,
      this.third,
      this.options,
      this.items,
      this.callback,
      (Composer) composer,
      CursorUtil.updateChangedFlags(this.flags | 1),
      this.extraFlags
    );
    return Unit.INSTANCE;
  }
}
