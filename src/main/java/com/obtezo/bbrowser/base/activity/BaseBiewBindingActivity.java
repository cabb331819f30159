/*
 * Activity base that, after the parent onCreate, sets the root of a subclass-supplied view binding
 * as its content, and offers post helpers on a lazily created Handler.
 */
package com.obtezo.bbrowser.base.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBiewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    public VB vb;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = initViewBinding();
        // A subclass may return null from initViewBinding and set its content some other way.
        if (vb != null) {
            setContentView(vb.getRoot());
        }
    }

    public abstract VB initViewBinding();

    public Handler handle;

    private void initHandler() {
        if (handle == null) {
            // Bound to the calling thread's looper on first use, so the first post must come from
            // a thread with a looper, such as the main thread.
            handle = new Handler(Looper.myLooper());
        }
    }

    public void post(Runnable task) {
        initHandler();
        handle.post(task);

    }

    public void postDelayed(Runnable task, long delay) {
        initHandler();
        handle.postDelayed(task, delay);

    }

}
