/*
 * Holds one shared `d_2` key and one shared `b_2`; construction accepts only that identical key
 * instance.
 */
package valnetra;

public class a_2 {
    public static final d_2 a = new d_2("", Long.MIN_VALUE);
    public static final b_2 b = new b_2(Long.MIN_VALUE);

    public a_2(d_2 key) {
        if (key != a) {
            throw new AssertionError("nope");
        }
    }
}
