/*
 * Builds the bottom menu popup from the menu_layout resource and exposes its grid and hide row, so
 * callers can fill them and attach listeners. Showing, dismissing and the showing check pass
 * straight to the wrapped BPopupWindow. onUIChange repaints the root background of the layout from
 * the current theme.
 */
package com.obtezo.bbrowser.view;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.utils.ThemeUtils;
import com.obtezo.bbrowser.view.base.BPopupWindow;

public class BMenuPopWindow {

    BPopupWindow bPopupWindow;

    Context context;

    View menu_layout;

    public GridView gridView;

    public LinearLayout llhide;

    public BMenuPopWindow(Context context) {
        this.context = context;
        // -1 and -2 are the values of LayoutParams MATCH_PARENT and WRAP_CONTENT.
        bPopupWindow = BPopupWindow.create(context)
                .size(-1, -2)
                .setView(R.layout.menu_layout)
                .setAnimation(R.style.bottom_to_top_popwindow_anim)
                .build();
        // Views are looked up once here, so callers can use gridView and llhide as soon as the
        // constructor returns.
        menu_layout = bPopupWindow.getView();
        gridView = menu_layout.findViewById(R.id.gv);
        llhide = menu_layout.findViewById(R.id.llhide);
    }

    public boolean isShowing() {
        return bPopupWindow.isShowing();
    }

    public void dismiss() {
        bPopupWindow.dismiss();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        bPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void onUIChange() {
        LinearLayout root = menu_layout.findViewById(R.id.root);
        int titleColor = 0, rootColor = 0, textColor = 0;
        // NightTheme and WhiteAppTheme both set the root to the white colour resource. BlueTheme
        // takes the default branch and leaves the background as it was.
        switch (ThemeUtils.getTheme()) {
            case R.style.NightTheme:
            case R.style.WhiteAppTheme:
                titleColor = context.getResources().getColor(R.color.white);
                rootColor = context.getResources().getColor(R.color.black);
                textColor = context.getResources().getColor(R.color.black);

                root.setBackgroundColor(titleColor);
                break;
            default:
                break;
        }
    }
}
