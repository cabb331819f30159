package unnamed;

import android.view.View;

/**
 * 列表项长按监听接口
 */
public interface ItemLongClickListener2 {
    /**
     * 当适配器项目被长按时回调
     *
     * @param adapter 适配器实例
     * @param view    被长按的视图
     * @param pos     项目位置
     */
    boolean onItemLongClick(BaseAdapter2 adapter, View view, int pos);
}
