/*
 * Merges one protobuf Type into a copy of another. A builder is made from the outer type, the
 * other type is merged into it, and a new Type is built.
 */
package protobuf;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class ProtoBufTypes {

    public static ProtoBuf$Type mergeTypes(ProtoBuf$Type $this$outerType,
            ProtoBuf$Type other) {
        ProtoBuf$Type.b_2 copy = ProtoBuf$Type.j0($this$outerType);
        copy.g(other);
        return copy.k();
    }
}
