package unnamed;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
   public final int type;
   public final DialogBuilder helper;

   public ClickHandler3(DialogBuilder helper, int type) {
      this.type = type;
      this.helper = helper;
   }

   @Override
   public final void onClick(View view) {
      // Every type dismisses the helper. The type value has no effect here.
      switch (this.type) {
         case 0:
            this.helper.dismiss();
            break;
         default:
            this.helper.dismiss();
      }

   }
}
