/*
 * Supplies values for a search tab page by kind: the title for 0 and 3, the entry count of the
 * current page for 1 and 4, and zero after reading the current page for 2 and 5. Any other kind
 * inflates the group page layout and returns a binding built from it. The binding path looks up
 * eight child views by ID and, if any is missing, returns null after logging that view's resource
 * name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.obtezo.bbrowser.R;

import module.navbarv3.NavBar3;
import module.supersearch.SSTab;
import module.supersearch.view.SuperSVpX;

import view.BarStub;
import view.Card;
import view.Column;
import view.M3Img;

public final class SearchPageSupplier implements Supplier2
{
	public final SearchTabPage page;
	public final int kind;

	public SearchPageSupplier(SearchTabPage page, int kind)
	{
		this.kind = kind;
		this.page = page;
	}

	@Override
	public final Object get()
	{
		switch (kind)
		{
			case 0:
			{
				return this.page.getTitle();
			}
			case 1:
			{
				SearchTabState state = this.page.getCurrentPage();

				// A missing page or missing entry list counts as zero entries; the count is
				// returned as a boxed Integer.
				if ((state != null && (state.entries != null))) return state.entries.size();
				else return 0;
			}
			case 2:
			{
				this.page.getCurrentPage();

				return 0;
			}
			case 3:
			{
				return this.page.getTitle();
			}
			case 4:
			{
				SearchTabState state = this.page.getCurrentPage();

				if ((state != null && (state.entries != null))) return state.entries.size();
				else return 0;
			}
			case 5:
			{
				this.page.getCurrentPage();

				return 0;
			}
			default:
			{
				// Inflated with no parent, so the view is not attached anywhere and the layout
				// root gets no layout params from a parent.
				View view = LayoutInflater.from(page.getHostContext())
						.inflate((int) R.layout.super_search_group_page_v5, null, false);
				// pos is moved to each ID just before that ID is searched, so after a failed
				// lookup it names the view that was missing; for example a missing tab leaves pos
				// at R.id.tab.
				int pos = R.id.bottomNav;
				NavBar3 bottomNav = (NavBar3) CaptureUtils.findViewByIdRecursive(view, (int) R.id.bottomNav);

				if (bottomNav != null)
				{
					pos = R.id.bottombarstub;

					BarStub bottomBarStub = (BarStub) CaptureUtils.findViewByIdRecursive(view, (int) R.id.bottombarstub);

					if (bottomBarStub != null)
					{
						pos = R.id.setting;

						M3Img setting = (M3Img) CaptureUtils.findViewByIdRecursive(view, (int) R.id.setting);

						if (setting != null)
						{
							pos = R.id.settingCard;

							Card settingCard = (Card) CaptureUtils.findViewByIdRecursive(view, (int) R.id.settingCard);

							if (settingCard != null)
							{
								pos = R.id.tab;

								SSTab tab = (SSTab) CaptureUtils.findViewByIdRecursive(view, (int) R.id.tab);

								if (tab != null)
								{
									pos = R.id.topNav;

									NavBar3 topNav = (NavBar3) CaptureUtils.findViewByIdRecursive(view, (int) R.id.topNav);

									if (topNav != null)
									{
										pos = R.id.topbarstub;

										BarStub topBarStub = (BarStub) CaptureUtils.findViewByIdRecursive(view, (int) R.id.topbarstub);

										if (topBarStub != null)
										{
											pos = R.id.vp;

											SuperSVpX vp = (SuperSVpX) CaptureUtils.findViewByIdRecursive(view, (int) R.id.vp);

											if (vp != null)
											{
												// The inflated root must be a Column, or the cast
												// fails; settingCard is required to exist but is not
												// passed to the binding.
												return new SearchPageBinding((Column) view, bottomNav, bottomBarStub, setting,
														tab, topNav, topBarStub, vp);
											}
										}
									}
								}
							}
						}
					}
				}

				// getResourceName returns the full package:type/entry name of the missing ID for
				// the log message.
				String missingViewName = view.getResources().getResourceName(pos);
				Logger2.error("Missing required view with ID: ".concat(missingViewName));
				return null;
			}
		}
	}
}
