/*
 * Builder contract: set data, flags and extras, then build a CustomIntent.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface CustomIntentBuilder {
    CustomIntent build();

    void setData(Uri uri);

    void setFlags(int i);

    void setExtras(Bundle bundle);
}
