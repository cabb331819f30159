/*
 * Wraps one item view and sets text or text color on a child TextView by id, using the id-keyed
 * map when it holds that id and otherwise searching the wrapped view.
 */
package com.obtezo.bbrowser.view.base;

import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

public class BaseVH {
    View view;
    HashMap<Integer,View> map=new HashMap<>();
    public BaseVH(View view){
        this.view=view;

    }
    public void setText(int resId,String text){
        // The cast fails for an id whose view is not a TextView.
        TextView textView=(TextView) (map.containsKey(resId)?map.get(resId):view.findViewById(resId));
        textView.setText(text);
    }
    public void setTextColor(int resId,int color){
        TextView textView=(TextView) (map.containsKey(resId)?map.get(resId):view.findViewById(resId));
        textView.setTextColor(color);

    }
}
