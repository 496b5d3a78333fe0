/*
 * A static slot for one shared instance, filled lazily by SingletonLogger's constructor.
 */
package logging2;

public class SharedInstanceHolder {
    public static SharedInstanceHolder instance;
}
