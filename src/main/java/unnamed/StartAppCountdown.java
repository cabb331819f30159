/*
 * A five-second countdown for a StartAppView. Once a second it shows the seconds left after a
 * fixed prefix, and when time runs out it hides the view.
 */
package unnamed;

import android.os.CountDownTimer;

import module.webpage.start_app.StartAppView;

public final class StartAppCountdown extends CountDownTimer {
   public final StartAppView view;

   @Override
   public final void onTick(long millisUntilFinished) {
      // Adding 1 to the whole seconds rounds up, so 4600 ms left shows 5s and 400 ms shows 1s.
      this.view.getVb().countdownText.setText("取消" + (millisUntilFinished / 1000L + 1L) + 's');
   }

   @Override
   public final void onFinish() {
      this.view.hide();
   }

   public StartAppCountdown(StartAppView view) {
      super(5000L, 1000L);
      this.view = view;
   }
}
