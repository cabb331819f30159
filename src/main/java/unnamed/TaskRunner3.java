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

import androidx.compose.material.ripple.RippleHostView;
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
 * Runnable whose action depends on kind. The type impl must have is fixed by kind, and kinds above
 * 28 all take the SwipeRefreshLayout branch.
 */
public final class TaskRunner3 implements Runnable {
	public final int kind;
	public final Object impl;

	public TaskRunner3(int kind, Object obj) {
		this.kind = kind;
		this.impl = obj;
	}

	/**
	 * Under the lock, drops the pending image and delivers the latest one. latestImage is cleared
	 * before delivery so the same frame is handed over at most once.
	 */
	private final void clearPendingCallback() {
		ImageHolder holder = (ImageHolder) impl;
		synchronized (holder.lock) {
			holder.pendingImage = null;
			ImageFrame image = holder.latestImage;
			if (image != null) {
				holder.latestImage = null;
				holder.deliver(image);
			}
		}
	}

	/**
	 * Detaches the registry entries for this request's keys while holding the dispatcher lock.
	 */
	private final void releaseSelectionHandler() {
		DownloadRequest reqQueueManager = (DownloadRequest) impl;
		reqQueueManager.validate();
		RequestParams dispatcher = (RequestParams) reqQueueManager.registry;
		Set uniqueTags = (HashSet) reqQueueManager.keys;
		synchronized (dispatcher.lock) {
			// A null key set means every tag currently in the registry.
			for (Iterator iterator = (uniqueTags == null ? ((HashMap) dispatcher.entries).keySet() : uniqueTags)
					.iterator(); iterator.hasNext();) {
				RequestTag tag = (RequestTag) iterator.next();
				// Tags with no entry are skipped.
				if (((HashMap) dispatcher.entries).containsKey(tag)) {
					dispatcher.detachEntry((TagToken) ((HashMap) dispatcher.entries).get(tag));
				}
			}
		}
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				AbstractMap useCases = (UseCaseMap) ((RequestParams) this.impl).useCases;
				if (useCases != null) {
					for (UseCaseBinding useCase : (Collection<UseCaseBinding>) useCases.values()) {
						useCase.unbind();
					}
				}
				return;
			}
			case 1: {
				FontMetadataLoader loader = (FontMetadataLoader) this.impl;
				// Returns early without fetching anything when no callback is registered.
				synchronized (loader.lock) {
					if (loader.callback == null) {
						return;
					}
				}
				try {
					FontInfo info = loader.fetchFont();
					int resultCode = info.resultCode;
					if (resultCode == 2) {
						synchronized (loader.lock) {
						}
					}
					// Any non-zero result goes through the catch below and reaches onFailed.
					if (resultCode != 0) {
						throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
					}
					EmojiMetadata metadata;
					try {
						Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
						FontProviderHelper helper = loader.fontHelper;
						Context context = loader.context;
						helper.getClass();
						FontInfo[] fonts = new FontInfo[]{info};
						// Each beginSection is closed in a finally block so the trace sections
						// stay balanced when a step throws.
						Trace.beginSection(TraceLabels.label("TypefaceCompat.createFromFontInfo"));
						Typeface typeface;
						try {
							typeface = TypefaceHelper.impl.createFromFontInfo(context, fonts, 0);
						} finally {
							Trace.endSection();
						}
						MappedByteBuffer buffer = (MappedByteBuffer) androidx.core.graphics.TypefaceCompatUtil.mmap(loader.context, null, info.uri);
						// A missing mapped file or typeface is reported as a failure.
						if (buffer == null || typeface == null) {
							throw new RuntimeException("Unable to open file.");
						}
						try {
							Trace.beginSection("EmojiCompat.MetadataRepo.create");
							metadata = new EmojiMetadata(typeface, MetadataParser.read(buffer));
						} finally {
							Trace.endSection();
						}
					} finally {
						Trace.endSection();
					}
					// The callback is read again under the lock. If it is null by now, the loaded
					// metadata is dropped.
					synchronized (loader.lock) {
						LoaderCallback callback = loader.callback;
						if (callback != null) {
							callback.onLoaded(metadata);
						}
					}
					loader.cleanUp();
				} catch (Throwable error) {
					synchronized (loader.lock) {
						LoaderCallback callback = loader.callback;
						if (callback != null) {
							callback.onFailed(error);
						}
					}
					loader.cleanUp();
				}
				return;
			}
			case 2: {
				FragmentInstance fragment = (FragmentInstance) this.impl;
				FragmentHostState hostState = fragment.hostState;
				Bundle bundle = fragment.savedState;
				hostState.controller.restoreState(bundle);
				// Saved state is cleared after restoring so it is applied only once.
				fragment.savedState = null;
				return;
			}
			case 3: {
				Iterator iterator = ((FragmentHost) this.impl).listeners.iterator();
				// listeners must be empty. Any element makes this throw.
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
				sc.cancel(true);
				return;
			}
			case 6: {
				SearchPanelController controller = (SearchPanelController) this.impl;
				View inputView = ((SearchPanelBinding) controller.binding).inputView;
				InputMethodManager imm = (InputMethodManager) StringFormat.getSystemService("input_method");
				// Focusability is enabled first because requestFocus does not give focus to a
				// non-focusable view.
				inputView.setFocusable(true);
				inputView.setFocusableInTouchMode(true);
				inputView.requestFocus();
				Handler handler = new Handler(Looper.getMainLooper());
				imm.showSoftInput(inputView, 0, new SoftInputReceiver(handler));
				// Forces the keyboard shown, using SHOW_FORCED with HIDE_IMPLICIT_ONLY.
				imm.toggleSoftInput(2, 1);
				return;
			}
			case 7: {
				clearPendingCallback();
				return;
			}
			case 8: {
				((MultiTypeAdapter) this.impl).notifyDataSetChanged();
				return;
			}
			case 9: {
				releaseSelectionHandler();
				return;
			}
			case 10: {
				PageLoader helper = (PageLoader) this.impl;
				helper.progressDialog.setMessage("图片转换中...");
				return;
			}
			case 11: {
				MaterialButton button = (MaterialButton) this.impl;
				MaterialButton.a(button);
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
				PageSearchTool.refresh(pageSearchTool);
				return;
			}
			case 16: {
				PreviewUseCase previewUseCase = (PreviewUseCase) this.impl;
				previewUseCase.update();
				return;
			}
			case 17: {
				WebChromeInputDialogBinding binding = (WebChromeInputDialogBinding) this.impl;
				EditText editText = (EditText) binding.content;
				// The cursor is moved to the end of the text before the keyboard opens.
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
				// ON_PAUSE is sent only when nothing is resumed. ON_STOP needs nothing started and
				// a pause already sent, so STOP never precedes PAUSE here.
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
			case 20: {
				FragmentCommitHelper helper = (FragmentCommitHelper) this.impl;
				Object fragment = helper.fragment;
				// Runs only while the fragment is added, not being removed, and its activity is
				// still alive. The pending callback is taken and cleared before it runs, so it
				// runs once.
				if (((FragmentHost2) fragment).isAdded() && !((FragmentHost2) fragment).isRemoving()
						&& !StringUtils.isActivityGone(((FragmentHost2) fragment).getActivity())) {
					TaggedHolder callbackHolder = helper.pendingCallback;
					helper.pendingCallback = null;
					if (callbackHolder != null) {
						((ViewHost) callbackHolder.first).getClass();
						((Runnable) callbackHolder.second).run();
					}
					helper.committed = true;
					((FragmentHost2) fragment).onCommitted();
				}
				return;
			}
			case 21: {
				FragmentCommitHelper helper = (FragmentCommitHelper) this.impl;
				Object fragment = helper.fragment;
				// Identical to kind 20.
				if (((FragmentHost2) fragment).isAdded() && !((FragmentHost2) fragment).isRemoving()
						&& !StringUtils.isActivityGone(((FragmentHost2) fragment).getActivity())) {
					TaggedHolder callbackHolder = helper.pendingCallback;
					helper.pendingCallback = null;
					if (callbackHolder != null) {
						((ViewHost) callbackHolder.first).getClass();
						((Runnable) callbackHolder.second).run();
					}
					helper.committed = true;
					((FragmentHost2) fragment).onCommitted();
				}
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
				// With camera permission the camera is set up directly. Otherwise a dialog asks
				// for it.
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
				// The buttons are wired whether or not permission was granted.
				SaomaBinding binding = (SaomaBinding) activity.getBinding();
				ObjectHolder qrDrawable = new ObjectHolder();
				binding.primaryButton.setOnClickListener(new ActionClickListener2(qrDrawable, binding, activity, fb, 2));
				binding.secondaryButton.setOnClickListener(new ActionClickListener(11, activity));
				return;
			}
			case 25: {
				SearchRec searchRec = (SearchRec) this.impl;
				RecyclerView.Adapter adapter = searchRec.getAdapter();
				if (adapter != null) {
					int count = adapter.getItemCount();
					// Targets the last position, so an empty adapter passes -1.
					searchRec.listLayoutManager.scrollToPosition(count - 1);
				}
				return;
			}
			case 26: {
				StateSettlingRunnable settler = (StateSettlingRunnable) this.impl;
				// isPosted is cleared before deciding whether settling continues.
				settler.isPosted = false;
				SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behaviorRef;
				DragHelper vdh = sideSheetBehavior.Y;
				// While the drag helper is still settling, settling continues toward the same
				// target state.
				if (vdh != null && vdh.isSettling()) {
					settler.continueSettlingTo(settler.targetState);
				} else if (sideSheetBehavior.X == 2) {
					sideSheetBehavior.x(settler.targetState);
				}
				return;
			}
			case 27: {
				AbstractMap useCases = (UseCaseMap) ((CameraHelper) this.impl).useCases;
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
			default: {
				SwipeRefreshLayout swip = (SwipeRefreshLayout) impl;
				swip.l();
				return;
			}
		}
	}
}
