/*
 * Declares a ScopedViewModel subclass that holds and exposes a DataRepository.
 */
package app.viewmodel

import app.common.ScopedViewModel
import app.data.DataRepository

class RepositoryViewModel(val repository: DataRepository) : ScopedViewModel()
