package models

import settings.SettingRepository

object ServiceLocator {
    /**
     * Built once, on first access to ServiceLocator, and then shared by every caller.
     */
    val service = vs.a_2.a(SettingRepository::class.java)
}
