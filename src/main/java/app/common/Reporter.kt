package app.common

interface Reporter {
    /**
     * Callers that omit type report with type 0.
     */
    fun report(message: String, type: Int = 0)
}
