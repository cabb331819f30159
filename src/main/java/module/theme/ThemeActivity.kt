/*
 * Gives StateHolder4 a binding for theme_activity, inflated without a parent and wrapped so its
 * root is the layout's ConstraintLayout.
 */
package module.theme

import androidx.constraintlayout.widget.ConstraintLayout
import com.obtezo.bbrowser.R
import androidx.viewbinding.ViewBinding
import unnamed.RootViewProvider
import unnamed.StateHolder4

class ThemeActivity : StateHolder4(){
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.theme_activity, null, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val root = view as ConstraintLayout
        return RootViewProvider { root }
    }
}
