package module.theme

import androidx.constraintlayout.widget.ConstraintLayout
import com.obtezo.bbrowser.R
import unnamed.BaseActivity
import unnamed.ConstraintRootBinding
import unnamed.Ij0

class ThemeActivity : BaseActivity(){
    override fun createBinding(): Ij0 {
        // Inflated with no parent. A null view fails here, under the name rootView, rather than at
        // the cast.
        val view = layoutInflater.inflate(R.layout.theme_activity, null, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return ConstraintRootBinding(view as ConstraintLayout, 2)
    }
}
