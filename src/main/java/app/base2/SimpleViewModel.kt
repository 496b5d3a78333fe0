/*
 * A ScopedViewModel subclass that adds no state or behaviour of its own.
 */
package app.base2

import app.common.ScopedViewModel

class SimpleViewModel() : ScopedViewModel() {
}
