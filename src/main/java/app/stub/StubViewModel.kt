/*
 * An empty ScopedViewModel that takes no injected dependencies.
 */
package app.stub

import app.common.ScopedViewModel

import javax.inject.Inject

class StubViewModel @Inject constructor(
    ) : ScopedViewModel() {
}
