/*
 * Presents a barcode result's format, value type, raw value and corner points through the
 * AppInstanceSource interface, and computes a bounding box from the corners.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

public final class BarcodeAdapter implements AppInstanceSource {
    public final zzq barcode;

    public BarcodeAdapter(zzq barcode) {
        this.barcode = barcode;
    }

    @Override
    public int getFormat() {
        return this.barcode.zza;
    }

    @Override
    public int getValueType() {
        return this.barcode.zzd;
    }

    @Override
    public Rect getBoundingBox() {
        // The starting values are extremes so the first point sets every edge. For example,
        // corners (2,5), (8,1) and (6,9) give Rect(2,1,8,9). With no corners, left stays at
        // MAX_VALUE and right at MIN_VALUE.
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (int i = 0; i < barcode.zze.length; i++) {
            Point point = barcode.zze[i];
            left = Math.min(left, point.x);
            right = Math.max(right, point.x);
            top = Math.min(top, point.y);
            bottom = Math.max(bottom, point.y);
        }
        return new Rect(left, top, right, bottom);
    }

    @Override
    public String getRawValue() {
        return this.barcode.zzb;
    }

    @Override
    public Point[] getCornerPoints() {
        // Returns the barcode's own array, so callers share it.
        return this.barcode.zze;
    }
}
