/*
 * Binds browsing-history entries to RecyclerView rows and supplies each position's section-header
 * label. Row holders are built from the history_item2 layout by looking up its checkbox, logo,
 * subtitle and title views. Binding fills those views from a History entry and queues the site
 * icon with the image loader. It also shows the checkbox only while the settings read through
 * stateRef are in selection mode, and shows the URL line only when a global setting allows it.
 */
package unnamed;
import kotlin.Lazy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import java.util.Locale;

import view.M3Img;
import view.M3Text;

public final class HistoryAdapter extends AdapterBase implements HeaderTextProvider, com.chad.library.adapter.base.module.LoadMoreModule
{
	/**
	 * Source of the BrowserSettings read on every bind; when null, the row checkboxes stay hidden.
	 */
	public final Supplier2 stateRef;

	public HistoryAdapter(final HistoryStore stateRef)
	{
		super();
		this.stateRef = stateRef;
	}

	@Override
	public final String getHeaderText(final RecyclerView recyclerView, final int n)
	{
		recyclerView.getClass();
		String s = "";
		// Returns an empty label when n is past the data size, the entry is missing, or it has no
		// day string; otherwise the day string is upper-cased with the device's default locale.
		if (n < this.getData().size())
		{
			final History historyEntry = (History) ListUtils.getOrNull(n, this.getData());
			if (historyEntry != null)
			{
				final String e = historyEntry.sameDayStr;
				if (e != null)
				{
					final String s2 = s = e.toUpperCase(Locale.getDefault());
					s2.getClass();
				}
			}
		}
		return s;
	}

	@Override
	public final void convert(final BaseViewHolder baseViewHolder, final Object o)
	{
		final VBViewHolder vbViewHolder = (VBViewHolder) baseViewHolder;
		final History historyEntry = (History) o;
		historyEntry.getClass();
		final HistoryItemHolder historyItemHolder = (HistoryItemHolder) vbViewHolder.binding;

		// Concatenating with "" turns a null title into the text "null" instead of throwing.
		vbViewHolder.setText(R.id.ty, historyEntry.title + "");
		TextView textView = historyItemHolder.ty;
		TextView textView2 = historyItemHolder.sub;
		MaterialCheckBox materialCheckBox = historyItemHolder.cb;
		textView.setText(historyEntry.title + "");
		M3Img logo = historyItemHolder.logo;
		// Clears the icon left by a recycled row so the previous entry's logo is not shown while
		// the new one loads.
		logo.setImageResource(0);

		String galleryKey = historyEntry.url;
		Lazy lazy = WebIconCache.cacheLazy;
		// Uses the cached icon for this URL, or the history drawable when none is cached.
		Object iconData = WebIconCache.getCachedOrFallback(galleryKey, R.drawable.history);

		ImageLoader imageLoader = CacheHolder.getInstance(logo.getContext());
		ImageRequestBuilder requestBuilder = new ImageRequestBuilder(logo.getContext());
		requestBuilder.data = iconData;
		ImageTargets.into(requestBuilder, logo);
		imageLoader.enqueue(requestBuilder.build());
		if (this.stateRef != null)
		{
			final BrowserSettings browserSettings = (BrowserSettings) this.stateRef.get();
			if (browserSettings != null && browserSettings.selectionMode)
			{
				materialCheckBox.setVisibility(View.VISIBLE);
			}
			else
			{
				materialCheckBox.setVisibility(View.GONE);
			}
		}
		else
		{
			materialCheckBox.setVisibility(View.GONE);
		}
		// The old listener is detached before setChecked, so restoring this entry's state on a
		// recycled row cannot fire a listener bound to a different entry; a new one bound to this
		// entry is attached afterwards.
		materialCheckBox.setOnCheckedChangeListener(null);
		materialCheckBox.setChecked(historyEntry.selected);
		materialCheckBox.setOnCheckedChangeListener(new CheckedChangeLambda(5, historyEntry));
		if ((Boolean) SettingsKeys.historyShowUrl.get())
		{
			// 0 and 8 are View.VISIBLE and View.GONE.
			textView2.setVisibility(0);
			textView2.setText(historyEntry.url + "");
		}
		else
		{
			textView2.setVisibility(8);
		}
	}

	@Override
	public final RootViewProvider onCreateViewHolder(final ViewGroup viewGroup)
	{
		// attachToRoot is false because the RecyclerView attaches the row itself.
		final View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.history_item2, viewGroup, false);
		// missingId always holds the id currently being looked up, so the report names the first
		// absent view in the order cb, logo, sub, ty.
		int missingId = R.id.cb;
		final MaterialCheckBox cb = (MaterialCheckBox) CaptureUtils.findViewByIdRecursive(inflate, R.id.cb);
		if (cb != null)
		{
			missingId = R.id.logo;
			final M3Img logo = (M3Img) CaptureUtils.findViewByIdRecursive(inflate, R.id.logo);
			if (logo != null)
			{
				missingId = R.id.sub;
				final TextView sub = (TextView) CaptureUtils.findViewByIdRecursive(inflate, R.id.sub);
				if (sub != null)
				{
					missingId = R.id.ty;
					final M3Text extraTy = (M3Text) CaptureUtils.findViewByIdRecursive(inflate, R.id.ty);
					if (extraTy != null)
					{
						return new HistoryItemHolder((LinearLayoutCompat) inflate, cb, logo, sub, extraTy);
					}
				}
			}
		}
		// Reports the missing view and returns null rather than a holder.
		Logger2.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
		return null;
	}

	/** Redraws every row (the selection changed). */
	public final void refresh()
	{
		notifyDataSetChanged();
	}

	/** Shows this list instead of the current one. */
	public final void setNewList(java.util.List list)
	{
		setList(list);
	}

	/** The context the rows are made in. */
	public final android.content.Context hostContext()
	{
		return getContext();
	}
}
