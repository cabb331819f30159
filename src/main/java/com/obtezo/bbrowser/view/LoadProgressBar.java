/*
 * Shows a ProgressBar from the load_progressbar layout and hides the whole wrapper once progress
 * passes 95.
 */
package com.obtezo.bbrowser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.obtezo.bbrowser.R;

public class LoadProgressBar extends FrameLayout {
    public ProgressBar progressBar;

    public LoadProgressBar(Context context) {
        super(context);
        initView();
    }


    public LoadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LoadProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        // The layout is inflated without being attached and then added once. It must contain a
        // view with id pb, or progressBar stays null and setProgress throws.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.load_progressbar, this, false);
        addView(view);
        progressBar = findViewById(R.id.pb);
    }

    public void setProgress(int progress) {
        // Example: 40 shows the bar at 40, while 96 stores 96 and then hides the wrapper, so 95 is
        // the last value that stays visible.
        if (progress <= 95) {
            setVisibility(VISIBLE);
        }
        progressBar.setProgress(progress);
        if (progress > 95) {
            setVisibility(GONE);
        }
    }


}
