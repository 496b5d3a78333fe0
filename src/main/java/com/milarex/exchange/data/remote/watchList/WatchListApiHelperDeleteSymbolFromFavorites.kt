package com.milarex.exchange.data.remote.watchList

import app.watchlist.WatchListRepository
import app.ui.toJsonRequestBody
import com.google.gson.JsonObject

//Remove an Favorite
suspend fun WatchListRepository.deleteSymbolFromFavorites(json: JsonObject) = watchListApi.removeFavoriteCoins(json.toJsonRequestBody())
