/*
 * Composable icon content whose kind picks the payload type. Kind 0 draws an IconSource image with
 * the scope's tint, kind 1 a Drawable, and any other kind a RemoteAction's icon. Each branch
 * builds a changed mask from the call and either renders or skips to the group end.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

public final class IconLambda implements Content {
  public final int kind;
  public final Object payload;

  public IconLambda(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    switch (kind) {
      case 0: {
        long tint = ((ColorHelper) scope).value;
        IconSource icon = (IconSource) payload;
        Composer composerImpl = (Composer) composer;
        int mask = ((Number) changed).intValue();

        // When the caller left bits 2 and 4 for the tint unset, the composer is asked whether tint
        // changed: 4 marks it changed, 2 unchanged. For example, mask 0 with an unchanged tint
        // becomes 2.
        if ((mask & 6) == 0) {
          mask |= composerImpl.changed(tint) ? 4 : 2;
        }

        // The first argument is false only when mask & 19 equals 18. For example, mask 18 gives
        // false, while mask 20 (tint marked changed) gives 20 & 19 = 16 and so true.
        if (composerImpl.shouldExecute((mask & 19) != 18, mask & 1)) {
          // (mask << 3) & 0x70 keeps mask bits 2, 4 and 8, moved up to 16, 32 and 64. For example,
          // mask 4 becomes 32.
          IconRenderer.render(icon.image, tint, composerImpl, (mask << 3) & 0x70);
        } else {
          composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 1: {
        long tint = ((ColorHelper) scope).value;
        Drawable icon = (Drawable) payload;
        Composer composerImpl = (Composer) composer;
        int mask = ((Number) changed).intValue();

        // Kinds 1 and 2 skip when mask & 17 equals 16, and they do not ask the composer about the
        // tint; 48 is a fixed flag word.
        if (composerImpl.shouldExecute((mask & 17) != 16, mask & 1)) {
          BrowserMenuHelper.policyTwentyOne.renderDrawable(icon, composerImpl, 48);
        } else {
          composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      default: {
        long tint = ((ColorHelper) scope).value;
        RemoteAction action = (RemoteAction) payload;
        Composer composerImpl = (Composer) composer;
        int mask = ((Number) changed).intValue();

        if (composerImpl.shouldExecute((mask & 17) != 16, mask & 1)) {
          BrowserMenuHelper.policyTwentyOne.renderIcon(action.getIcon(), composerImpl, 48);
        } else {
          composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
    }
  }
}
