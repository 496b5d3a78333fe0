package app.utils

/**
 * Handed to the withdrawal view model by DI; the screen calls none of its members yet.
 */
class StatusCheckerUtil
