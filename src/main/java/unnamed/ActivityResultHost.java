/*
 * Lets a caller start an Intent with a request code for a later result.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultHost {
  void startActivityForResult(Intent intent, int requestCode);
}
