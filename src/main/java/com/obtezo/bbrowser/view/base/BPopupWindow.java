/*
 * Wraps an Android PopupWindow in a fluent builder. create makes a popup that fills its parent in
 * both directions. setView inflates a layout into it and sets focus, touch and a grey background.
 * The size and animation setters then adjust the popup before showAtLocation or showAsDropDown
 * displays it. getView and findViewById return nothing useful until setView has run, because view
 * stays null. Call order matters for the animation: setView applies its own bottom-to-top style,
 * so any setAnimation call placed before it is overwritten.
 */
package com.obtezo.bbrowser.view.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.obtezo.bbrowser.R;

public class BPopupWindow {
    Context context;
    View view;
    PopupWindow popupWindow;

    public final static int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    public final static int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;

    private BPopupWindow(Context context){
        this.context=context;
    }
    public static BPopupWindow create(Context context){
       BPopupWindow bPopupWindow=new BPopupWindow(context);
        // Both dimensions start as MATCH_PARENT, and width, height or size replace them
        // afterwards.
        bPopupWindow.popupWindow=new PopupWindow(MATCH_PARENT,MATCH_PARENT);
        return bPopupWindow;
    }
    public BPopupWindow setView(@LayoutRes int layoutRes) {
        // With a null root, the layout params on the layout's root element are not applied, so the
        // popup's own width and height decide its size.
        view = LayoutInflater.from(context).inflate(layoutRes, null, false);
        popupWindow.setContentView(view);

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffededed));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);


        popupWindow.setAnimationStyle(R.style.bottom_to_top_popwindow_anim);
        return this;
    }
    public BPopupWindow setAnimation(@StyleRes int resId){
        popupWindow.setAnimationStyle(resId);
        return this;
    }
    public BPopupWindow width(int width){
        popupWindow.setWidth(width);
        return this;
    }
    public BPopupWindow size(int width,int height){
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        return this;
    }
    public BPopupWindow height(int height){
        popupWindow.setHeight(height);
        return this;
    }

    public void showAtLocation(View parent,int gravity,int x,int y){
        popupWindow.showAtLocation(parent,gravity,x,y);

    }
    public void showAsDropDown(View parent,int x,int y,int gravity){
        popupWindow.showAsDropDown(parent,x,y,gravity);
    }

    public void dismiss(){
           popupWindow.dismiss();
    }

    public View getView() {
        return view;
    }

    /**
     * The generic return type lets callers assign the result without a cast. It throws
     * NullPointerException if setView has not been called.
     */
    public <T extends View >T findViewById(int resId){
        return view.findViewById(resId);
    }

    public void autoShowHide(){
        popupWindow.isShowing();
    }
    public boolean isShowing(){
        return popupWindow.isShowing();
    }
    public BPopupWindow build(){

        return this;

    }

}
