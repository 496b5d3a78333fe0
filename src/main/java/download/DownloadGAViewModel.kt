package download

import app.common.ScopedViewModel

/**
 * The download page reads nothing from its view model.
 */
class DownloadGAViewModel : ScopedViewModel()
