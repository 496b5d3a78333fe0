/*
 * Each add overload takes a g8.b_2 argument and one value type, returns a b_2 so calls can be
 * chained, and may throw IOException.
 */
package com.google.firebase.encoders;

import java.io.IOException;

public interface b_2 {

    b_2 add(g8.b_2 fieldDescriptor, Object value)
            throws IOException;

    b_2 add(g8.b_2 fieldDescriptor, boolean value) throws IOException;

    b_2 add(g8.b_2 fieldDescriptor, long value) throws IOException;

    b_2 add(g8.b_2 fieldDescriptor, int value) throws IOException;
}
