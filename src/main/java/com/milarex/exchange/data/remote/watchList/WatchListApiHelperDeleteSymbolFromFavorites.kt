package com.milarex.exchange.data.remote.watchList

import util.toJsonRequestBody
import z9.j_2

//Remove an Favorite
suspend fun WatchListApiHelperImp.deleteSymbolFromFavorites(json: j_2) = watchListApi.removeFavoriteCoins(json.toJsonRequestBody())
