package com.milarex.exchange.data.remote.watchList

import util.toJsonRequestBody
import z9.j_2

//Add a New Favorite
suspend fun WatchListApiHelperImp.addSymbolToWatchlist(json: j_2) = watchListApi.addFavoriteCoins(json.toJsonRequestBody())
