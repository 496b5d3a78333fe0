/*
 * Holds one symbol's rolling price statistics as mutable numbers, plus optional coin, asset,
 * candle and symbol details that are set once in the constructor. Live updates reach a shared
 * instance through copySameInstance, which overwrites the eight numeric fields in place. The alias
 * properties read and write those same backing fields, so there is no second copy of the state.
 * equals and hashCode cover every constructor property, including the mutable ones. An instance
 * used as a key in a hashed set or map must therefore not be updated while it sits there.
 */
package com.milarex.exchange.data.model

import app.ui.formatDecimal
import app.ui.formatPercentString
import app.ui.roundToTwoDecimals
import java.io.Serializable

class RollingPrice(
    val symbol: String,
    var priceChange: Double = 0.0,
    var priceChangePercent: Double = 0.0,
    var weightedAvgPrice: Double = 0.0,
    var lastPrice: Double = 0.0,
    var openPrice: Double = 0.0,
    var highPrice: Double = 0.0,
    var lowPrice: Double = 0.0,
    var volume: Double = 0.0,
    private val coin: MarketCoin? = null,
    private val secondCoin: MarketCoin? = null,
    var baseAssetInfo: Asset? = null,
    var quoteAsset: String? = null,
    private val candles: Candles? = null,
    var symbolInfo: SymbolsItem? = null,
    private val closePrice: Double? = null
) : Serializable {
    /**
     * Passes the raw percent to formatDecimal with 2, then to formatPercentString, and recomputes
     * the text on every read.
     */
    val formattedPriceChangePercent get() = priceChangePercent.formatDecimal(2).formatPercentString()
    /**
     * If the rounding helper yields null, the value falls back to 0.0.
     */
    val priceChangePercentValue get() = priceChangePercent.roundToTwoDecimals() ?: 0.0

    /**
     * Each alias below forwards to one constructor property, so writing through either name
     * changes the same value; symbolItem and symbolsItem both point at symbolInfo.
     */
    var changePercent: Double
        get() = priceChangePercent
        set(value) { priceChangePercent = value }
    var change: Double
        get() = priceChange
        set(value) { priceChange = value }
    var price: Double
        get() = lastPrice
        set(value) { lastPrice = value }
    var high: Double
        get() = highPrice
        set(value) { highPrice = value }
    var low: Double
        get() = lowPrice
        set(value) { lowPrice = value }
    var open: Double
        get() = openPrice
        set(value) { openPrice = value }
    var symbolItem: SymbolsItem?
        get() = symbolInfo
        set(value) { symbolInfo = value }
    var symbolsItem: SymbolsItem?
        get() = symbolInfo
        set(value) { symbolInfo = value }
    var baseAssetItem: Asset?
        get() = baseAssetInfo
        set(value) { baseAssetInfo = value }
    /**
     * These read-only aliases are not stored, so they play no part in equals or hashCode.
     */
    val volume24h: Double get() = volume
    val percentChange: Double get() = priceChangePercent

    fun getPercentText(): String = formattedPriceChangePercent
    /**
     * Computed on each read. For example, a volume of 2.5 and a weightedAvgPrice of 40000.0 give
     * 100000.0.
     */
    val quoteVolume: Double get() = volume * weightedAvgPrice

    /**
     * Copies the live values of an update into this instance and returns it, so lists holding it
     * see the new values.
     */
    fun copySameInstance(update: RollingPrice): RollingPrice {
        // Only the numeric statistics are copied. symbol, coin, secondCoin, baseAssetInfo,
        // quoteAsset, candles, symbolInfo and closePrice keep their old values, and the update's
        // symbol is never checked against this one.
        priceChange = update.priceChange
        priceChangePercent = update.priceChangePercent
        weightedAvgPrice = update.weightedAvgPrice
        lastPrice = update.lastPrice
        openPrice = update.openPrice
        highPrice = update.highPrice
        lowPrice = update.lowPrice
        volume = update.volume
        return this
    }

    /**
     * Two instances are equal only when all sixteen constructor properties match, including the
     * private ones.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RollingPrice) return false

        if (symbol != other.symbol) return false
        if (priceChange != other.priceChange) return false
        if (priceChangePercent != other.priceChangePercent) return false
        if (weightedAvgPrice != other.weightedAvgPrice) return false
        if (lastPrice != other.lastPrice) return false
        if (openPrice != other.openPrice) return false
        if (highPrice != other.highPrice) return false
        if (lowPrice != other.lowPrice) return false
        if (volume != other.volume) return false
        if (coin != other.coin) return false
        if (secondCoin != other.secondCoin) return false
        if (baseAssetInfo != other.baseAssetInfo) return false
        if (quoteAsset != other.quoteAsset) return false
        if (candles != other.candles) return false
        if (symbolInfo != other.symbolInfo) return false
        if (closePrice != other.closePrice) return false

        return true
    }

    /**
     * Combines the same sixteen properties as equals with the multiplier 31, and each null
     * property adds 0.
     */
    override fun hashCode(): Int {
        var result = symbol.hashCode()
        result = 31 * result + priceChange.hashCode()
        result = 31 * result + priceChangePercent.hashCode()
        result = 31 * result + weightedAvgPrice.hashCode()
        result = 31 * result + lastPrice.hashCode()
        result = 31 * result + openPrice.hashCode()
        result = 31 * result + highPrice.hashCode()
        result = 31 * result + lowPrice.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + (coin?.hashCode() ?: 0)
        result = 31 * result + (secondCoin?.hashCode() ?: 0)
        result = 31 * result + (baseAssetInfo?.hashCode() ?: 0)
        result = 31 * result + (quoteAsset?.hashCode() ?: 0)
        result = 31 * result + (candles?.hashCode() ?: 0)
        result = 31 * result + (symbolInfo?.hashCode() ?: 0)
        result = 31 * result + (closePrice?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every constructor property, including the private coin, candles and closePrice.
     */
    override fun toString(): String {
        return "RollingPrice(symbol=$symbol, priceChange=$priceChange, priceChangePercent=$priceChangePercent, " +
            "weightedAvgPrice=$weightedAvgPrice, lastPrice=$lastPrice, openPrice=$openPrice, highPrice=$highPrice, " +
            "lowPrice=$lowPrice, volume=$volume, coin=$coin, secondCoin=$secondCoin, baseAssetInfo=$baseAssetInfo, " +
            "quoteAsset=$quoteAsset, candles=$candles, symbolInfo=$symbolInfo, closePrice=$closePrice)"
    }
}
