package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import view.MyMaterialTextView;

/**
 * Binding of a LinearLayoutCompat root and its title text view. getRoot returns the layout.
 */
public final class SearchEngineItemBinding2 implements RootViewProvider
{
	public final LinearLayoutCompat rootLayout;
	public final MyMaterialTextView titleView;
	/** The text view under the name the input tip list reads (MultiTypeViewAdapter kind 4). */
	public final MyMaterialTextView tipText;

	public SearchEngineItemBinding2(LinearLayoutCompat root, MyMaterialTextView textView)
	{

		rootLayout = root;

		titleView = textView;
		tipText = textView;
	}

	@Override
	public final View getRoot()
	{
		return rootLayout;
	}
}
