/*
 * A scoped view model whose only member is the public DataRepository it wraps.
 */
package ui.viewmodel

import app.common.ScopedViewModel
import app.data.DataRepository

class RepositoryViewModel(val repository: DataRepository) : ScopedViewModel()
