/*
 * Runs one of two callbacks chosen by kind, with its captured values kept in untyped fields that
 * each case casts back. Kind 0 places the children of a layout in order, pairing the i-th
 * Placeable with the i-th list item and sharing one direction, pivot, size and alignment. Any
 * other kind takes a file name, posts a small task to the main handler, launches a rule download
 * job built from the captured url and strings, and clears the context's active task.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class LambdaAction implements Function1 {
	public final int kind;
	/**
	 * impl and arg1 to arg5 hold different types for each kind, so values that do not match kind
	 * fail with ClassCastException when invoke runs.
	 */
	public final Serializable impl;
	public final Object arg1;
	public final Object arg2;
	public final Serializable arg3;
	public final Serializable arg4;
	public final Object arg5;

	public LambdaAction(Serializable arg0, Object arg1, Object arg2, Serializable arg3, Serializable arg4,
						Object arg5, int kind) {
		this.kind = kind;
		this.impl = arg0;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.arg4 = arg4;
		this.arg5 = arg5;
	}

	@Override
	public final Object invoke(Object obj0) {
		switch (kind) {
			case 0: {
				Placeable[] placeable = (Placeable[]) impl;
				List<ListItem> items = (List<ListItem>) arg1;
				ScrollState scroll = (ScrollState) arg2;
				IntHolder pivot = (IntHolder) arg3;
				IntHolder crossAxisSize = (IntHolder) arg4;
				AlignmentHolder verticalPolicy = (AlignmentHolder) arg5;
				PlacementScope scope = (PlacementScope) obj0;

				// positionIndex walks placeable and items in step, so items must hold at least as
				// many entries as placeable has.
				int positionIndex = 0;
				for (Placeable child : placeable) {
					child.getClass();
					LayoutUtils.placeChild(scope, child, items.get(positionIndex), scroll.getLayoutDirection(),
							pivot.value, crossAxisSize.value, verticalPolicy.alignment);
					positionIndex++;
				}
				return Unit.INSTANCE;
			}
			default: {
				String url = (String) impl;
				BrowserContext vm = (BrowserContext) arg1;
				MutableFlag checkUpdateJob = (MutableFlag) arg2;
				String description = (String) arg3;
				String subFile = (String) arg4;
				Supplier2 subUrl = (Supplier2) arg5;
				String filename = (String) obj0;
				// A null file name throws NullPointerException here, before anything is posted or
				// launched.
				filename.getClass();

				AppContext.mainHandler.post(new LambdaRunnable(10));

				TaskRunner downloader = new TaskRunner(filename, null, 12);
				StringUtils.launchJob(new RuleDownloadJob(url, downloader, checkUpdateJob, description, subFile,
						subUrl, null));
				// The active task is cleared only after the download job has been handed to
				// launchJob.
				vm.activeTask = null;
				return Unit.INSTANCE;
			}
		}
	}
}
