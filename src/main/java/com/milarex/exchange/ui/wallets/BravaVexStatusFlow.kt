/*
 * Each collection wraps the downstream collector in a fresh BravaVexStatusMapper, so upstream
 * resources arrive as BravaVexStatus values, imported here as TetherLandStatus.
 */
package com.milarex.exchange.ui.wallets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import bravavex.BravaVexStatus as TetherLandStatus

class BravaVexStatusFlow(private val flow: Flow<Resource<*>>)
    : Flow<Resource<TetherLandStatus>> {
    override suspend fun collect(collector: FlowCollector<Resource<TetherLandStatus>>) {
        flow.collect(BravaVexStatusMapper(collector))
    }
}
