package app.transport

import app.connection.Connection

/**
 * The link a ConnectionHolder keeps as its socket: something that can be connected and
 * disconnected.
 */
interface Transport : Connection
