/*
 * Bottom sheet where the user picks a virtual deposit plan; the demo, medium and expert cards
 * stand for the BASIC, MEDIUM and EXPERT amounts of VirtualDepositPlan. A tap on a card both
 * highlights it and requests a deposit. Control runs from the listeners set in onViewReady to
 * selectCard, which restores the old card's colors, then to refreshSelectedCard, which paints the
 * new card and calls requestDeposit. selectedCard is the state these steps share; it must still
 * hold the old card while selectCard resets it.
 */
package com.milarex.exchange.ui.deposit.virtual.virtualDeposit

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewModelBottomSheetFragment
import com.milarex.exchange.data.model.VirtualDepositPlan
import deposit.VirtualDepositViewModel
import app.ui.highlightSubstring
import app.ui.makeVisible
import java.math.BigInteger
import kotlin.reflect.KClass

class VirtualDepositFragment : BaseViewModelBottomSheetFragment<VirtualDepositViewModel>() {

    override val layoutId: Int = R.layout.fragment_virtual_deposit
    override val useBottomSheetDialog: Boolean = true
    override val viewModelClass: KClass<VirtualDepositViewModel> = VirtualDepositViewModel::class

    /**
     * The chosen card, or null before the first tap. Both when blocks compare it against the views
     * found by id, and that check is by reference because View does not override equals.
     */
    var selectedCard: MaterialCardView? = null
    /**
     * Set to true by requestDeposit on every request, and never set back to false in this class.
     */
    var isAmountSubmitted: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        highlightSubstring(requireView().findViewById(R.id.virtual_deposit_tv_description),
            getString(R.string.select_a_panel_to_trade_in_milarex), getString(R.string.app_name))

    }

    /**
     * All three card listeners lead to selectCard. The cast holds because each listener is
     * attached to a MaterialCardView.
     */
    override fun onViewReady() {
        requireView().findViewById<ImageView>(R.id.virtual_deposit_v_close_background).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<MaterialCardView>(R.id.virtual_deposit_cv_demo).setOnClickListener {
            selectCard(it as MaterialCardView)
        }
        requireView().findViewById<MaterialCardView>(R.id.virtual_deposit_cv_medium)
            .setOnClickListener {
                selectCard(it as MaterialCardView)
            }
        requireView().findViewById<MaterialCardView>(R.id.virtual_deposit_cv_expert)
            .setOnClickListener {
                selectCard(it as MaterialCardView)
            }

    }

    /**
     * Gives selectedCard the chosen look and sends its request: colorPrimary background and white
     * amount text, plus a visible loading bar for the demo and medium cards. For example, a tap on
     * the medium card leads to requestDeposit(VirtualDepositPlan.MEDIUM.amount). If selectedCard
     * is null, no branch matches and nothing happens.
     */
    fun refreshSelectedCard() {
        selectedCard?.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        // A card that is none of the three matches no branch, so it sends no request.
        when (selectedCard) {
            requireView().findViewById<MaterialCardView>(R.id.virtual_deposit_cv_demo) -> {
                requestDeposit(VirtualDepositPlan.BASIC.amount)
                requireView().findViewById<ContentLoadingProgressBar>(R.id.virtual_deposit_contentLoadingProgressBar_demo_loading).makeVisible()
                requireView().findViewById<MaterialTextView>(R.id.virtual_deposit_demo_amount)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
            }
            requireView().findViewById<MaterialCardView>(R.id.virtual_deposit_cv_medium) -> {
                requestDeposit(VirtualDepositPlan.MEDIUM.amount)
                requireView().findViewById<ContentLoadingProgressBar>(R.id.virtual_deposit_contentLoadingProgressBar_medium_loading)
                    .makeVisible()
                requireView().findViewById<MaterialTextView>(R.id.virtual_deposit_medium_amount)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
            }
            requireView().findViewById<MaterialCardView>(R.id.virtual_deposit_cv_expert) -> {
                requestDeposit(VirtualDepositPlan.EXPERT.amount)
                requireView().findViewById<MaterialTextView>(R.id.virtual_deposit_expert_amount)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
            }

        }
    }

    /**
     * Resets the old card to a white background and colorPrimary amount text, which undoes what
     * refreshSelectedCard applied. Only then does it store the new card and refresh it. A tap on
     * the card that is already selected takes the same path, so that card is reset, highlighted
     * again and sends another request.
     */
    fun selectCard(card: MaterialCardView) {
        selectedCard?.let {
            it.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            // This block must list the same three card ids as the one in refreshSelectedCard.
            when (selectedCard) {
                requireView().findViewById<MaterialCardView>(R.id.virtual_deposit_cv_demo) -> {
                    requireView().findViewById<MaterialTextView>(R.id.virtual_deposit_demo_amount)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorPrimary
                            )
                        )
                }
                requireView().findViewById<MaterialCardView>(R.id.virtual_deposit_cv_medium) -> {
                    requireView().findViewById<MaterialTextView>(R.id.virtual_deposit_medium_amount)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorPrimary
                            )
                        )
                }
                requireView().findViewById<MaterialCardView>(R.id.virtual_deposit_cv_expert) -> {
                    requireView().findViewById<MaterialTextView>(R.id.virtual_deposit_expert_amount)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorPrimary
                            )
                        )
                }
            }
        }

        // This must come after the reset above, which reads the old selectedCard.
        selectedCard = card
        refreshSelectedCard()
    }

    /**
     * Turns the repository's flow into LiveData that runs in the view model's scope, observed with
     * viewLifecycleOwner so that updates stop once this sheet's view is destroyed. Each call adds
     * its own observer.
     */
    fun requestDeposit(amount: BigInteger) {
        isAmountSubmitted = true
        viewModel.repository.getVirtualDeposit(
            amount
        ).asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner) {
                // A created deposit opens its result screen and closes the sheet.
                app.common.FragmentObserver(it, this@VirtualDepositFragment).onChanged(it)
            }
    }

    /**
     * A view of this sheet's layout by id, or null before the view exists.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }

}
