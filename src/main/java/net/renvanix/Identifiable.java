package net.renvanix;

/**
 * An object with an {@link TypedId identity}.
 */
public interface Identifiable<T> {
  /**
   * Each implementing object returns its TypedId, which combines a type name and a sequence
   * number.
   */
  TypedId getIdentity();
}
