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

	public SearchEngineItemBinding2(LinearLayoutCompat root, MyMaterialTextView textView)
	{

		rootLayout = root;

		titleView = textView;
	}

	@Override
	public final View getRoot()
	{
		return rootLayout;
	}
}
