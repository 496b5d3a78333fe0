/*
 * Shows the profile screen and switches one shared layout between a signed-in and a guest
 * arrangement. onViewCreated checks whether the user repository reports a remembered user. If so,
 * initLoggedInMode labels the rows, shows the account-only ones and wires them. If not, the same
 * rows are relabelled, rewired or hidden for a guest. Each row's tap goes to a
 * ProfileClickListener built with this fragment and an integer index, so the index alone selects
 * the action. The theme icon and switch follow MainActivity.themeMode, where 1 picks the
 * convert-to-light icon and any other value the convert-to-dark one.
 */
package com.milarex.exchange.ui.profile

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.data.model.Mode
import com.milarex.exchange.data.model.User
import com.milarex.exchange.databinding.FragmentProfileBinding
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.webviewFragment.WebViewFragment
import app.common.ClickDispatcher
import app.ui.hideView
import app.ui.makeVisible
import app.ui.replaceFragmentWithSlide
import app.ui.resolveThemeDrawable
import ui.profile.listeners.ProfileClickListener
import ui.profile.listeners.ProfileObserver
import app.utils.EmailMasker
import kotlin.reflect.KClass

class ProfileFragment : BaseViewBindingViewModelFragment<FragmentProfileBinding, ProfileFragmentViewModel>() {

    /**
     * Read only by bindUserDetails and never assigned in this class, so until something outside
     * sets it, bindUserDetails leaves the email text untouched.
     */
    @JvmField var user: User? = null

    /**
     * Hands the generated inflate function to the base fragment, which builds the binding from it
     * instead of this class inflating the layout itself.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding =
        FragmentProfileBinding::inflate
    override val viewModelClass: KClass<ProfileFragmentViewModel>
        get() = ProfileFragmentViewModel::class


    /**
     * Configures the rows for a remembered user. It sets texts and theme icons, makes the account
     * rows visible and gives every row its click index. Each resolveThemeDrawable result is
     * force-unwrapped, so a theme lacking one of these attributes throws here.
     */
    fun initLoggedInMode() {
        val currLanguage = viewModel.settingRepository.getLanguage()
        // Persian is written right to left
        if (currLanguage == "fa") {
            binding.profileClUserDetail.email.gravity = Gravity.END
        }
        // Observing with viewLifecycleOwner ties the observer to this view, so it is dropped when
        // the view is destroyed and attached again on the next onViewCreated.
        viewModel.userState.observe(viewLifecycleOwner, ProfileObserver(this, 1))

        // Only VIRTUAL and REAL change the mode row. Any other mode leaves its value text and
        // arrow as the layout had them.
        when (viewModel.settingRepository.getMode()) {
            Mode.VIRTUAL -> {
                binding.profileDericoinKeyValueViewChangeCurrencyMode.setValueText(getString(R.string.virtual))
                binding.profileDericoinKeyValueViewChangeCurrencyMode.setValueDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_arrow_right_grey_32
                    )!!
                )
            }
            Mode.REAL -> {
                binding.profileDericoinKeyValueViewChangeCurrencyMode.setValueText(getString(R.string.real))
                binding.profileDericoinKeyValueViewChangeCurrencyMode.setValueDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_arrow_right_grey_32
                    )!!
                )
            }
            else -> {}
        }
        binding.profileBtnLogout.makeVisible()
        binding.keyValueViewNationalCode.setKeyText(getString(R.string.account))
        binding.keyValueViewNationalCode.setKeyDrawable(
            requireContext().resolveThemeDrawable(
                R.attr.milarex_ic_account_24
            )!!
        )
        binding.profileDericoinKeyValueViewNotifications.setKeyText(getString(R.string.notifications))
        binding.profileDericoinKeyValueViewNotifications.setKeyDrawable(
            requireContext().resolveThemeDrawable(
                R.attr.milarex_ic_notification_24
            )!!
        )
        binding.profileKeyValueViewSetting.setKeyText(getString(R.string.setting))
        binding.profileKeyValueViewSetting.setKeyDrawable(
            requireContext().resolveThemeDrawable(
                R.attr.milarex_ic_setting_24
            )!!
        )
        // The setting row uses the shared ClickDispatcher listener, not an indexed
        // ProfileClickListener like the rows around it.
        binding.profileKeyValueViewSetting.setOnClickListener(ClickDispatcher.fourthClickListener)
        // Index 0 marks the fee-discount row. The indices run 0 to 7 in this method, each bound to
        // one row, so changing a number here reroutes that row's tap.
        binding.profileDericoinKeyValueViewFeeDiscount.setOnClickListener(ProfileClickListener(this, 0))
        binding.profileKeyValueViewReferral.setKeyText(getString(R.string.referral))
        binding.profileKeyValueViewReferral.setKeyDrawable(
            requireContext().resolveThemeDrawable(
                R.attr.milarex_ic_referral_24
            )!!
        )
        binding.profileKeyValueViewReferral.setOnClickListener(ProfileClickListener(this, 1))
        binding.profileDericoinKeyValueViewFeeDiscount.makeVisible()
        binding.profileDericoinKeyValueViewFeeSecurity.makeVisible()
        binding.profileVDividerSecurity.makeVisible()
        binding.profileDericoinKeyValueViewHelpAndSupport.makeVisible()
        binding.profileBtnLogout.makeVisible()
        binding.profileDericoinKeyValueViewChangeCurrencyMode.isVisible = false
        binding.profileDericoinKeyValueViewFeeSecurity.setOnClickListener(ProfileClickListener(this, 2))

        binding.profileDericoinKeyValueViewChangeCurrencyMode.setOnClickListener(ProfileClickListener(this, 3))
        binding.keyValueViewNationalCode.setOnClickListener(ProfileClickListener(this, 4))
        binding.profileDericoinKeyValueViewNotifications.setOnClickListener(ProfileClickListener(this, 5))
        binding.profileDericoinKeyValueViewHelpAndSupport.setOnClickListener(ProfileClickListener(this, 6))
        // The hard cast throws ClassCastException if this fragment is hosted by any activity other
        // than MainActivity. The same cast appears in onResume, initListeners and toggleTheme.
        if ((activity as MainActivity).themeMode == 1) {
            binding.profileChangeTheme.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_convert_them_to_light
                )
            )
        } else {
            binding.profileChangeTheme.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_convert_theme_to_dark
                )
            )
        }
        // Index 7 goes on the whole user-detail header, so a tap anywhere on the email or image
        // area triggers it.
        binding.profileClUserDetail.root.setOnClickListener(ProfileClickListener(this, 7))


    }

    /**
     * Wraps the URL in a WebViewFragment and swaps it in through the parent fragment manager with
     * the slide transition. The isAppVersion flag is passed through unchanged.
     */
    fun openWebPage(url: String, isAppVersion: Boolean) {
        val webFragment = WebViewFragment.newInstance(
            url,
            isAppVersion = isAppVersion
        )
        replaceFragmentWithSlide(webFragment, fragmentManager = parentFragmentManager)
    }

    /**
     * Logs START_CHATTING before navigating, so the event is recorded even if the page later fails
     * to load.
     */
    fun openSupportRequest() {
        viewModel.analyticsRepository.logEvent(AnalyticsEvents.START_CHATTING)
        // The current language code becomes a path segment. For example, "fa" yields
        // .../hc/fa/requests/new.
        val url = "https://support.company.example/hc/${viewModel.settingRepository.getLanguage()}/requests/new"
        // needToParseURL = false is passed here, unlike openWebPage, which leaves that argument at
        // its default.
        val webFragment = WebViewFragment.newInstance(
            url,
            needToParseURL = false
        )
        replaceFragmentWithSlide(webFragment, fragmentManager = parentFragmentManager)
    }

    /**
     * Does nothing when user is null. When the repository reports a logged-in session the email is
     * shown through EmailMasker; otherwise the raw address is shown.
     */
    fun bindUserDetails() {
        user?.also { user ->
            if (viewModel.userRepository.isLoggedIn()) {
                binding.profileClUserDetail.email.text = EmailMasker.maskEmail(user.email, true)
            } else {
                binding.profileClUserDetail.email.text = user.email
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Re-applies the theme icon and switch on every resume. This covers returning to this fragment
     * after the activity recreated or the theme changed elsewhere.
     */
    override fun onResume() {
        super.onResume()
        if ((activity as MainActivity).themeMode == 1) {
            binding.profileChangeTheme.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_convert_them_to_light
                )
            )
            // Setting the switch here does not trigger toggleTheme, because the switch listener
            // ignores changes made while the switch is not pressed.
            binding.profileKeyValueViewChangeTheme.setSwitchChecked(true)
        } else {
            binding.profileChangeTheme.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_convert_theme_to_dark
                )
            )
            binding.profileKeyValueViewChangeTheme.setSwitchChecked(false)
        }
    }

    /**
     * The branch tests isRemembered, while bindUserDetails tests isLoggedIn. The two checks can
     * therefore differ, for example a remembered user whose session reports not logged in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.userRepository.isRemembered()) {
            initLoggedInMode()
        } else {
            // Guest branch: the header prompts sign-in and the rows keep their views but take
            // guest labels and indices 15 to 17.
            binding.profileClUserDetail.email.text = getString(R.string.login_or_register)
            // The national-code row is repurposed as a fee-discount entry with index 15, replacing
            // the account meaning it has in initLoggedInMode.
            binding.keyValueViewNationalCode.setKeyText(getString(R.string.fee_discount))
            binding.keyValueViewNationalCode.setKeyDrawable(
                requireContext().resolveThemeDrawable(
                    R.attr.milarex_ic_fee_discount
                )!!
            )
            binding.keyValueViewNationalCode.setOnClickListener(ProfileClickListener(this, 15))
            binding.profileDericoinKeyValueViewNotifications.hideView()
            binding.profileDericoinKeyValueViewChangeCurrencyMode.hideView()

            binding.profileDericoinKeyValueViewNotifications.setKeyText(getString(R.string.setting))
            binding.profileDericoinKeyValueViewNotifications.setKeyDrawable(
                requireContext().resolveThemeDrawable(
                    R.attr.milarex_ic_setting_24
                )!!
            )
            binding.profileKeyValueViewSetting.setKeyDrawable(
                requireContext().resolveThemeDrawable(
                    R.attr.milarex_ic_setting_24
                )!!
            )

            // The referral row becomes help and support in guest mode, and its tap uses index 17
            // instead of the signed-in index 1.
            binding.profileKeyValueViewReferral.setKeyText(getString(R.string.help_and_support))
            binding.profileKeyValueViewReferral.setKeyDrawable(
                requireContext().resolveThemeDrawable(
                    R.attr.milarex_ic_help_and_support_24
                )!!
            )
            // Hiding these rows together with logout leaves only guest-usable entries visible.
            binding.profileDericoinKeyValueViewFeeDiscount.hideView()
            binding.profileDericoinKeyValueViewFeeSecurity.hideView()
            binding.profileVDividerSecurity.hideView()
            binding.profileDericoinKeyValueViewHelpAndSupport.hideView()
            binding.profileBtnLogout.hideView()

            binding.profileClUserDetail.root.setOnClickListener(ProfileClickListener(this, 16))
            binding.profileKeyValueViewReferral.setOnClickListener(ProfileClickListener(this, 17))
        }
        // Both branches reach this point. The themed profile drawable is loaded through Glide,
        // with bg_gray_fill as the placeholder until the load completes.
        val profileImage = binding.profileClUserDetail.image
        val profileDrawable = requireContext().resolveThemeDrawable(
            R.attr.milarex_ic_profile_24
        )
        val requestManager = Glide.with(profileImage.context)
        // applyDefaultRequestOptions changes the defaults of this request manager, so the
        // placeholder applies to the load on the next line.
        requestManager.applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.bg_gray_fill))
        requestManager.load(profileDrawable).into(profileImage)
        // Formats a fixed version label into the template_version string instead of reading it
        // from the package.
        binding.profileTvVersion.text =
            getString(R.string.template_version).format("1.1.9-da")

    }

    /**
     * Observes the user LiveData with the index-0 observer, separate from the index-1 observer on
     * userState set up in initLoggedInMode.
     */
    override fun initViews() {
        viewModel.userLiveData.observe(viewLifecycleOwner, ProfileObserver(this, 0))
    }

    /**
     * Wires the rows shown in both modes (indices 8 to 14) and sets the theme switch to match the
     * current themeMode.
     */
    override fun initListeners() {
        binding.profileKeyValueViewTermsAndConditions.setOnClickListener(ProfileClickListener(this, 8))
        binding.profileImgSupport.setOnClickListener(ProfileClickListener(this, 9))
        if ((activity as MainActivity).themeMode == 1) {
            binding.profileKeyValueViewChangeTheme.setSwitchChecked(true)
        } else {
            binding.profileKeyValueViewChangeTheme.setSwitchChecked(false)
        }
        // cb.isPressed is true only for a user touch. Without this check, the programmatic
        // setSwitchChecked calls above and in onResume would toggle the theme and recreate the
        // activity in a loop.
        binding.profileKeyValueViewChangeTheme.setOnSwitchChangeListener { cb, _ ->
            if (cb.isPressed) {  toggleTheme() }
        }
        binding.profileKeyValueViewLanguage.setOnClickListener(ProfileClickListener(this, 10))

        binding.profileChangeTheme.setOnClickListener(ProfileClickListener(this, 11))
        binding.profileBtnBack.setOnClickListener(ProfileClickListener(this, 12))


        binding.profileBtnLogout.setOnClickListener(ProfileClickListener(this, 13))

        binding.profileKeyValueViewAbout.setOnClickListener(ProfileClickListener(this, 14))

    }

    /**
     * Maps mode 1 to 2 and any other value to 1, saves the result, then recreates the activity so
     * the new theme is applied. The bottom navigation is synced afterwards. The safe casts skip
     * both calls when there is no MainActivity, but the cast in the check above still requires
     * one.
     */
    fun toggleTheme() {
        if ((activity as MainActivity).themeMode == 1) {
            viewModel.settingRepository.setThemeMode(2)
        } else {
            viewModel.settingRepository.setThemeMode(1)
        }
        (activity as? MainActivity)?.recreate()
        (activity as? MainActivity)?.syncBottomNavigation()

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
