/*
 * Shows the splash animation while the view model checks the version, then leaves for registration
 * or the main screen. Navigation waits for two conditions: the version or exchange overview data
 * has loaded, and the animation has ended or been replaced by the retry button. Each condition is
 * a boolean StateFlow, and the two are combined with AND and collected on the main thread. When
 * the main screen is chosen, the loaded version and any "ref" query parameter from an https launch
 * link are passed along as extras.
 */
package com.milarex.exchange.ui.splash

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import app.ui.hideView
import app.ui.makeVisible
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewModelActivity
import com.milarex.exchange.data.model.ExchangeOverview
import com.milarex.exchange.data.model.Version
import com.milarex.exchange.databinding.ActivitySplashBinding
import com.milarex.exchange.ui.login.register.RegisterActivity
import com.milarex.exchange.ui.main.MainActivity
import resource.Resource
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import splash.observers.SplashObserver
import splash.observers.SplashViewModel
import kotlin.reflect.KClass

class SplashActivity :
        BaseViewModelActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Filled in by versionObserver; read when the intent to MainActivity is built.
     */
    @JvmField var version: Version? = null
    /**
     * Set to true when the Lottie animation ends or when showRetry hides it.
     */
    private val animationDone = MutableStateFlow(false)
    /**
     * Set to true by either observer below on a successful non-null result; nothing in this class
     * resets it to false.
     */
    @JvmField val dataLoaded = MutableStateFlow(false)

    companion object {
        const val initialCode: Int = 0
    }

    /**
     * Loading, error and empty successes are ignored, so dataLoaded stays false and navigation
     * stays blocked until a real Version arrives.
     */
    val versionObserver: Observer<Resource<Version>> = Observer { resource ->
        if (resource is Resource.Success && resource.data != null) {
            version = resource.data
            dataLoaded.value = true
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivitySplashBinding = ActivitySplashBinding::inflate
    override val viewModelClass: KClass<SplashViewModel> = SplashViewModel::class

    override fun getIntent(): Intent {
        return super.getIntent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the base class setup already sees the stored theme
        // preference.
        themeMode = viewModel.preferences.getThemeMode()
        super.onCreate(savedInstanceState)
        binding.tvVersion.text = String.format(getString(R.string.template_version), "1.1.9-da")

    }

    override fun initListeners() {
        // Runs the version check again through the view model.
        binding.splashBtnRetry.setOnClickListener { viewModel.checkVersion() }
    }

    override fun initViews() {
        // Stays hidden until showRetry makes it visible.
        binding.splashBtnRetry.hideView()
    }

    override fun initObservers() {
        viewModel.checkVersion().observe(this, SplashObserver(this, 0))
        binding.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                animationDone.value = true
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
        })
        // Emits true only when both flows are true; StateFlow does not re-emit a value equal to
        // the current one, so repeated true assignments do not navigate twice.
        lifecycleScope.launch(Dispatchers.Main) {
            combine(dataLoaded, animationDone) { a, b -> a && b }
                    .collect {
                        if (it) {
                            // The registration screen takes priority, and neither the version nor
                            // the link data is forwarded to it.
                            if (viewModel.preferences.needsRegistration()) {
                                startActivity(Intent(this@SplashActivity, RegisterActivity::class.java))
                                finishWithFade()
                            } else {
                                binding.lottieAnimationView.cancelAnimation()
                                val intentToMainActivity = Intent(this@SplashActivity, MainActivity::class.java)
                                // A null version or versionNo counts as 0, so the extra is not
                                // attached; 1001010 is attached, while 1001009 itself is not,
                                // because the test is strictly greater.
                                if ((version?.versionNo ?: 0L) > 1001009L) {
                                    val bundle = Bundle()
                                    bundle.putSerializable("version", version)
                                    intentToMainActivity.putExtras(bundle)
                                }

                                if (intent.data != null) {
                                    val appLinkData: Uri? = intent.data
                                    // equals on a nullable String is false for a null scheme, so
                                    // only https links get this far.
                                    if (appLinkData?.scheme.equals("https")) {
                                        intent.data?.let { data ->
                                            val ref = data.getQueryParameter("ref")
                                            intentToMainActivity.putExtra("ref", ref)


                                            "runs with ${ref}"
                                        }
                                    }
                                }

                                startActivity(intentToMainActivity)
                                finishWithFade()
                            }
                        }
                    }
        }
    }

    /**
     * overridePendingTransition is called right after finish so the fade applies to this exit.
     */
    fun finishWithFade() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Built on first access; like versionObserver it only unblocks navigation and stores nothing.
     */
    val exchangeOverviewObserver: Observer<Resource<ExchangeOverview>> by lazy {
        Observer<Resource<ExchangeOverview>> { resource ->
            if (resource is Resource.Success && resource.data != null) {
                dataLoaded.value = true
            }
        }
    }


    /**
     * Swaps the animation for the retry button.
     */
    fun showRetry() {
        binding.lottieAnimationView.hideView()
        // A hidden animation never ends, so navigation after a retry waits only for the data.
        animationDone.value = true
        binding.splashBtnRetry.makeVisible()
    }
}
