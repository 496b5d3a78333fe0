package app.common

/**
 * Marks a screen that sets up its views in onViewReady, once its view exists.
 */
interface ViewContract
