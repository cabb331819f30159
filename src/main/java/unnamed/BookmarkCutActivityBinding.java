/*
 * Keeps the folder picker screen's views as fields, each looked up once, so the activity and its
 * coroutines reach them directly. The breadcrumb bar bread holds the folder now shown in nowTab,
 * and PasteBookmarksTask reads that crumb's title on the main thread before it hands a chosen
 * folder back. Every field is final, so one binding belongs to one inflated layout.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import module.bookmark_and_history.bookmark.BaseBreadCrumbsNavigationView;
import view.MyImageViewCompat;
import view.MyMaterialTextView;
import view.MyRecyclerView;

/**
 * View binding of the program's layout R.layout.bookmark_cut_activity: the root and the views it looks up by id (each
 * field is named after its id).
 */
public final class BookmarkCutActivityBinding implements RootViewProvider {
    public final LinearLayoutCompat root;
    public final BaseBreadCrumbsNavigationView bread;
    public final MyImageViewCompat img1;
    public final LinearLayoutCompat lay1;
    public final LinearLayoutCompat lay2;
    public final LinearLayoutCompat lay3;
    public final MyRecyclerView rec;
    public final MyMaterialTextView t1;

    public BookmarkCutActivityBinding(LinearLayoutCompat root, BaseBreadCrumbsNavigationView bread, MyImageViewCompat img1, LinearLayoutCompat lay1, LinearLayoutCompat lay2, LinearLayoutCompat lay3, MyRecyclerView rec, MyMaterialTextView t1) {
        this.root = root;
        this.bread = bread;
        this.img1 = img1;
        this.lay1 = lay1;
        this.lay2 = lay2;
        this.lay3 = lay3;
        this.rec = rec;
        this.t1 = t1;
    }

    @Override
    public View getRoot() {
        // Answers RootViewProvider with the layout's top view.
        return root;
    }
}
