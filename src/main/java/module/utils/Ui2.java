/*
 * An activity that enables edge-to-edge in onCreate and then finishes itself at once, showing
 * nothing.
 */
package module.utils;

import android.os.Bundle;

import com.obtezo.bbrowser.base.activity.BaseActivity;
import androidx.activity.EdgeToEdge;

public final class Ui2 extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        this.finish();
    }

}
