/*
 * Hosts the registration screen by placing a RegisterFragment in the frameLayout_main container.
 */
package com.milarex.exchange.ui.login.register

import android.os.Bundle
import android.view.LayoutInflater
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewModelActivity
import com.milarex.exchange.databinding.ActivityRegisterBinding
import kotlin.reflect.KClass
import listeners.RegisterViewModel

@Suppress("UNCHECKED_CAST")
class RegisterActivity : BaseViewModelActivity<ActivityRegisterBinding, RegisterViewModel>() {
    override val viewModelClass: KClass<RegisterViewModel>
        get() = RegisterViewModel::class

    override val bindingInflater: (LayoutInflater) -> ActivityRegisterBinding =
        ActivityRegisterBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the value is already in place while the base
        // class's onCreate runs.
        themeMode = viewModel.settings.getThemeMode()

        super.onCreate(savedInstanceState)

        // The callback passed to the fragment is an empty lambda.
        val registerFragment = RegisterFragment.newInstance({

        })

        // Using replace means a recreated activity swaps any restored fragment in the container
        // for this new instance.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frameLayout_main, registerFragment)
            commit()
        }
    }
}
