package com.milarex.exchange.data.remote.watchList

import app.watchlist.WatchListRepository
import app.ui.toJsonRequestBody
import com.google.gson.JsonObject

//Add a New Favorite
suspend fun WatchListRepository.addSymbolToWatchlist(json: JsonObject) = watchListApi.addFavoriteCoins(json.toJsonRequestBody())
