/*
 * A ScopedViewModel with no dependencies or state of its own.
 */
package app.empty

import app.common.ScopedViewModel

import javax.inject.Inject

class EmptyViewModel @Inject constructor(
):ScopedViewModel(){
}
