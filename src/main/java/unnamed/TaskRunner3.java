/*
 * Bundles many small one-shot actions into a single Runnable type so they can be posted to
 * handlers or executors. Each case casts impl to the type it expects and then acts on it: it
 * restores saved fragment state, shows the soft keyboard on a focused input, refreshes an adapter,
 * sends process pause and stop events, cancels a scheduled future, sets up a camera screen,
 * scrolls a list, or unbinds camera use cases. Every action runs once and keeps no state apart
 * from the fields it writes on impl.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import module.navbarv3.NavBar3;
import module.qrcode.SaomaActivity;
import module.search.SearchRec;
import module.tab.PageSearchTool;

/**
 * Runnable whose action depends on kind. The type impl must have is fixed by kind; a kind without
 * a case does nothing.
 */
public final class TaskRunner3 implements Runnable {
	public final int kind;
	/**
	 * A kind whose case expects another type than impl holds fails with ClassCastException in run.
	 */
	public final Object impl;

	public TaskRunner3(int kind, Object obj) {
		this.kind = kind;
		this.impl = obj;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 2: {
				FragmentInstance fragment = (FragmentInstance) this.impl;
				FragmentHostState hostState = fragment.hostState;
				Bundle bundle = fragment.savedState;
				hostState.controller.restoreState(bundle);
				// savedState is cleared after it is restored, so the same bundle is not applied a
				// second time.
				fragment.savedState = null;
				return;
			}
			case 3: {
				Iterator iterator = ((FragmentHost) this.impl).listeners.iterator();
				// Any listener present makes this throw; only an empty listener collection returns
				// normally.
				if (iterator.hasNext()) {
					throw StringFormat.unexpectedElement(iterator);
				}
				return;
			}
			case 4: {
				BooleanCallback callable = (BooleanCallback) this.impl;
				callable.onResult(null);
				return;
			}
			case 5: {
				ScheduledFuture sc = (ScheduledFuture) this.impl;
				// Passing true lets a task that is already running be interrupted as well as
				// stopping one that has not started.
				sc.cancel(true);
				return;
			}
			case 6: {
				SearchPanelController controller = (SearchPanelController) this.impl;
				View inputView = ((ViewHolder) controller.binding).editText;
				InputMethodManager imm = (InputMethodManager) StringFormat.getSystemService("input_method");
				// The view is made focusable before requestFocus, since a view that cannot take
				// focus does not get it.
				inputView.setFocusable(true);
				inputView.setFocusableInTouchMode(true);
				inputView.requestFocus();
				Handler handler = new Handler(Looper.getMainLooper());
				// The keyboard is requested through both showSoftInput and toggleSoftInput, with
				// the result receiver tied to a main-looper Handler.
				imm.showSoftInput(inputView, 0, new SoftInputReceiver(handler));
				imm.toggleSoftInput(2, 1);
				return;
			}
			case 8: {
				((MultiTypeAdapter) this.impl).notifyDataSetChanged();
				return;
			}
			case 10: {
				PageLoader helper = (PageLoader) this.impl;
				helper.progressDialog.setMessage("图片转换中...");
				return;
			}
			case 12: {
				EditDialogBinding binding = (EditDialogBinding) this.impl;
				binding.input.selectAll();
				return;
			}
			case 13: {
				View navBar = (NavBar3) this.impl;
				ViewParent parent = navBar.getParent();
				// A view that has no parent throws NullPointerException here instead of failing at
				// the cast.
				parent.getClass();
				((ViewGroup) parent).setClipChildren(false);
				return;
			}
			case 14: {
				StringHolder holder = (StringHolder) this.impl;
				((Supplier2) holder.value).get();
				return;
			}
			case 15: {
				PageSearchTool pageSearchTool = (PageSearchTool) this.impl;
				PageSearchTool.hideKeyboard(pageSearchTool);
				return;
			}
			case 17: {
				WebChromeInputDialogBinding binding = (WebChromeInputDialogBinding) this.impl;
				EditText editText = (EditText) binding.content;
				// The caret goes to the end of the existing text before the field takes focus.
				editText.setSelection(editText.length());
				Object systemService = AppContext.getApplication().getSystemService("input_method");
				systemService.getClass();
				InputMethodManager imm = (InputMethodManager) systemService;
				editText.setFocusable(true);
				editText.setFocusableInTouchMode(true);
				editText.requestFocus();
				Handler handler = new Handler(Looper.getMainLooper());
				imm.showSoftInput(editText, 0, new SoftInputReceiver(handler));
				imm.toggleSoftInput(2, 1);
				return;
			}
			case 18: {
				ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.impl;
				LifecycleDispatcher registry = tracker.registry;
				// ON_STOP is sent only when nothing is started and a pause has already gone out;
				// with resumedCount 0 and startedCount 1, only ON_PAUSE is dispatched.
				if (tracker.resumedCount == 0) {
					tracker.pauseSent = true;
					registry.handleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
				}
				if (tracker.startedCount == 0 && tracker.pauseSent) {
					registry.handleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
					tracker.stopSent = true;
				}
				return;
			}
			case 19: {
				((DeferredTaskQueue) this.impl).runPending();
				return;
			}
			case 22: {
				ColorFilterProvider filterProvider = (ColorFilterProvider) this.impl;
				filterProvider.update();
				return;
			}
			case 23: {
				RippleHostView host = (RippleHostView) this.impl;
				RippleHostView.a(host);
				return;
			}
			case 24: {
				SaomaActivity activity = (SaomaActivity) impl;
				StringHolder fb = new StringHolder();
				// With camera permission the camera is set up at once; otherwise a dialog asks
				// first, and both of its listeners share the same holder fb.
				if (PermissionHelper.isGranted(activity.getHostContext(),
						StringUtils.listOf(new String[]{"android.permission.CAMERA"}))) {
					SaomaActivity.setupCamera(fb, activity, true);
				} else {
					DialogBuilder hc = new DialogBuilder(activity.getHostContext(), 14);
					hc.setMessage(com.obtezo.bbrowser.R.string.open_camera_tip);
					Integer p1 = com.obtezo.bbrowser.R.string.agree;
					hc.setPositiveButton(new PermissionDialogListener(activity, fb), p1);
					hc.setNegativeButton(com.obtezo.bbrowser.R.string.deny, null, new PermissionDialogListener(fb, activity));
					hc.show();
				}
				// The two buttons get their listeners whether or not permission was already
				// granted.
				SaomaBinding binding = (SaomaBinding) activity.getBinding();
				Ref qrDrawable = new Ref();
				binding.primaryButton.setOnClickListener(new ActionClickListener2(qrDrawable, binding, activity, fb, 2));
				binding.secondaryButton.setOnClickListener(new ActionClickListener(11, activity));
				return;
			}
			case 25: {
				SearchRec searchRec = (SearchRec) this.impl;
				RecyclerView.Adapter adapter = searchRec.getAdapter();
				if (adapter != null) {
					int count = adapter.getItemCount();
					searchRec.listLayoutManager.scrollToPosition(count - 1);
				}
				return;
			}
			case 27: {
				AbstractMap useCases = (UseCaseMap) ((CameraHelper) this.impl).useCases;
				// A null map is skipped; otherwise every use case in it is unbound.
				if (useCases != null) {
					for (UseCaseBinding useCase : (Collection<UseCaseBinding>) useCases.values()) {
						useCase.unbind();
					}
				}
				return;
			}
			case 28: {
				ItemBinder binder = (ItemBinder) this.impl;
				binder.rebind();
				return;
			}
		}
	}
}
