/*
 * Groups view animations and starts or cancels them together; the started flag stops either call
 * from running twice in a row. start2 applies the shared start delay, interpolator and listener to
 * each item before starting that item's view animation. cancel cancels every item and clears the
 * flag.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewPropertyAnimatorSet
{
	public Interpolator interpolator;
	public AnimationCallback listener;
	public boolean started;
	/**
	 * -1 means no shared delay; only values of 0 or above are applied to the items.
	 */
	public long startDelay = -1L;
	public final AnimatorListener updateListener = new AnimatorListener(this);
	public final ArrayList animators = new ArrayList();

	public final void cancel()
	{
		if (!started)
		{
			return;
		}
		ArrayList list = (ArrayList) animators;
		int size = list.size();
		int i = 0;
		while (true)
		{
			if (i >= size)
			{
				break;
			}
			Object item = list.get(i);
			i++;
			AnimationItem player = (AnimationItem) item;
			player.cancel();
		}
		started = false;
	}

	public final void start2()
	{
		if (started)
		{
			return;
		}
		ArrayList list = (ArrayList) animators;
		int size = list.size();
		int i = 0;
		while (true)
		{
			if (i >= size)
			{
				break;
			}
			Object item = list.get(i);
			i++;
			AnimationItem player = (AnimationItem) item;
			long delay = startDelay;
			if (delay >= 0)
			{
				player.setStartDelay(delay);
			}
			Interpolator interpolator = this.interpolator;
			if (interpolator != null)
			{
				// Items whose viewRef no longer returns a view get no interpolator and are not
				// started.
				View view = (View) player.viewRef.get();
				if (view != null)
				{
					view.animate().setInterpolator(interpolator);
				}
			}
			// The shared updateListener is attached only when a listener has been set.
			if (listener != null)
			{
				AnimatorListener adapter = updateListener;
				player.setListener(adapter);
			}
			View view2 = (View) player.viewRef.get();
			if (view2 != null)
			{
				view2.animate().start();
			}
		}
		started = true;
	}
}
