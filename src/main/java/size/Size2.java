/*
 * Immutable pair of non-negative integer dimensions with value equality and a "WxH" text form,
 * suitable for use as a map or set key.
 */
package size;

public final class Size2 {
    public final int width;
    public final int height;

    public Size2(int width, int height) {
        // Either dimension below zero throws, so every instance holds width >= 0 and height >= 0;
        // zero is allowed.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException();
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Size2) {
            Size2 that = (Size2) o;
            return width == that.width && height == that.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: 3x4 hashes to 3*32713 + 4 = 98143, and equal sizes always give equal hashes.
        return width * 32713 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
