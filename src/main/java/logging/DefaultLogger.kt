package logging

/**
 * Main Logger instance of the library to use for logging
 */
public object DefaultLogger : Logger2()
