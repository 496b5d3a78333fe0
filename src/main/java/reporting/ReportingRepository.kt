/*
 * Contract for the profit-and-loss data, each call a flow of Resource: the account summary, the
 * per-asset results, a dated daily chart and the check that gates the panel. Callers collect a
 * flow to get Loading followed by Success or Error.
 */
package reporting

import com.milarex.exchange.data.model.AssetPNLItem
import com.milarex.exchange.data.model.PNLChartData
import com.milarex.exchange.data.model.UserPNLData
import kotlinx.coroutines.flow.Flow
import resource.Resource

/**
 * The profit-and-loss (PNL) reports of the account.
 */
interface ReportingRepository {
    fun getUserPNLData(): Flow<Resource<UserPNLData>>
    fun getAssetsPNL(): Flow<Resource<List<AssetPNLItem>>>

    /**
     * The daily PNL between startDate and endDate, sent as the caller formats them.
     */
    fun getPnlChart(startDate: String, endDate: String): Flow<Resource<PNLChartData>>

    /**
     * Whether the PNL panel may open: Success when it may, an Error with code 400 while its terms
     * are not accepted.
     */
    fun checkPNLValidation(): Flow<Resource<Unit?>>
}
