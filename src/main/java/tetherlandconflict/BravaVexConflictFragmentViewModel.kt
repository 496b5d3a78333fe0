package tetherlandconflict

import app.common.ScopedViewModel

/**
 * The mobile-number conflict sheet only routes to other screens, so it holds nothing.
 */
class BravaVexConflictFragmentViewModel : ScopedViewModel()
