/*
 * Returns a value unchanged when it is above zero. Otherwise it throws, e.g. "count", 0 gives
 * "count > 0 required but it was 0".
 */
package seldetix;

public final class Checks {
    public static int requirePositive(int value, String message) {
        if (value <= 0) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }
        return value;
    }
}
