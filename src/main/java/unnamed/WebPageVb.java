/*
 * Inflates the open-in-app bar layout and keeps its root and four text views together in one
 * holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obtezo.bbrowser.R;

/**
 * The views of the "open in app?" bar of a web page (layout start_app_view): the app title, the
 * link being opened, the open button, and the cancel button that counts down the seconds until the
 * bar hides (countdownText, StartAppCountdown).
 */
public final class WebPageVb {
   public final View root;
   public final TextView titleText;
   public final TextView urlText;
   public final TextView actionButton;
   public final TextView countdownText;

   public WebPageVb(View root, TextView titleText, TextView urlText, TextView actionButton, TextView countdownText) {
      this.root = root;
      this.titleText = titleText;
      this.urlText = urlText;
      this.actionButton = actionButton;
      this.countdownText = countdownText;
   }

   public static WebPageVb inflate(Context context) {
      // Inflated without a parent, so the layout attributes of the XML root are not applied until
      // the caller adds root to a container.
      View root = LayoutInflater.from(context).inflate(R.layout.start_app_view, null, false);
      // Ids are looked up under root only; a field is null if the layout lacks that id.
      return new WebPageVb(root, root.findViewById(R.id.titleText), root.findViewById(R.id.urlText), root.findViewById(R.id.actionButton), root.findViewById(R.id.countdownText));
   }
}
