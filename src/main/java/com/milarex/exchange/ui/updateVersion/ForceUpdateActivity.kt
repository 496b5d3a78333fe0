/*
 * Update prompt: after applying the stored theme, it reads the Version passed in the launching
 * intent and shows its version string after the update message. Taps on the download button go to
 * a ClickDispatcher.
 */
package com.milarex.exchange.ui.updateVersion

import android.os.Bundle
import android.view.LayoutInflater
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewModelActivity
import com.milarex.exchange.data.model.Version
import com.milarex.exchange.databinding.ActivityForceUpdateBinding
import app.clicks.ClickDispatcher
import updateversion.ForceUpdateViewModel
import java.text.MessageFormat
import kotlin.reflect.KClass

class ForceUpdateActivity :
    BaseViewModelActivity<ActivityForceUpdateBinding, ForceUpdateViewModel>() {

    /**
     * Null until onCreate, and it stays null if the intent carries no "version" extra.
     */
    var version: Version? = null

    override val bindingInflater: (LayoutInflater) -> ActivityForceUpdateBinding
        get() = ActivityForceUpdateBinding::inflate
    override val viewModelClass: KClass<ForceUpdateViewModel>
        get() = ForceUpdateViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        themeMode = viewModel.repository.getThemeMode()
        super.onCreate(savedInstanceState)
        // A missing extra gives null, so the text falls back to the message followed by a single
        // space.
        version = intent?.extras?.getSerializable("version") as Version?
        binding.tvUpdateBrandText.text = MessageFormat.format("{0} {1}",
            getString(R.string.update_new_version),
            version?.versionNoStr ?: " "
        )
        binding.btnOpenDownloadPage.setOnClickListener(ClickDispatcher(this))

    }

}
