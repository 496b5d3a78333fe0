/*
 * A ScopedViewModel whose only member is the public data repository.
 */
package app.settings.viewmodel

import app.common.ScopedViewModel
import app.data.DataRepository

class RepositoryViewModel(
    val repository: DataRepository
) : ScopedViewModel()
