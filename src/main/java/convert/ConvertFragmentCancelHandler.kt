/*
 * Confirmation listener for the convert screen. onConfirm reads the pay field, places a market buy
 * on base plus quote asset, and feeds the resulting LiveData into the fragment's orderObserver.
 */
package convert

import app.ui.parseDoubleSafe
import com.milarex.exchange.ui.trade.convert.ConvertFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog

/**
 * The buttons of the convert order confirmation: confirm places the market buy of the pay amount,
 * cancel places nothing.
 */
class ConvertFragmentCancelHandler(private val fragment: ConvertFragment) : MilarexConfirmationDialog.ConfirmationListener {
    override fun onConfirm() {
        // The amount is 0.0 when the text or its parse is null.
        val amount = fragment.binding.milarexConvertEditTextPay.gettext()?.parseDoubleSafe() ?: 0.0
        // The symbol is the two assets joined, for example "BTC" + "USDT" gives "BTCUSDT".
        // Observation is tied to the view's lifecycle.
        fragment.viewModel.placeMarketBuy(fragment.baseAsset + fragment.quoteAsset, amount)
            .observe(fragment.viewLifecycleOwner, fragment.orderObserver)
    }

    override fun onCancel() {}
}
