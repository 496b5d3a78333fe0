/*
 * Final generic class with two type parameters and no members.
 */
package net.renvanix;

public final class Pair2<K, V>  {
}
