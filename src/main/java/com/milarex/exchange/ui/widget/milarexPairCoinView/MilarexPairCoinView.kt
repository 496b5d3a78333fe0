/*
 * Shows a trading pair as the first coin's text, the second coin's text after a slash, and one
 * image per coin. The constructor inflates the layout, then reads a styled integer that decides
 * whether the drop-down arrow shows. setPairCoin and setSymbolInfo fill the same views from a pair
 * or from a symbol item. Clicks are delivered from the inflated root.
 */
package com.milarex.exchange.ui.widget.milarexPairCoinView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.loadSizedImage
import app.ui.makeVisible
import com.milarex.exchange.R
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.WidgetMilarexPairCoinViewBinding

open class MilarexPairCoinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: WidgetMilarexPairCoinViewBinding
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_milarex_pair_coin_view, this, false)
        addView(view)
        binding = WidgetMilarexPairCoinViewBinding.bind(view)
        // defaultFlag, which is zero, serves both as the default style resource here and as the
        // fallback value read below.
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.MilarexPairCoinView, 0, defaultFlag)
        attrs?.also {
            // Value 0, which an unset attribute also yields, shows the arrow; any other value
            // hides it with GONE.
            when (arr.getInt(0, defaultFlag)) {
                0 -> binding.imgDropDown.makeVisible()
                else -> binding.imgDropDown.visibility = View.GONE
            }
        }
    }

    /**
     * Takes a Kotlin lambda, so it overloads View.setOnClickListener rather than overriding it.
     */
    open fun setOnClickListener(onMilarexPairCoinViewClicked : (View) -> Unit) {
        binding.root.setOnClickListener(onMilarexPairCoinViewClicked)
    }
    open fun setPairCoin(coin:Pair<String?,String?>?){
        binding.tvFirstCoin.text = coin?.first
        binding.tvMarket.text = "/" + coin?.second
        binding.imgFirstCoin.loadSizedImage(coin?.first)
        binding.imgSecondCoin.loadSizedImage(coin?.second)
    }
    open fun setSymbolInfo(symbolInfo:SymbolsItem){
        binding.tvFirstCoin.text = symbolInfo.baseAsset
        binding.tvMarket.text = "/" + symbolInfo.quoteAsset
        binding.imgFirstCoin.loadSizedImage(symbolInfo.baseAsset)
        binding.imgSecondCoin.loadSizedImage(symbolInfo.quoteAsset)
    }
    companion object{
        const val defaultFlag = 0

    }
}
