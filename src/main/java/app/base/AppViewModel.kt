/*
 * A ScopedViewModel subclass that adds no members or behaviour of its own.
 */
package app.base

import app.common.ScopedViewModel

class AppViewModel : ScopedViewModel()
