/*
 * Shows a full-screen image pager. The activity lays out edge to edge, sets up the system bars
 * through a controller chosen by SDK level, shows the list from the imgList extra and opens at the
 * pos extra. The adapter and its long-click listener are created in the constructor, before
 * onCreate attaches them.
 */
package module.utils;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import unnamed.BaseAdapter2;
import unnamed.ClickDispatcher;
import unnamed.TaggedWrapper;
import androidx.activity.EdgeToEdge;
import unnamed.ImagePreviewBinding;
import unnamed.InsetsController;
import unnamed.InsetsControllerV30;
import unnamed.InsetsControllerV35;
import unnamed.Logger2;
import unnamed.MultiTypeViewAdapter;
import unnamed.RootViewProvider;
import unnamed.StateHolder4;
import unnamed.WindowSystemBars;

public final class ImagePreviewActivity extends StateHolder4 {
    public final MultiTypeViewAdapter adapter;

    @Override
    public final RootViewProvider createBinding() {
        View rootView = this.getLayoutInflater().inflate(com.obtezo.bbrowser.R.layout.image_preview_activity, null, false);
        // The layout's root is the ViewPager2 itself, so it serves as both the binding's root and
        // its pager; a null inflate result throws.
        if (rootView != null) {
            ViewPager2 pager = (ViewPager2)rootView;
            return new ImagePreviewBinding(pager, pager);
        } else {
            Logger2.throwNpe("rootView");
            return null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        TaggedWrapper decorView = new TaggedWrapper(this.getWindow().getDecorView());
        InsetsController i;
        // API 35 and above, API 30 to 34, and older releases each get their own controller class
        // over the same decor view.
        if (Build.VERSION.SDK_INT >= 35) {
            i = new InsetsControllerV35(this.getWindow(), decorView);
        } else if (Build.VERSION.SDK_INT >= 30) {
            i = new InsetsControllerV30(this.getWindow(), decorView);
        } else {
            i = new WindowSystemBars(this.getWindow(), decorView);
        }

        i.addBarFlags(3);
        i.setSystemBarsMode(2);
        ArrayList<Object> imgList =  (ArrayList<Object>)this.getIntent().getSerializableExtra("imgList");
        // Without a pos extra, the pager opens at the first item.
        int pos = this.getIntent().getIntExtra("pos", 0);
        ViewPager2 viewPager = ((ImagePreviewBinding)getBinding()).pager;
        BaseAdapter2 adapter = this.adapter;
        viewPager.setAdapter(adapter);
        // Items are set before setCurrentItem so that the target position exists; false makes the
        // jump without animation.
        adapter.setItems(imgList);
        ((ImagePreviewBinding)getBinding()).pager.setCurrentItem(pos, false);
    }

    public ImagePreviewActivity() {
        MultiTypeViewAdapter adapter = new MultiTypeViewAdapter(2);
        adapter.itemLongClickListener = new ClickDispatcher(23, adapter);
        this.adapter = adapter;
    }
}
