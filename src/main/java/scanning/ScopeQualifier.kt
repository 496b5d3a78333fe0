package scanning

import app.common.ScopedViewModel

/**
 * The QR scanner screen's view model; the scan result goes straight back through the fragment's
 * callback, so it holds nothing.
 */
class ScopeQualifier : ScopedViewModel()
