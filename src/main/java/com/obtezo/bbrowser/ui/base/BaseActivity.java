/*
 * Base activity that stores itself as context and applies the ThemeUtils theme and status bar
 * colour in onCreate.
 */
package com.obtezo.bbrowser.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtezo.bbrowser.utils.ThemeUtils;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Applied right after super.onCreate, so subclasses that call setContentView after their
        // super call inflate with this theme.
        setTheme(ThemeUtils.getTheme());
        ThemeUtils.setStatusBarColor(this);
    }

    /**
     * Empty hook that does nothing unless a subclass overrides it.
     */
    public void onUIChange() {

    }
}
