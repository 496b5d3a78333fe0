package app.common

interface Reporter {
    /**
     * Callers that omit type report with type 0.
     */
    fun report(message: String, type: Int = 0)

    /**
     * Reports with the default type 0.
     */
    fun reportDefault(message: String) = report(message, 0)
}
