/*
 * Lays out RecyclerView cards as a vertical stack: one front card slides up from the bottom as the
 * user scrolls, while earlier cards pile above it in tiers whose spacing shrinks by a factor of
 * 0.8 per level. Both onLayoutChildren and scrollVerticallyBy clamp scrollOffset to
 * itemHeight..itemCount*itemHeight and then call layoutEchelon, which derives the visible position
 * range from that offset, recycles views outside it and places and scales the rest.
 */
package com.obtezo.bbrowser.module.pagemanage.layoutmanager.echelon;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import layoutinfo.ItemViewInfo;

import java.util.ArrayList;
import java.util.List;

public class EchelonLayoutManager extends RecyclerView.LayoutManager {

    public int itemHeight;
    public int itemWidth;
    public int itemCount;
    public int scrollOffset;

    public final int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes are skipped, so no predictive item animations are computed; an empty
        // adapter leaves existing views in place.
        if (state.getItemCount() == 0 || state.isPreLayout()) {
            return;
        }

        removeAndRecycleAllViews(recycler);

        //卡片大小：宽为可用宽度的0.87，高为宽的1.46倍
        itemWidth = (int) ((getWidth() - getPaddingLeft() - getPaddingRight()) * 0.87F);
        // E.g. 1000 px of usable width gives itemWidth 870 and itemHeight 1270 (870 * 1.46 =
        // 1270.2, truncated).
        itemHeight = (int) (itemWidth * 1.46F);

        itemCount = getItemCount();
        //约束滚动位置
        scrollOffset = Math.min(Math.max(itemHeight, scrollOffset), itemCount * itemHeight);
        layoutEchelon(recycler);
    }

    //根据手指滑动更新滚动位置
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
                                  RecyclerView.State state) {
        //---------limit scroll range---------
        int t = scrollOffset + dy;
        // Since t is the old offset plus dy, the returned value is the change actually applied;
        // e.g. offset 1270 with dy -100 clamps back to 1270 and returns 0, telling RecyclerView
        // the edge was reached.
        scrollOffset = Math.min(Math.max(itemHeight, t), itemCount * itemHeight);
        layoutEchelon(recycler);
        //------------------------------------
        return scrollOffset - t + dy;   //实际消费的滚动距离
    }

    //按梯田方式，从后往前按次序摆放卡片，并处理卡片大小、位置动画
    public final void layoutEchelon(RecyclerView.Recycler recycler) {
        if (getItemCount() == 0) {
            return;
        }

        int firstVisPos = (int) Math.floor(scrollOffset / itemHeight);   //第一个显示的图片在数据数组里的序号，从后往前的序号
        int bottomPosition = getContentHeight() - itemHeight;   //当前卡片可摆放的底部位置
        // E.g. itemHeight 1270 and scrollOffset 3175 give firstVisPos 2, offset 635 and percent
        // 0.5, so the front card is halfway through its slide.
        int offset = scrollOffset % itemHeight;
        float percent = offset * 1F / itemHeight;  //针对可见条目0~1的动画百分比
        List<ItemViewInfo> layouts = new ArrayList<>();

        //------------generate layout -----------
        for (int i = firstVisPos - 1, level = 1; i >= 0; i--, level++) {
            //递减缩放计算
            double maxOffset = (getContentHeight() - itemHeight) / 2;   //最大化后的卡片 top 偏移量
            double levelOffset = Math.pow(0.8, level) * maxOffset;    //这一层卡片的偏移量
            double levelScale = Math.pow(0F, level - 1);
            ItemViewInfo layout = new ItemViewInfo((int) (bottomPosition - percent * levelOffset),
                    (float) ((1.0F - percent * 1.0F) * levelScale));
            // Inserting at index 0 keeps the list ordered from the lowest position up to the front
            // card, matching the startPos + i lookup below; the loop stops once a tier reaches the
            // top edge.
            layouts.add(0, layout);
            bottomPosition = (int) (bottomPosition - levelOffset);  //累计偏移量
            if (bottomPosition <= 0) {
                //移出界面的最后一张图片
                layout.top = (int) (bottomPosition + levelOffset);
                layout.scale = (float) Math.pow(0F, level - 1);
                break;
            }
        }
        // The front card's top moves from the content bottom at offset 0 up toward the bottom slot
        // as offset nears itemHeight. At the maximum offset firstVisPos equals itemCount and no
        // such item exists, so the last item becomes the front position.
        if (firstVisPos < itemCount) {
            layouts.add(new ItemViewInfo(getContentHeight() - offset,
                    1F));
        } else {
            firstVisPos = firstVisPos - 1;
        }

        int layoutCount = layouts.size();
        int startPos = firstVisPos - (layoutCount - 1);   //最前面一张卡片的序号

        //移除屏幕外的 view
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View childView = getChildAt(i);
            int pos = getPosition(childView);
            if (pos > firstVisPos || pos < startPos) {
                removeAndRecycleView(childView, recycler);
            }
        }

        // getViewForPosition below checks the scrap first, so cards still in range are reattached
        // rather than created anew.
        detachAndScrapAttachedViews(recycler);

        //---------- do layout children -------------------
        for (int i = 0, cnt = layoutCount; i < cnt; i++) {
            View view = recycler.getViewForPosition(startPos + i);   //真正把数据列表里的每一项填充进去
            ItemViewInfo layoutSpec = layouts.get(i);

            // Views are added from the back tier to the front card, so later positions draw on
            // top.
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            int l = (getWidth() - getPaddingLeft() - getPaddingRight()
                    - itemWidth) / 2;
            int t = layoutSpec.top;

            layoutDecoratedWithMargins(view, l, t, l + itemWidth, t + itemHeight);
            //布局view之后设置它的缩放
            view.setPivotX(view.getWidth() / 2);    //缩放中心
            // Scaling pivots on the top center, so a shrunken card keeps its top edge and stays
            // horizontally centred.
            view.setPivotY(0);

            view.setScaleX(layoutSpec.scale);
            view.setScaleY(layoutSpec.scale);
        }
        //------------------------------------------------
    }

}
