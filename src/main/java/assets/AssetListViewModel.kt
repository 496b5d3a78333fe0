/*
 * Exposes two mutable LiveData lists of assets, a full one and a filtered one, as plain Java
 * fields through @JvmField.
 */
package assets

import androidx.lifecycle.MutableLiveData
import com.milarex.exchange.data.model.Asset
import exchange.ExchangeRepository
import app.common.ScopedViewModel

class AssetListViewModel(val exchangeRepository: ExchangeRepository) : ScopedViewModel() {

    @JvmField
    val assets = MutableLiveData<List<Asset>>()
    @JvmField
    val filteredAssets = MutableLiveData<List<Asset>>()

}
