package base

import androidx.viewbinding.ViewBinding
import com.obtezo.bbrowser.base.activity.BaseBiewBindingActivity

/** A BaseBiewBindingActivity whose subclasses read `vb` and cast it to their own binding. */
abstract class BaseBindingActivity : BaseBiewBindingActivity<ViewBinding>()
