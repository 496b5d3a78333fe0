/*
 * Declares portfolio data access: five calls return Flows of Resource-wrapped results,
 * fetchPortfolios is a one-shot suspend call, and observePortfolioSummary exposes a mutable shared
 * flow of summaries.
 */
package app.portfolio

import resource.Resource
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.PortfolioSummery
import com.milarex.exchange.data.model.VirtualDeposit
import java.math.BigInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface PortfolioRepository {
    fun observePortfolioSummary(): MutableSharedFlow<PortfolioSummery>

    fun getPortfolioSummary(): Flow<Resource<PortfolioSummery>>

    /**
     * symbol defaults to null, so callers may omit it.
     */
    fun getPortfolios(symbol: String? = null): Flow<Resource<List<Portfolio>>>

    fun getPortfolio(symbol: String): Flow<Resource<Portfolio>>

    suspend fun fetchPortfolios(symbol: String?): Resource<List<Portfolio>>

    fun getVirtualDeposits(): Flow<Resource<VirtualDeposit>>

    fun getVirtualDeposit(id: BigInteger?): Flow<Resource<VirtualDeposit>>
}
