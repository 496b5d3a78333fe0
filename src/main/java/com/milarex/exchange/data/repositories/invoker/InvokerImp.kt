/*
 * Exposes alert listing, creation and deletion as cold Flows over the invoker API helper, each
 * emitting Loading and then mirroring the helper's Success or Error, with the work running on
 * Dispatchers.IO. Creation builds a CreateAlert request from the symbol, threshold, operator and
 * frequency, serializes it with Gson and sends the JSON string.
 */
package com.milarex.exchange.data.repositories.invoker

import alert.AlertService
import com.google.gson.Gson
import com.milarex.exchange.data.model.AlertFrequencyType
import com.milarex.exchange.data.model.AlertOperatorType
import com.milarex.exchange.data.model.Args
import com.milarex.exchange.data.model.CreateAlert
import com.milarex.exchange.data.model.Properties
import com.milarex.exchange.data.model.PropertiesX
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import resource.Resource
import com.milarex.exchange.data.remote.invoker.InvokerApiHelperImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InvokerImp(
    val invokerApiHelperImp: InvokerApiHelperImp
) : BaseRepository(invokerApiHelperImp), AlertService {

    override fun getAlertList(symbol: String) = flow {
        emit(Resource.Loading)
        when (val response = invokerApiHelperImp.getAlertList(symbol)) {
            is Resource.Success -> emit(Resource.Success(response.data))
            is Resource.Error -> emit(Resource.Error(response.message, response.code))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The threshold is sent as text from Double.toString, so 1500 becomes "1500.0", and both the
     * symbol and the threshold go into the algorithm properties and the invoker args.
     */
    override fun createAlert(symbol: String, threshold: Double, operator: AlertOperatorType, frequencyType: AlertFrequencyType) = flow {
        emit(Resource.Loading)
        val properties = Properties(operator.toString(), symbol, threshold.toString())
        val algorithms = listOf(CreateAlert.Algorithm(properties))

        // Invoker type follows the direction of the price comparison
        val type = when(operator){
            // The when has no else branch, so a new AlertOperatorType constant will not compile
            // until it is given an invoker type here.
            AlertOperatorType.LT -> "priceDrop"
            AlertOperatorType.GT -> "priceAbove"
        }
        val args = Args(threshold.toString(), symbol)
        val propertiesX = PropertiesX(args, type)
        val invokers = mutableListOf<CreateAlert.Invokers>()
        invokers.add(CreateAlert.Invokers(properties = propertiesX))

        // Frequency is sent as the value from getTypeValue rather than the enum itself, and the
        // invokers list holds exactly one entry.
        val createAlert = CreateAlert(algorithms = algorithms, invokers = invokers, frequency = frequencyType.getTypeValue())
        // Gson drops null fields by default, so the null id is left out of the JSON.
        val json = Gson().toJson(createAlert)


        // As in the other methods, a helper result other than Success or Error leaves the flow
        // with only Loading emitted.
        when (val response = invokerApiHelperImp.createAlert(json)) {
            is Resource.Success -> emit(Resource.Success(response.data))
            is Resource.Error -> emit(Resource.Error(response.message, response.code))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    override fun deleteAlert(id: String) = flow {
        emit(Resource.Loading)
        when (val response = invokerApiHelperImp.deleteAlert(id)) {
            is Resource.Success -> emit(Resource.Success(response.data))
            is Resource.Error -> emit(Resource.Error(response.message, response.code))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)
}
