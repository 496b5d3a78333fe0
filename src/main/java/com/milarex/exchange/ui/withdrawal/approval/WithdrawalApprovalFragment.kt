/*
 * Shows the summary of a pending withdrawal (description, amount and coin) and embeds a
 * WithdrawalApprovalWithStepsFragment that runs the approval login. onCreate reads the withdrawal
 * fields from the arguments, and onViewCreated packs them into Metadata inside MilarexMetaData and
 * passes that to the child in its arguments bundle. The child's callbacks flow upward. A login
 * response is relayed to this fragment's own onLoginResponse and then closes the screen. A ready
 * steps fragment is shown through the parent fragment manager.
 */
package com.milarex.exchange.ui.withdrawal.approval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.empty.EmptyViewModel
import app.ui.formatDecimal
import app.ui.replaceFragmentWithSlide
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.Asset
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.MilarexMetaData
import com.milarex.exchange.data.model.Metadata
import com.milarex.exchange.data.model.Network
import com.milarex.exchange.databinding.FragmentWithdrawalApprovalSBinding
import kotlin.properties.Delegates
import kotlin.reflect.KClass

class WithdrawalApprovalFragment :
    BaseViewBindingViewModelFragment<FragmentWithdrawalApprovalSBinding, EmptyViewModel>() {
    private lateinit var description: String
    /**
     * Delegates.notNull makes any read of amount before onCreate assigns it throw
     * IllegalStateException.
     */
    private var amount by Delegates.notNull<Double>()
    private lateinit var asset: Asset
    private lateinit var address: String
    private var memo: String? = null
    private var network: Network? = null
    /**
     * Set by the code that opens this screen; it receives the login response relayed from the
     * embedded steps fragment.
     */
    var onLoginResponse: ((ImportantLoginResponse) -> Unit)? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWithdrawalApprovalSBinding
        get() = FragmentWithdrawalApprovalSBinding::inflate

    override val viewModelClass: KClass<EmptyViewModel>
        get() = EmptyViewModel::class

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("title")
        description = arguments?.getString("description") ?: ""
        // Bundle.getDouble returns 0.0 for a missing key, so amount is 0.0 whether the key or the
        // whole arguments bundle is absent.
        amount = arguments?.getDouble("amount") ?: 0.0
        // Unlike the other fields, asset has no fallback: missing arguments or a missing key make
        // this cast throw, so callers must pass an Asset.
        asset = arguments?.getSerializable("asset") as Asset
        address = arguments?.getString("address") ?: ""
        memo = arguments?.getString("memo")
        // Network is optional; when absent it stays null and becomes an empty string in the
        // Metadata built in onViewCreated.
        network = arguments?.getSerializable("network") as Network?
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar)

        binding.tvDescription.text = description
        // The amount is formatted with the asset's own precision, so the shown digits depend on
        // the asset.
        binding.tvAmountValue.text = amount.formatDecimal(asset.precision)
        binding.tvCoinValue.text = asset.asset


        val children = childFragmentManager
        val fragmentTransaction = children.beginTransaction()
        // A null network is sent as an empty string via orEmpty, while memo is passed on as is and
        // may stay null.
        val meta = Metadata(
            amount = amount,
            asset = asset.asset,
            network = network?.network.orEmpty(),
            toAddress = address,
            memo = memo,
        )
        val mData = MilarexMetaData(
            requestWithdraw = meta
        )
        // hasToolbar is false so the child hides its toolbar, because this screen already sets up
        // its own.
        val arg = Bundle().apply {
            putBoolean("hasToolbar", false)
            putSerializable("withdrawalMetaData", mData)
        }
        val loginStepsFragment = WithdrawalApprovalWithStepsFragment().apply {
            // The response reaches this screen's listener before the back press removes the
            // screen.
            onLoginResponse = { loginData ->
                this@WithdrawalApprovalFragment.onLoginResponse?.invoke(loginData)
                this@WithdrawalApprovalFragment.activity?.onBackPressed()
            }
            // The steps fragment goes through the parent fragment manager, so it takes over at the
            // level of this screen and adds no back stack entry.
            onStepsFragmentReady = { stepsFragment ->
                this@WithdrawalApprovalFragment.replaceFragmentWithSlide(
                    stepsFragment,
                    fragmentManager = this@WithdrawalApprovalFragment.parentFragmentManager,
                    addBackStack = false
                )
            }
            setArguments(arg)
        }
        fragmentTransaction.replace(R.id.innerFragment, loginStepsFragment)
        // The back stack entry is tagged with the child's class name.
        fragmentTransaction.addToBackStack(WithdrawalApprovalWithStepsFragment::class.java.name)
        fragmentTransaction.commit()

    }

}
