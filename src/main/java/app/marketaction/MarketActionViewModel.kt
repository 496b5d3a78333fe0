package app.marketaction

import app.common.ScopedViewModel

/**
 * View model of the market item action sheet, which only hands its choice to the listener.
 */
class MarketActionViewModel : ScopedViewModel()
