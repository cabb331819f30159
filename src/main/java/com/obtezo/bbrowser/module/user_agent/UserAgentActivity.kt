/*
 * Screen that inflates its user agent layout through the base view binding activity and adds
 * nothing after the base onCreate runs.
 */
package com.obtezo.bbrowser.module.user_agent

import android.os.Bundle
import com.obtezo.bbrowser.base.activity.BaseBiewBindingActivity
import com.obtezo.bbrowser.databinding.UserAgentActivityBinding

class UserAgentActivity : BaseBiewBindingActivity<UserAgentActivityBinding>() {

    override fun initViewBinding(): UserAgentActivityBinding {
        return UserAgentActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
