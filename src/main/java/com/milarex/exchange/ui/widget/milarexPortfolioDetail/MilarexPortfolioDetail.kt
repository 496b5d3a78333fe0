/*
 * Shows a portfolio's name, built from its asset and a localised word, together with its quantity,
 * which can be masked with asterisks. setPortfolio stores the portfolio, fills in the name and the
 * quantity, and then masks the quantity, so each newly set portfolio starts hidden. The hide
 * button toggles balanceHidden. Revealing rebuilds the quantity text from the stored portfolio
 * through updateBalanceText, and hiding goes through hideBalance.
 */
package com.milarex.exchange.ui.widget.milarexPortfolioDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import app.ui.formatDecimal
import com.milarex.exchange.R
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.databinding.ViewMilarexPortfolioDetailBinding
import java.text.MessageFormat

class MilarexPortfolioDetail @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {



    var binding: ViewMilarexPortfolioDetailBinding
    var portfolio: Portfolio? = null
        private set
    /**
     * Set to true in init before any portfolio is shown; the click handler reads it to decide
     * whether to reveal or hide.
     */
    var balanceHidden = false

    init {
        val inflater = LayoutInflater.from(context).inflate(
            R.layout.view_milarex_portfolio_detail, this, false
        )
        addView(inflater)

        binding = ViewMilarexPortfolioDetailBinding.bind(inflater)

        balanceHidden = true

        binding.ivHide.setOnClickListener {
            when {
                balanceHidden -> {
                    balanceHidden =
                        false
                    binding.ivHide.setImageDrawable(this.context.getDrawable(R.drawable.ic_hide_text_orange_24))
                    updateBalanceText()
                }

                else -> {
                    balanceHidden =
                        true

                    hideBalance()
                }
            }
        }
    }

    fun setPortfolio(portfolio: Portfolio) {
        this.portfolio = portfolio
        // The pattern "{0} {1}" puts the asset first and the localised portfolio string second,
        // with one space between them.
        binding.tvName.text =
            MessageFormat.format("{0} {1}", portfolio.asset, binding.root.context.getString(R.string.portfolio))
        updateBalanceText()
        hideBalance()
    }

    private fun updateBalanceText() {
        // If no portfolio has been set, let produces null and the text is cleared; otherwise the
        // quantity goes through formatDecimal with the argument 8.
        binding.tvQuantity.text =
            portfolio?.let { it.portfolioQuantity.formatDecimal(8) }
    }

    fun hideBalance() {
        binding.ivHide.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hide_text_orange_24))
        // Also sets the flag, so calls made outside the click handler keep balanceHidden in step
        // with the masked text.
        binding.tvQuantity.text = "****"
        balanceHidden = true
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
