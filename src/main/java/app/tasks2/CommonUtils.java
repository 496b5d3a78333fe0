/*
 * Static helpers that read the app's version code as a string and format a Locale as a
 * hyphen-separated language tag.
 */
package app.tasks2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

@KeepForSdk
public class CommonUtils {
    public static final GmsLogger LOGGER = new GmsLogger("CommonUtils", "");

    @RecentlyNonNull
    @KeepForSdk
    public static String getAppVersion(@RecentlyNonNull Context ctx) {
        // Stays empty when the package lookup fails, so callers get an empty string rather than an
        // exception.
        String appVersion = "";

        try {
            appVersion = String.valueOf(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            GmsLogger logger = LOGGER;
            String error = String.valueOf(e);
            // 48 is the length of the fixed message prefix, so the builder starts large enough for
            // the prefix plus the error text.
            StringBuilder message = new StringBuilder(error.length() + 48);
            message.append("Exception thrown when trying to get app version ");
            message.append(error);
            logger.e("CommonUtils", message.toString());
        }

        return appVersion;
    }

    @KeepForSdk
    public static String getLocaleTag(@RecentlyNonNull Locale locale) {
        // Below Lollipop the tag is built by hand from language, country and variant, skipping
        // empty parts. Language "en" with country "US" gives "en-US", and "fr" alone gives "fr".
        if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        } else {
            StringBuilder sb = new StringBuilder(locale.getLanguage());
            if (!TextUtils.isEmpty(locale.getCountry())) {
                sb.append("-");
                sb.append(locale.getCountry());
            }

            if (!TextUtils.isEmpty(locale.getVariant())) {
                sb.append("-");
                sb.append(locale.getVariant());
            }

            return sb.toString();
        }
    }
}
