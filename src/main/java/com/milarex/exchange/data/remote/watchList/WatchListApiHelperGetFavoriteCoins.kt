package com.milarex.exchange.data.remote.watchList

//Get list of favorites
suspend fun WatchListApiHelperImp.getFavoriteCoins() = watchListApi.getFavoriteCoins()
