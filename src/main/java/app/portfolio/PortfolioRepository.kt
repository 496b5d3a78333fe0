package app.portfolio

import app.data.Resource
import app.repository.RepositoryFlow
import ar.d_2
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.PortfolioSummery
import com.milarex.exchange.data.model.VirtualDeposit
import java.math.BigInteger

interface PortfolioRepository {
    fun observePortfolioSummary(): RepositoryFlow<PortfolioSummery>

    fun getPortfolioSummary(): d_2<Resource<PortfolioSummery>>

    /**
     * symbol defaults to null, so callers may omit it.
     */
    fun getPortfolios(symbol: String? = null): d_2<Resource<List<Portfolio>>>

    fun getPortfolio(symbol: String): d_2<Resource<Portfolio>>

    /**
     * Unlike the other members, this suspends and returns one Resource directly instead of a
     * wrapped stream.
     */
    suspend fun fetchPortfolios(symbol: String): Resource<List<Portfolio>>

    fun getVirtualDeposits(): d_2<Resource<VirtualDeposit>>

    fun getVirtualDeposit(id: BigInteger): d_2<Resource<VirtualDeposit>>
}
