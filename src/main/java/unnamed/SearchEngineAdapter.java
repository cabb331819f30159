/*
 * List adapter for search-engine rows. Each row shows the item's name and, when the item's
 * textColor string is non-empty, loads that string as image data into the icon. The row whose
 * rowId matches the current engine's rowId gets the selected background and a blue title, and its
 * adapter position is saved. Other rows get the plain background and text color.
 */
package unnamed;
import kotlin.Lazy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import module.searchengine.SearchEngineDB;

import view.M3Img;
import view.M3Text;

public final class SearchEngineAdapter extends AdapterBase
{
	/**
	 * Adapter position of the last bound row that matched the current engine; binding a
	 * non-matching row leaves it unchanged.
	 */
	public int selectedPosition;

	@Override
	public final RootViewProvider onCreateViewHolder(ViewGroup parent)
	{
		return SearchEngineItemBinding.inflate(LayoutInflater.from(getContext()), parent);
	}

	@Override
	public final void convert(BaseViewHolder holder, Object item)
	{
		VBViewHolder vbViewHolder = (VBViewHolder) holder;
		HomeItem homeItem = (HomeItem) item;
		homeItem.getClass();
		SearchEngineItemBinding binding = (SearchEngineItemBinding) vbViewHolder.binding;
		M3Text title = binding.title;
		View container = binding.container;
		M3Img icon = binding.icon;
		title.setText(homeItem.name);

		Lazy dispatcher = SearchEngineDB.engineLazy;
		Long selectedName = AppContainer.getInstance().getCurrentEngine().rowId;
		if (CoroutineScopeUtil.areEqual(selectedName, homeItem.rowId))
		{
			selectedPosition = vbViewHolder.getAbsoluteAdapterPosition();
			// Both branches set the background and text color because recycled holders keep the
			// previous row's look.
			container.setBackground(getContext().getDrawable(R.drawable.search_engine_bg_select));
			title.setTextColor(getContext().getResources().getColor(R.color.blue));
		}
		else
		{
			container.setBackground(getContext().getDrawable(R.drawable.search_engine_bg));
			title.setTextColor(getContext().getResources().getColor(R.color.text_color));
		}
		String deviceName = homeItem.textColor;
		if (deviceName != null && deviceName.length() > 0)
		{
			icon.setVisibility(View.VISIBLE);
			String deviceModel = homeItem.textColor;
			// The textColor string becomes the request data and the icon becomes its target; the
			// built request is then enqueued on the loader.
			ImageLoader loader = CacheHolder.getInstance(icon.getContext());
			ImageRequestBuilder builder = new ImageRequestBuilder(icon.getContext());
			builder.data = deviceModel;
			ImageTargets.into(builder, icon);
			loader.enqueue(builder.build());
		}
		else
		{
			icon.setVisibility(View.GONE);
		}
		String icon2 = homeItem.name;
		// A null or empty name hides the title view, even though its text was already set above.
		if (icon2 != null && icon2.length() > 0)
		{
			title.setVisibility(View.VISIBLE);
		}
		else
		{
			title.setVisibility(View.GONE);
		}
	}

	/** Redraws every row (after the current engine changed). */
	public final void refresh()
	{
		notifyDataSetChanged();
	}
}
