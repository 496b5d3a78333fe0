package com.milarex.exchange.data.remote.watchList

import app.watchlist.WatchListRepository

//Get list of favorites
suspend fun WatchListRepository.getFavoriteCoins() = watchListApi.getFavoriteCoins()
