package googleauth.listeners

import app.common.ScopedViewModel

/**
 * The set-up host reads nothing from its view model; its pages load the key and verify the code.
 */
class ActiveGoogleAuthenticatorViewModel : ScopedViewModel()
