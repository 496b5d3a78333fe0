package eldavan

import app.common.ScopedViewModel

/**
 * The deactivation status page reads nothing from its view model.
 */
class ScopeQualifier : ScopedViewModel()
