package app.data

import app.remote.ApiHelper
import app.storage.PreferenceStore

/**
 * Default implementation of [DataRepository].
 */
open class AppRepository(
    sharedPrefHelper: PreferenceStore,
    apiHelper: ApiHelper
) : DataRepository
