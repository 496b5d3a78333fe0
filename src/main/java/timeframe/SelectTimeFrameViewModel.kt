package timeframe

import app.common.ScopedViewModel

/**
 * The time-frame sheet keeps its choice in the fragment, so the view model holds nothing.
 */
class SelectTimeFrameViewModel : ScopedViewModel()
