/*
 * Base activity that applies a day or night theme and the saved language before inflating its view
 * binding, and publishes network availability through networkState. attachBaseContext wraps the
 * base context in one configured with the language from SettingRepository. onCreate chooses the
 * theme and reapplies the current locale to resources. It then inflates the binding, runs
 * initViews, initObservers and initListeners, and registers a default network callback. onDestroy
 * unregisters that callback and clears the binding, so binding is only valid between onCreate and
 * onDestroy.
 */
package com.milarex.exchange.base

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.common.Reporter
import app.common.ScopedViewModel
import resource.Resource
import org.koin.android.ext.android.inject
import app.koin.viewModel
import setting.SettingRepository
import app.ui.resolveThemeColor
import com.milarex.exchange.R
import com.milarex.exchange.ui.widget.DericoinToast
import java.util.Locale
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING")
abstract class BaseViewModelActivity<VB : ViewBinding, V : ScopedViewModel> : AppCompatActivity(),
    Reporter {

    /**
     * Injected lazily and first resolved in attachBaseContext, which runs before onCreate.
     */
    private val preferences: SettingRepository by inject()
    private var connectivityManager: ConnectivityManager? = null
    abstract val bindingInflater: (inflater: LayoutInflater) -> VB
    open fun initViews() {}
    open fun initListeners() {}
    open fun initObservers() {}
    open fun onPreSetup() {}

    val viewModel: V by lazy { viewModel(clazz = viewModelClass).value }

    abstract val viewModelClass: KClass<V>
    private var toast: DericoinToast? = null
    private var _binding: VB? = null
    /**
     * Starts as MODE_DAY. Because it is a field of each new instance, a recreated activity also
     * sees MODE_DAY when onCreate falls back to it.
     */
    var themeMode: Int = MODE_DAY

    val binding get() = _binding!!

    /**
     * Has no value until networkCallback reports the first onAvailable or onLost event.
     */
    val networkState=  MutableLiveData<Boolean>()

    /**
     * Must run before super.onCreate and setContentView so the inflated views use the dark theme,
     * which is why onCreate calls it first.
     */
    fun setDarkTheme() {
        setTheme(R.style.DericoinDarkTheme)
        this.themeMode = MODE_NIGHT
        window.statusBarColor = this@BaseViewModelActivity.resolveThemeColor(
            R.attr.milarex_BackgroundPage
        )
        window.navigationBarColor = this@BaseViewModelActivity.resolveThemeColor(
            R.attr.milarex_BackgroundPage
        )
        window.navigationBarColor = resolveThemeColor(R.attr.milarex_BackgroundPage)
    }

    /**
     * On API 30 and above, the window is set to draw behind the system bars. On API 23 to 29, the
     * status bar is switched to light-status-bar mode. Unlike setDarkTheme, this method sets the
     * bar colors before calling setTheme.
     */
    fun setLightTheme() {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
        } else if (android.os.Build.VERSION.SDK_INT >= 23) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.statusBarColor = resolveThemeColor(R.attr.milarex_BackgroundPage)
        window.navigationBarColor = resolveThemeColor(R.attr.milarex_BackgroundPage)
        setTheme(R.style.AppTheme)
        this.themeMode = MODE_DAY
    }

    fun showError(error: Resource.Error) {
        toast?.cancel()
        toast = DericoinToast(this)
        toast?.setMessage(error.message, Toast.LENGTH_LONG)
        toast?.show()
    }


    /**
     * These values are compared with the "id" int inside the intent's "bundle" extra. Any other
     * value, such as the -1 default, selects the light theme.
     */
    companion object {
        const val MODE_DAY = 2
        const val MODE_NIGHT = 1
    }

    /**
     * Only above API 25 is the context rebuilt, with a configuration whose locale comes from the
     * saved language. Lower levels attach newBase unchanged. For example, a saved language "en"
     * becomes Locale("en"). That locale becomes the configuration's only locale and is also set as
     * the process default locale list.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            val prefLanguage = preferences.getLanguage()
            val res = newBase!!.resources
            val conf: Configuration = res.configuration
            val LocalApi17 = Locale(prefLanguage)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                conf.setLocale(LocalApi17)
                val localeList = LocaleList(LocalApi17)
                LocaleList.setDefault(localeList)
                conf.setLocales(localeList)
                super.attachBaseContext(ContextWrapper(newBase.createConfigurationContext(conf)))
            } else {
                conf.setLocale(LocalApi17)
                super.attachBaseContext(ContextWrapper(newBase.createConfigurationContext(conf)))
            }
        } else {
            super.attachBaseContext(newBase)
        }

    }

    override fun report(message: String, duration: Int) {
        toast?.cancel()
        toast = DericoinToast(this)
        toast?.setMessage(message, duration)
        toast?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The intent's theme choice is used only on a fresh start. When savedInstanceState is
        // present, themeMode decides instead.
        if ((intent.hasExtra("bundle")) && savedInstanceState == null) {
            // A missing "id" gives -1 and a missing inner bundle gives null. Both cases fall to
            // the light theme.
            val modePref = intent.extras?.getBundle("bundle")?.getInt("id", -1)
            when (modePref) {
                MODE_NIGHT -> {
                    setDarkTheme()
                }
                MODE_DAY -> {
                    setLightTheme()
                }
                else -> {
                    setLightTheme()
                }
            }
        } else {
            when (themeMode) {
                MODE_NIGHT -> {
                    setDarkTheme()
                }
                MODE_DAY -> {
                    setLightTheme()
                }
                else -> {
                    setLightTheme()
                }
            }
        }
        val configuration: Configuration = resources.configuration

        //change language of the activity
        val locale: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0].language
        } else {
            Locale.getDefault().language
        }

        val myLocale = Locale(locale)
        Locale.setDefault(myLocale)
        configuration.setLocale(myLocale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(configuration)
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
        super.onCreate(savedInstanceState)
        // The binding is inflated only after the theme has been set, and the hooks then run in the
        // order views, observers, listeners.
        _binding = this.bindingInflater(layoutInflater)
        setContentView(binding.root)
        initViews()
        initObservers()
        initListeners()
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The callback is registered only on API 24 and above, so on older devices networkState
        // never receives a value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterNetworkCallback throws IllegalArgumentException for a callback that was never
        // registered, as happens below API 24. The catch absorbs that exception.
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                connectivityManager?.unregisterNetworkCallback(networkCallback)
            else connectivityManager?.unregisterNetworkCallback(networkCallback)
        }catch (e:Exception){
            e.message + " error"
        }

        _binding = null
    }

    /**
     * postValue is used because network callbacks arrive on a ConnectivityManager thread rather
     * than the main thread. LiveData delivers the posted value to observers on the main thread.
     */
    protected val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            networkState.postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networkState.postValue(false)
        }
    }
}
