package com.milarex.exchange.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Portfolio(
    val id:Long,
    val price:Double,
    val averagePrice:Double,
    @SerializedName("quantity") val portfolioQuantity:Double=0.0,
    val asset:String,
    var percentInPortfolio:Int?=null,
    val blockedQuantity:Double?=0.0,
    var isInOverView:Boolean=false,
    var assetInfo:Asset?=null,
    var detail: AssetPortfolioDetail?=null
):Serializable{
    /**
     * A null blockedQuantity counts as zero, so quantity 10 with 3 blocked gives 7.
     */
    val availableQuantity get() = portfolioQuantity - (blockedQuantity ?: 0.0)

    /**
     * A portfolio made up on the app's side: balance is the quantity, availableBalance its free
     * part (the rest is blocked), and change stands as its price.
     */
    constructor(id: Int, balance: Double, availableBalance: Double, change: Double, asset: String) : this(
        id = id.toLong(),
        price = change,
        averagePrice = 0.0,
        portfolioQuantity = balance,
        asset = asset,
        blockedQuantity = balance - availableBalance
    )
}
