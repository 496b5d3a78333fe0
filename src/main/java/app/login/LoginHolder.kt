package app.login

import com.milarex.exchange.data.model.ImportantLoginResponse
import resource.Resource

/**
 * رابط ذخیره‌سازی/بارگذاری پاسخ ورود کاربر در حافظه محلی.
 */
interface LoginHolder {
    /**
     * ذخیره پاسخ ورود.
     *
     * مقدار pin در session از پاسخ ذخیره‌شده‌ی قبلی منتقل می‌شود و اگر [pin] داده شود، جایگزین آن می‌شود.
     */
    fun saveLogin(
        login: ImportantLoginResponse,
        pin: String? = null
    ): Resource<Boolean>

    /**
     * پاسخ ورود ذخیره‌شده؛ اگر وجود نداشته باشد یا قابل خواندن نباشد null است.
     */
    val login: ImportantLoginResponse?
}
