package settings

import core.BaseApi

/**
 * Bound in the network module; the app makes no settings call through it yet.
 */
interface SettingsApi : BaseApi
