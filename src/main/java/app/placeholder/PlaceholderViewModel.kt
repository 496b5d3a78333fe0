/*
 * View model with no state or behaviour of its own beyond ScopedViewModel.
 */
package app.placeholder

import app.common.ScopedViewModel

class PlaceholderViewModel : ScopedViewModel()
