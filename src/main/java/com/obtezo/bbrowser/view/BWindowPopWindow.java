/*
 * Wraps a BPopupWindow built from the windows_layout resource and exposes its views, so callers
 * can fill the window list and attach listeners to the close-all, add and other rows. Visibility
 * calls pass straight through to the wrapped popup, and onUIChange makes no theme changes.
 */
package com.obtezo.bbrowser.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.base.BPopupWindow;

public class BWindowPopWindow {

    BPopupWindow bPopupWindow;

    Context context;

    View windowView;

    public LinearLayout llllll;
    public SwipeDismissListView listView;
    public LinearLayout llcloseall;
    public ImageView imgcloseall;
    public TextView tvcloseall;
    public LinearLayout lladd;
    public LinearLayout llwuhen;

    public LinearLayout llhide;

    public BWindowPopWindow(Context context) {
        this.context = context;
        // Width and height are both -1, the MATCH_PARENT value, where the menu popup passes -2 for
        // its height.
        bPopupWindow = BPopupWindow.create(context)
                .size(-1, -1)
                .setView(R.layout.windows_layout)
                .setAnimation(R.style.bottom_to_top_popwindow_anim)
                .build();
        windowView = bPopupWindow.getView();
        llllll = windowView.findViewById(R.id.llllll);
        listView = windowView.findViewById(R.id.lv);
        // The resource id of the close-all row is spelt llcloasall, while the field is llcloseall.
        llcloseall = windowView.findViewById(R.id.llcloasall);
        imgcloseall = windowView.findViewById(R.id.imgcloseall);
        tvcloseall = windowView.findViewById(R.id.tvcloseall);
        lladd = windowView.findViewById(R.id.lladd);
        llwuhen = windowView.findViewById(R.id.llwuhen);
        llhide = windowView.findViewById(R.id.llhide);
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
    }
}
