/*
 * Identity value made of a type name, an optional description and a sequence number. It prints as
 * name<number>, with the description added when present. The factory methods take their numbers
 * from one shared counter.
 */
package net.renvanix;

import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

public final class TypedId  {
  /**
   * A source of numbers used to uniquely identify TypedId instances.
   */
  public static final AtomicLong nextSequence = new AtomicLong();
  public final String typeName;
  @Nullable
  public final String description;
  public final long sequenceNumber;

  public TypedId(String typeName, @Nullable String description, long sequenceNumber) {
    // The type name must be non-null and non-empty; the description may be null.
    v6.i_2.q(typeName, "typeName");
    v6.i_2.d(!typeName.isEmpty(), "empty type");
    this.typeName = typeName;
    this.description = description;
    this.sequenceNumber = sequenceNumber;
  }
  
  public static TypedId forClass(Class<?> clazz, @Nullable String description) {
    // Anonymous classes have an empty simple name, so the binary name without its package prefix
    // and dot is used, e.g. com.app.Foo$1 in package com.app gives Foo$1.
    String className = clazz.getSimpleName().isEmpty() ? clazz.getName().substring(clazz.getPackage().getName().length() + 1) : clazz.getSimpleName();
    return create(className, description);
  }
  
  public static TypedId create(String typeName, @Nullable String description) {
    // incrementAndGet makes factory numbers start at 1 and stay distinct across threads.
    return new TypedId(typeName, description, nextSequence.incrementAndGet());
  }

  @Override
  public String toString() {
    StringBuilder description = new StringBuilder();
    description.append(typeName);
    description.append("<");
    description.append(sequenceNumber);
    description.append(">");
    // Example: type Foo, number 3 and description conn give Foo<3>: (conn); without a description
    // the result is Foo<3>.
    if (this.description != null) {
      description.append(": (");
      description.append(this.description);
      description.append(')');
    }
    return description.toString();
  }

}
