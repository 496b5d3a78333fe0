package component

/**
 * Marks a sheet that takes part in a verification flow and hands its result to its view model.
 */
interface FragmentComponent
