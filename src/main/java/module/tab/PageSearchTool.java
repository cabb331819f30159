/*
 * A search bar that inflates its layout and requires five views in it. Construction fails with an
 * error that names the first missing id. setSearchMode switches between a collapsed state and an
 * expanded edit, and animates the edit's layout width with a ValueAnimator. Clicking the view from
 * getBtnSearch turns search mode on, and clicking the one from getBtnClose turns it off. Turning
 * it off also calls onCloseSearch. setOnSearch attaches a text watcher that carries the search
 * callback. The view getters resolve lazily through ViewLookup instances, and the static helpers
 * below give other classes access to those private views.
 */
package module.tab;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.obtezo.bbrowser.R;

import unnamed.ClickHandler;
import unnamed.DensityUtil;
import unnamed.Logger2;
import unnamed.PageManageViews;
import unnamed.PageSearchAnimatorListener;
import unnamed.PageSearchAnimatorListener2;
import unnamed.CaptureUtils;
import unnamed.SearchTextWatcher;
import unnamed.StringFormat;
import unnamed.Supplier2;
import unnamed.TaskRunner3;
import unnamed.ViewLookup;
import kotlin.jvm.functions.Function1;

import view.Column;
import view.Edit;
import view.M3Img;

public final class PageSearchTool extends FrameLayout {
    /**
     * Each Lazy wraps a ViewLookup with index 0 to 4; the matching getter casts the resolved value
     * to Edit or M3Img.
     */
    public final Lazy searchEdit;
    public final Lazy btnSearch;
    public final Lazy btnClose;
    public final Lazy btnSort;
    public final Lazy btnMore;

    public Function1 onSearch;//搜索回调
    public Supplier2 onCloseSearch;//取消回调
    /**
     * Set once in the constructor from DensityUtil.dpToPx(100); it is the end value of the expand
     * animation.
     */
    public final int searchEditWidth;//展开动画

    /**
     * Holds the last value passed to setSearchMode, set before any animation runs.
     */
    public boolean searchMode;
    public final PageManageViews binding;

    public final boolean getSearchMode(){
        return searchMode;
    }

    /**
     * Doesn't check the current mode, so passing the same value again runs its animation again.
     */
    public final void setSearchMode(boolean searchModel2){
        this.searchMode = searchModel2;
        if (searchModel2) {
            this.getSearchEdit().setVisibility(View.VISIBLE);
            this.getBtnClose().setVisibility(View.VISIBLE);
            this.getBtnSearch().setVisibility(View.GONE);

            //展开
            ValueAnimator animator = ValueAnimator.ofInt(0, searchEditWidth);
            animator.setDuration(150L);
            animator.addUpdateListener(new PageSearchAnimatorListener(this,0));
            animator.addListener(new PageSearchAnimatorListener2(0, this));
            animator.start();
        } else {
            // Starts from the edit's current measured width, so an edit that is half open shrinks
            // from where it is, over 200 ms.
            ValueAnimator animator = ValueAnimator.ofInt(this.getSearchEdit().getWidth(), 0);
            animator.setDuration(200L);
            animator.addUpdateListener(new PageSearchAnimatorListener(this,1));
            animator.addListener(new PageSearchAnimatorListener2(1, this));
            // Posted on the edit with the same 200 ms delay as the collapse animation.
            this.getSearchEdit().postDelayed(new TaskRunner3(15,this), 200L);
            animator.start();
            // The close callback runs as the collapse starts, not when it ends; when it is null
            // nothing is called.
            Supplier2 onclosesearch = this.onCloseSearch;
            if (onclosesearch != null) {
                onclosesearch.get();
            }
        }

    }

    /* getter and setter */
    private final M3Img getBtnClose(){
        return (M3Img)this.btnClose.getValue();
    }
    private final M3Img getBtnSearch(){
        return (M3Img)this.btnSearch.getValue();
    }

    public final M3Img getBtnSort(){
        return (M3Img)this.btnSort.getValue();
    }

    public final M3Img getBtnMore(){
        return (M3Img)this.btnMore.getValue();
    }
    private final Edit getSearchEdit(){
        return (Edit)this.searchEdit.getValue();
    }

    public final Supplier2 getOnCloseSearch(){
        return onCloseSearch;
    }
    public final void setOnCloseSearch(Supplier2 value){
        this.onCloseSearch=value;
    }

    public final Function1 getOnSearch(){
        return onSearch;
    }

    /**
     * Each call adds a new SearchTextWatcher to binding's edit without removing earlier ones, so
     * repeated calls leave several watchers attached.
     */
    public final void setOnSearch(Function1 value){
        this.onSearch=value;

        Edit edit=(Edit)binding.ed;

        SearchTextWatcher watcher=new SearchTextWatcher(4,value);
        edit.addTextChangedListener(watcher);
    }

    public PageSearchTool(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated with attachToRoot false and then added by hand, so rootView is the layout's own
        // root, later cast to Column.
        View rootView=LayoutInflater.from(this.getContext()).inflate(R.layout.pt, this, false);

        this.addView(rootView);

        // i holds the id currently being looked up, so the error message below names the first
        // view that is missing.
        int i=R.id.c;

        // The lookups are nested, so a null at any step skips ahead to the error with i still set
        // to that id.
        M3Img viewC =(M3Img)CaptureUtils.findViewByIdRecursive(rootView, R.id.c);
        if (viewC!=null){
            i=R.id.ed;

            Edit viewEd = (Edit)CaptureUtils.findViewByIdRecursive(rootView, R.id.ed);
            if (viewEd!=null){
                i=R.id.i;

                M3Img viewI = (M3Img)CaptureUtils.findViewByIdRecursive(rootView, R.id.i);
                if (viewI!=null){
                    i=R.id.m;

                    M3Img viewM = (M3Img)CaptureUtils.findViewByIdRecursive(rootView, R.id.m);
                    if (viewM!=null){
                        i=R.id.s;

                        M3Img viewS = (M3Img)CaptureUtils.findViewByIdRecursive(rootView, R.id.s);
                        if (viewS!=null){
                            binding = new PageManageViews((Column) rootView, viewC, viewEd, viewI, viewM, viewS);

                            // The Lazy fields and searchEditWidth are assigned only on this path,
                            // where all five views were found.
                            searchEdit = LazyKt.lazy(new ViewLookup(this,0)::get);
                            btnSearch = LazyKt.lazy(new ViewLookup(this, 1)::get);
                            btnClose = LazyKt.lazy(new ViewLookup(this,2)::get);
                            btnSort = LazyKt.lazy(new ViewLookup(this,3)::get);
                            btnMore = LazyKt.lazy(new ViewLookup(this,4)::get);

                            searchEditWidth= DensityUtil.dpToPx(100);

                            // The listeners are set at the end of construction, which resolves
                            // these two lazy views right away.
                            getBtnSearch().setOnClickListener(v -> setSearchMode(true));
                            getBtnClose().setOnClickListener(v -> setSearchMode(false));

                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the log.
        Logger2.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Static accessors that let code outside the class reach the private view getters.
     */
    public static final M3Img searchButtonOf(PageSearchTool pageSearchTool){
        return pageSearchTool.getBtnSearch();
    }

    public static final Edit searchEditOf(PageSearchTool pageSearchTool){
        return pageSearchTool.getSearchEdit();
    }

    public static final M3Img closeButtonOf(PageSearchTool pageSearchTool){
        return pageSearchTool.getBtnClose();
    }

    /**
     * Applies the animator's current int value as the edit's layout width; requestLayout makes the
     * new width take effect.
     */
    public static void expandSearchEdit(PageSearchTool tool, ValueAnimator animator){
        Object animatedValue = animator.getAnimatedValue();
        int width = (int)animatedValue;
        tool.getSearchEdit().getLayoutParams().width=width;
        tool.getSearchEdit().requestLayout();
    }

    /**
     * Same steps as expandSearchEdit; with ofInt(width, 0) the value shrinks toward 0.
     */
    public static void collapseSearchEdit(PageSearchTool tool, ValueAnimator animator){
        Object normalAnimatedValue= animator.getAnimatedValue();
        int boxWidth=(int)normalAnimatedValue;
        tool.getSearchEdit().getLayoutParams().width=boxWidth;
        tool.getSearchEdit().requestLayout();
    }

    /**
     * Hides the soft keyboard using the edit's window token and an InputMethodManager taken from
     * StringFormat; a null edit does nothing.
     */
    public static void hideKeyboard(PageSearchTool tool) {
        View et = tool.getSearchEdit();
        if (et == null) {
        } else {
            InputMethodManager imm=(InputMethodManager) StringFormat.getSystemService("input_method");
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
    }

    public static final int defaultMode =0;

}
