/*
 * Declares a Context field that no member assigns and an init method with an empty body.
 */
package com.obtezo.bbrowser.view;

import android.content.Context;

public class PopMenuView {

    Context context;

    public void init() {
    }


}
