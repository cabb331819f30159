/*
 * Handles clicks on a toolbar settings entry, where the constructor used picks the mode. Mode 0
 * hands the host's UI to a TaggedWrapper2 with action 3. Mode 1 opens a popup menu for row height,
 * padding and icon size, each entry showing its current value and bound to its own
 * ActionItemHandler.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import module.utils.Ui;

public final class ToolbarSettingsClickListener implements View.OnClickListener {
   public final int mode;
   public final NavBarItem holder;
   public final ToolbarSettingsPanel host;

   @Override
   public final void onClick(View view) {
      switch (mode) {
         case 0:
            new TaggedWrapper2((Ui)this.host.ui, new ActionItemHandler(3, this.holder, this.host));
            break;
         default:
            MenuController menu = new MenuController(Objects.requireNonNull(view), null, 6);
            Integer value = this.holder.height;
            // Fields left null fall back to defaults: 50 dp row height, 0 dp for each padding side
            // and 24 dp icon size.
            int rowHeight = 50;
            if (value != null) {
               rowHeight = value;
            }

            menu.addMenuItem(AppendUtil.wrapNumber(rowHeight, "工具栏每行高度(", "dp)"), new ActionItemHandler(0, this.holder, this.host));
            int left;
            if ((value = this.holder.pl) != null) {
               left = value;
            } else {
               left = 0;
            }

            int right;
            if ((value = this.holder.pr) != null) {
               right = value;
            } else {
               right = 0;
            }

            int top;
            if ((value = this.holder.pt) != null) {
               top = value;
            } else {
               top = 0;
            }

            int bottom = 0;
            if ((value = this.holder.pb) != null) {
               bottom = value;
            }

            // For example, pl = 8 with the others null shows left as 8 dp and right, top and
            // bottom as 0 dp.
            String padding = "工具栏左右边距(左:" + left + "dp 右:" + right + "dp 上:" + top + "dp 下:" + bottom + "dp)";
            menu.addMenuItem(padding, new ActionItemHandler(1, this.holder, this.host));
            int iconSize;
            if ((value = this.holder.iconSize) != null) {
               iconSize = value;
            } else {
               iconSize = 24;
            }

            menu.addMenuItem(AppendUtil.wrapNumber(iconSize, "工具栏图标大小(", "dp)"), new ActionItemHandler(2, this.holder, this.host));
            menu.showOrDismissPopup();
      }
   }

   /**
    * The two constructors differ only in parameter order: host first selects mode 0, and holder
    * first selects mode 1.
    */
   public ToolbarSettingsClickListener(ToolbarSettingsPanel host, NavBarItem holder) {
      this.mode = 0;
      this.host = host;
      this.holder = holder;
   }

   public ToolbarSettingsClickListener(NavBarItem holder, ToolbarSettingsPanel host) {
      this.mode = 1;
      this.holder = holder;
      this.host = host;
   }
}
