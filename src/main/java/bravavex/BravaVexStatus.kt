/*
 * Each state is a singleton object of a sealed class, so a when over them checks with is and needs
 * no else branch.
 */
package bravavex

/**
 * The user's BravaVex wallet state as the Wallets panel shows it.
 */
sealed class BravaVexStatus {
    object StatusNone : BravaVexStatus()
    object StatusUnknown : BravaVexStatus()
    object StatusInactive : BravaVexStatus()
    object StatusPending : BravaVexStatus()
    object StatusActive : BravaVexStatus()
    object StatusRejected : BravaVexStatus()
    object StatusUnavailable : BravaVexStatus()
}
