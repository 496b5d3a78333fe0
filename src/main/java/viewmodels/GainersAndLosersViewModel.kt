package viewmodels

import app.common.ScopedViewModel

/**
 * View model of the gainers and losers page; the page reads its prices through the home screen,
 * so nothing is declared here.
 */
class GainersAndLosersViewModel : ScopedViewModel()
