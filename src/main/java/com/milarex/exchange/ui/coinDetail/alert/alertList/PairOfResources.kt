/*
 * Bundles the alert resource and the rolling-price resource into the Pair consumed by
 * emitAlertListResults and flatMapLatestAlertList.
 */
package com.milarex.exchange.ui.coinDetail.alert.alertList

import com.milarex.exchange.data.model.CreateAlert
import com.milarex.exchange.data.model.RollingPrice
import resource.Resource

fun pairOfResources(
    allAlertsResource: Resource<List<CreateAlert>?>,
    rollingPriceResource: Resource<HashMap<String, RollingPrice?>>
) = allAlertsResource to rollingPriceResource
