/*
 * Abstract Channel subtype, marked thread-safe, that adds no members.
 */
package net.renvanix;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public abstract class BaseChannel extends Channel {
}
