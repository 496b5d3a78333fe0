package deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.ScopedViewModel
import com.milarex.exchange.data.model.VirtualDeposit
import resource.Resource
import app.portfolio.PortfolioRepository

/**
 * The demo-mode deposit sheet: creates a virtual deposit of the chosen plan's amount.
 */
class VirtualDepositViewModel(val repository: PortfolioRepository) : ScopedViewModel() {

    /**
     * The virtual deposit state from the portfolio repository; each read starts a new request.
     */
    val depositLiveData: LiveData<Resource<VirtualDeposit>>
        get() = repository.getVirtualDeposits().asLiveData(viewModelScope.coroutineContext)
}
