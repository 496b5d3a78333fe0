/*
 * Declares a ViewModel type that adds nothing to ScopedViewModel.
 */
package ui

import app.common.ScopedViewModel

class SliderBase : ScopedViewModel()
