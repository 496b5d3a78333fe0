/*
 * Five getters and no setters: callers read a detected barcode's format, type, position and text
 * but cannot change them.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * What a detected barcode exposes: its format and value type, where it lies in the frame, and its
 * raw text.
 */
public interface AppInstanceSource {
    int getFormat();

    int getValueType();

    Rect getBoundingBox();

    String getRawValue();

    Point[] getCornerPoints();
}
