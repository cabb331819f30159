/*
 * Inflates AccountAuthActivityBinding as the screen's binding and hooks its ok button to an
 * ActionClickListener built with code 7, the binding and this activity.
 */
package com.obtezo.bbrowser.module.account.auth

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.obtezo.bbrowser.databinding.AccountAuthActivityBinding
import com.obtezo.bbrowser.module.account.ActionClickListener
import com.obtezo.bbrowser.module.account.ui.viewBinding
import unnamed.StateHolder4 as BaseBindingActivity

class  AuthActivity : BaseBindingActivity() {

    override fun createBinding(): ViewBinding {
        return AccountAuthActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = viewBinding as AccountAuthActivityBinding
        // Unlike the other account screens except UpdatePassActivity, the binding is passed before
        // the activity here.
        binding.ok.setOnClickListener(ActionClickListener(7, binding, this))   }

}
