/*
 * A ScopedViewModel that only exposes the DataRepository passed to its constructor.
 */
package app.repo

import app.common.ScopedViewModel
import app.data.DataRepository

class RepositoryViewModel(
    val repository: DataRepository
) : ScopedViewModel() {
}
