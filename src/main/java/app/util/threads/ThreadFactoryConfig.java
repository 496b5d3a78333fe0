/*
 * Carries an optional thread name and daemon flag, both null until set.
 */
package app.util.threads;

public final class ThreadFactoryConfig {
    public String name = null;
    public Boolean daemon = null;
}
