/*
 * Shows a BravaVex panel that switches between an info section (clInfo) and an action section
 * (clAction) according to the last BravaVexStatus passed to setStatus. Button taps go to
 * caller-supplied lambdas or to a BravaVexWalletInterface. The stored status is shared state, and
 * the activate and refresh listener setters register nothing while it is null, so setStatus must
 * run before them.
 */
package com.milarex.exchange.ui.widget.bravaVexView

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleObserver
import com.milarex.exchange.R
import com.milarex.exchange.data.model.BravaVexUserInfoDto
import com.milarex.exchange.databinding.ViewBravavexBinding
import app.ui.disableView
import app.ui.enableView
import app.ui.formatDecimal
import app.ui.hideView
import app.ui.makeVisible
import bravavex.BravaVexStatus
import bravavex.BravaVexWalletInterface

class BravaVexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle), LifecycleObserver {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: ViewBravavexBinding

    /**
     * Last status given to setStatus. It is null until the first call, and while it is null
     * setOnActivateClickListener and setOnRefreshUserInfoClickListener register nothing.
     */
    private var status: BravaVexStatus? = null

    /**
     * Read inside each click lambda at tap time, so a later setBravaVexWalletInterface call
     * redirects taps that are already wired.
     */
    private var walletInterface: BravaVexWalletInterface? = null

    init {

        // inflate the layout
        val v = LayoutInflater.from(context).inflate(R.layout.view_bravavex, this, false)
        // Inflating against this view with attachToRoot false gives the root layout params for a
        // ConstraintLayout parent, and addView then attaches it exactly once.
        addView(v)
        binding = ViewBravavexBinding.bind(v)
        context.theme.obtainStyledAttributes(attrs, R.styleable.BravaVexView, 0, 0)
    }

    /**
     * Shared by the Pending and Rejected branches. It applies one color to the status icon tint,
     * the status text and the status background, then shows the info section with its flow-status
     * row and hides the action section.
     */
    private fun setStatusColor(color: Int) {
        val statusColor = ColorStateList.valueOf(color)
        TextViewCompat.setCompoundDrawableTintList(
            binding.clInfo.tvStatus,
            statusColor
        )

        binding.clInfo.tvStatus.setTextColor(color)
        binding.clInfo.vBackgroundStatus.setBackgroundColor(color)
        binding.clInfo.root.makeVisible()
        binding.clAction.root.hideView()
        binding.clInfo.clBravaVexFlowStatus.makeVisible()
    }

    override fun attachViewToParent(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.attachViewToParent(child, index, params)
    }

    /**
     * Only rewrites the text. Under StatusUnavailable the value view is hidden, so a new balance
     * appears only after StatusActive shows it again.
     */
    fun setBalance(bravaVexUserInfoDto: BravaVexUserInfoDto) {
        binding.clAction.tvBravaVexBalanceValue.text =
            bravaVexUserInfoDto.balance.formatDecimal(1)
    }

    fun setOnAboutBravaVexClickListener(l: () -> Unit) {
        binding.btnAboutBravaVex.setOnClickListener {
            l()
        }
    }

    /**
     * Registers only if a status is already stored, and a later setStatus call does not register
     * it afterwards. The tap passes the status current at tap time: after
     * setStatus(StatusRejected), a listener registered under StatusPending receives
     * StatusRejected.
     */
    fun setOnActivateClickListener(l: (BravaVexStatus) -> Unit) {
        status?.let {
            binding.clInfo.btnAction.setOnClickListener {
                status?.let(l)
            }
        }
    }

    /**
     * Uses the same null-status guard as setOnActivateClickListener, but the tap itself ignores
     * the status.
     */
    fun setOnRefreshUserInfoClickListener(l: () -> Unit) {
        status?.let {
            binding.clInfo.btnRefresh.setOnClickListener {
                l()
            }
        }
    }

    fun setStatus(bravaVexStatus: BravaVexStatus) {
        // Stored before the views change, so listeners read the new value. This also holds for
        // StatusUnknown and StatusNone, which leave every view as the previous status set it.
        status = bravaVexStatus
        when (bravaVexStatus) {
            // This branch re-enables the buttons and swaps the error text for the balance, so the
            // view recovers after StatusUnavailable. btnRefreshBalance is not changed by any status.
            BravaVexStatus.StatusActive -> {
                binding.clAction.tvError.hideView()
                binding.clAction.tvBravaVexBalanceValue.makeVisible()
                binding.clAction.btnConvert.enableView()
                binding.clAction.btnConvertAll.enableView()
                binding.clAction.btnDeposit.enableView()
                binding.clAction.btnWithdraw.enableView()
                binding.clAction.root.makeVisible()
                binding.clInfo.root.hideView()
            }

            BravaVexStatus.StatusUnknown -> Unit

            BravaVexStatus.StatusPending -> {
                binding.clInfo.clBravaVexFlowStatus.makeVisible()
                binding.clInfo.tvStatus.text =
                    binding.root.context.getString(R.string.bravavex_pending_status)
                setStatusColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.bravavex_yellow
                    )
                )
            }

            BravaVexStatus.StatusRejected -> {
                binding.clInfo.clBravaVexFlowStatus.makeVisible()
                binding.clInfo.tvStatus.text =
                    binding.root.context.getString(R.string.bravavex_rejected_status)

                setStatusColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.bravavex_red
                    )
                )
            }

            // The action section stays visible with four buttons disabled and the error text shown
            // in place of the balance.
            BravaVexStatus.StatusUnavailable -> {
                binding.clAction.btnConvert.disableView()
                binding.clAction.btnConvertAll.disableView()
                binding.clAction.btnDeposit.disableView()
                binding.clAction.btnWithdraw.disableView()
                binding.clAction.tvBravaVexBalanceValue.hideView()
                binding.clAction.tvError.makeVisible()
                binding.clAction.root.makeVisible()
                binding.clInfo.root.hideView()
            }

            BravaVexStatus.StatusNone -> Unit

            // Shows the info section without the flow-status row. Status text and colors from an
            // earlier Pending or Rejected stay set but hidden.
            BravaVexStatus.StatusInactive -> {
                binding.clInfo.root.makeVisible()
                binding.clAction.root.hideView()
                binding.clInfo.clBravaVexFlowStatus.hideView()
            }
        }

    }

    /**
     * Each action button calls the matching interface method, with btnRefreshBalance routed to
     * onTransferClick. Calling this again replaces the listeners and the stored interface.
     */
    fun setBravaVexWalletInterface(bravaVexWalletInterface: BravaVexWalletInterface) {
        walletInterface = bravaVexWalletInterface
        binding.clAction.btnConvert.setOnClickListener {
            walletInterface?.onConvertClick()
        }
        binding.clAction.btnRefreshBalance.setOnClickListener {
            walletInterface?.onTransferClick()
        }
        binding.clAction.btnConvertAll.setOnClickListener {
            walletInterface?.onConvertAllClick()
        }
        binding.clAction.btnDeposit.setOnClickListener {
            walletInterface?.onDepositClick()
        }
        binding.clAction.btnWithdraw.setOnClickListener {
            walletInterface?.onWithdrawClick()
        }

    }
}
