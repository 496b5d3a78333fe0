/*
 * Holds a SettingRepository taken from Koin, created only when first read.
 */
package models

import org.koin.java.KoinJavaComponent
import setting.SettingRepository

object ServiceLocator {
    val service = KoinJavaComponent.inject<SettingRepository>(SettingRepository::class.java)
}
