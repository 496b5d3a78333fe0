/*
 * View model with no state or behaviour beyond ScopedViewModel.
 */
package app.placeholder2

import app.common.ScopedViewModel

class PlaceholderViewModel : ScopedViewModel()
