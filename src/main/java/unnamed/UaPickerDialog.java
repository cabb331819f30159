/*
 * Builds dialogs around a RecyclerView. The Context-only constructor edits the stored search
 * source: it lists its items in a multi-type adapter with ItemTouchHelper gestures, and adds
 * confirm and reset-to-default buttons. The other two constructors list every row of the UA
 * database through a lazily created adapter and show the dialog at once. When a click callback is
 * given, its title changes.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

import module.ua.UaDB;

public final class UaPickerDialog extends DialogBuilder
{
	// the list adapter, or the pick callback when built for choosing a UA
	public final Object adapter;

	public UaPickerDialog(Context context)
	{
		super(context, 14);

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.search_key_source, null, false);
		// i tracks the id being looked up so the report names the first absent view.
		int i = R.id.rec;
		RecyclerView recyclerView = (RecyclerView) CaptureUtils.findViewByIdRecursive(view, R.id.rec);
		if (recyclerView != null)
		{
			i = R.id.t;
			TextView textView = (TextView) CaptureUtils.findViewByIdRecursive(view, R.id.t);
			if (textView != null)
			{
				i = R.id.t2;
				TextView textView2 = (TextView) CaptureUtils.findViewByIdRecursive(view, R.id.t2);
				if (textView2 != null)
				{
					ConstraintLayout constraintLayout = (ConstraintLayout) view;
					BaseAdapter2 multiTypeAdapter = new MultiTypeViewAdapter(6);
					multiTypeAdapter.callback = new MultiListener(2, multiTypeAdapter);
					this.adapter = multiTypeAdapter;
					// One StringHolder is shared by the confirm and reset lambdas, so both act on
					// the same current search source.
					StringHolder stringHolder = new StringHolder();
					stringHolder.value = SettingsKeys.searchSource.get();
					recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
					recyclerView.setAdapter((RecyclerView.Adapter) this.adapter);

					// Attaches touch gestures to the list, handled by a callback that refers back
					// to this dialog.
					ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new TouchCallback(new SwitchLambda3(6, this)));
					itemTouchHelper.attachToRecyclerView(recyclerView);
					((BaseAdapter2) this.adapter).setList(((SearchSource) stringHolder.value).items);
					constraintLayout.getClass();
					setView(constraintLayout);
					Integer integer = R.string.confirm;
					setNeutralButton(new DispatchLambda(27, stringHolder, this), integer);
					this.setNegativeButton(R.string.reset2default, null, new SwitchLambda2(27, stringHolder));
					return;
				}
			}
		}
		// The report is followed by throw null, which raises a NullPointerException, so no dialog
		// is returned without its views.
		Logger2.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
		throw null;
	}

	public UaPickerDialog(BrowserActivity browserActivity)
	{
		// No callback is passed, which gives the edit-mode title.
		this(browserActivity, null);
	}

	public UaPickerDialog(Context context, ClickCallback clickCallback)
	{

		super(context, 14);
		context.getClass();

		// In this mode the field keeps the pick callback; the list adapter lives only in the lazy
		// value.
		this.adapter = clickCallback;

		TaskDispatcher3 taskDispatcher = new TaskDispatcher3(11, this);

		// Kotlin's lazy creates the adapter once, so both getValue calls below return the same
		// instance.
		Lazy listAdapter = LazyKt.lazy(taskDispatcher::get);

		RecyclerView list = new RecyclerView(context, null);
		setView(list);

		if (clickCallback != null)
			setTitle("选择UA");
		else
			setTitle("修改UA");

		// The confirm button is given no action.
		setNeutralButton(null, R.string.confirm);


		this.setNegativeButton("UA管理", null, new DialogButtonAction(27));

		list.setLayoutManager(new LinearLayoutManager(context, 1, false));
		list.setAdapter((UaListAdapter) listAdapter.getValue());

		BaseAdapter2 uaAdapter = (UaListAdapter) listAdapter.getValue();
		Lazy lazy2 = UaDB.lazyFactory;

		// The list is filled before show(), so callers do not need to show the dialog themselves.
		uaAdapter.setList(ViewUtils.getUaDb().queryAll());

		show();

	}
}
