/*
 * Receives the row, the picked index and the item at that index, unconverted.
 */
package choicelistener;

import com.obtezo.bbrowser.module.setting.view.SettingItemView;

/** Told which of a setting row's items was chosen. */
public interface SingleChoiceListener {
    void onChoice(SettingItemView view, int position, Object item);
}
