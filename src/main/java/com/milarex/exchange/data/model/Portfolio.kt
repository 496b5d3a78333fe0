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
}
