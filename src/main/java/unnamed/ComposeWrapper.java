/*
 * Stores the arguments of a SupportingTextLayout call so that g can run the same call again with a
 * newly supplied composer object.
 */
package unnamed;

public final class ComposeWrapper implements ze1 {
  public final Object first;
  public final Object second;
  public final ze1 content;
  public final Supplier2 modifier;
  public final int changed;
  public final int flags;

  public ComposeWrapper(Object first, Object second, ze1 content, Supplier2 modifier, int changed, int flags) {
    this.first = first;
    this.second = second;
    this.content = content;
    this.modifier = modifier;
    this.changed = changed;
    this.flags = flags;
  }

  @Override
  public final Object g(Object p1, Object p2) {
    qf0 composer = (qf0) p1;
    ((Integer) p2).getClass();
    // The stored changed value gets bit 1 set before CursorUtil.updateChangedFlags; p2 is only
    // null-checked and otherwise ignored.
    ComposeUtils.SupportingTextLayout(
        this.first,
        this.second,
        this.content,
        this.modifier,
        composer,
        CursorUtil.updateChangedFlags(this.changed | 1),
        this.flags);

    return ci4.a;
  }
}
