/*
 * The constructor accepts a long and stores no state.
 */
package valnetra;

public final class b_2 {
    public b_2(long id) {}
}
