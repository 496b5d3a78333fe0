/*
 * An open, empty subclass of ScopedViewModel that other view models can extend.
 */
package base

import app.common.ScopedViewModel

open class BaseViewModel : ScopedViewModel() {}
