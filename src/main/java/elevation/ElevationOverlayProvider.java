/*
 * Shifts a colour toward the theme's overlay colour by an amount that grows with elevation. The
 * constructor caches the theme flag, overlay colour, surface colour and display density, and
 * compositeOverlay works only from those cached values.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;

import com.milarex.exchange.R;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialAttributes;

import androidx.core.graphics.ColorUtils;

public class ElevationOverlayProvider {
    public final float displayDensity;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean z = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int color = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int color2 = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        DisplayMetrics resources = context.getResources().getDisplayMetrics();
        this.overlayEnabled = z;
        this.overlayColor = color;
        this.surfaceColor = color2;
        this.displayDensity = resources.density;
    }

    public int compositeOverlay(int i, float f) {
        float f2;
        // Only a colour whose opaque form equals the surface colour is changed.
        if (!this.overlayEnabled || ColorUtils.setAlphaComponent(i, 255) != this.surfaceColor) {
            return i;
        }
        float f3 = this.displayDensity;
        if (f3 <= 0.0f || f <= 0.0f) {
            f2 = 0.0f;
        } else {
            // Zero density or zero elevation gives no overlay. For example, f=8 at density 2 gives
            // log1p(4)≈1.609, ×4.5+2≈9.24, /100≈0.092, and the result is capped at 1.
            f2 = Math.min(((((float) Math.log1p(f / f3)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        }
        // The overlay is layered on the opaque colour, then the input's alpha is put back.
        int alpha = Color.alpha(i);
        int alphaComponent = ColorUtils.setAlphaComponent(i, 255);
        return ColorUtils.setAlphaComponent(MaterialColors.layer(alphaComponent, this.overlayColor, f2), alpha);
    }
}
