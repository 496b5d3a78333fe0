/*
 * Translates upstream resources into BravaVex status resources for the wrapped collector. Loading
 * passes through, errors keep their message and code unless the code is 424, and success data is
 * cast to ThirdPartyStatus, whose state string selects the status.
 */
package com.milarex.exchange.ui.wallets

import com.milarex.exchange.data.model.ThirdPartyStatus
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import bravavex.BravaVexStatus as TetherLandStatus

class BravaVexStatusMapper(private val collector: FlowCollector<Resource<TetherLandStatus>>) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when(value) {
            is Resource.Loading -> {
                collector.emit(Resource.Loading.LOADING)
            }
            is Resource.Error -> {
                // Error code 424 is reported as an unavailable status
                if (value.code == 424) {
                    collector.emit(Resource.Success(TetherLandStatus.StatusUnavailable))
                } else {
                    collector.emit(Resource.Error(value.message, value.code))
                }

            }
            is Resource.Success -> {
                // No data counts as inactive; return exits emit right after that one emission,
                // which works because emit returns Unit.
                val status = value.data ?: return collector.emit(Resource.Success(TetherLandStatus.StatusInactive))

                // VERIFY_OTP_REQUIRED and any state not listed here both map to pending, so an
                // unknown state string never becomes an error; the cast throws if the data is not
                // a ThirdPartyStatus.
                when((status as ThirdPartyStatus).state) {
                    "VERIFY_OTP_REQUIRED" -> {
                        collector.emit(Resource.Success(TetherLandStatus.StatusPending))
                    }
                    "VERIFIED" -> {
                        collector.emit(Resource.Success(TetherLandStatus.StatusActive))
                    }
                    "REJECTED" -> {
                        collector.emit(Resource.Success(TetherLandStatus.StatusRejected))
                    }
                    "REGISTER_REQUIRED" -> {
                        collector.emit(Resource.Success(TetherLandStatus.StatusInactive))
                    }
                    else -> {
                        collector.emit(Resource.Success(TetherLandStatus.StatusPending))
                    }
                }

            }
        }
    }
}
