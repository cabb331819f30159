/*
 * Activity base that hands its content view, creation and key presses to an ActivityPage built by
 * the subclass.
 */
package com.obtezo.bbrowser.base.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import page.ActivityPage;

public abstract class BasePageActivity extends BaseActivity {

    public ActivityPage activityPage;


    public abstract ActivityPage initActivityPage();




    public ActivityPage getActivityPage() {
        return activityPage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initActivityPage must not return null: its result is used at once for the content view
        // and for onCreate.
        activityPage = initActivityPage();
        setContentView(activityPage.getContentView());
        activityPage.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The page sees each key first; only when it returns false does the default activity
        // handling run.
        return activityPage.onKeyDown(keyCode, event)
                ?
                true
                :
                super.onKeyDown(keyCode, event);
    }





}
