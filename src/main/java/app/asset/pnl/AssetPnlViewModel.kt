/*
 * Adds nothing of its own; all its behavior comes from ScopedViewModel.
 */
package app.asset.pnl

import app.common.ScopedViewModel

class AssetPnlViewModel : ScopedViewModel()
