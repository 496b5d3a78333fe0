/*
 * Runs the start path once per first-run setting and saves a PNG of each activity reached. walk
 * sets the setting, launches the splash, reads the intent the splash started, and launches that
 * class with the same intent. picture renders the window's decor view into a bitmap and writes it
 * to disk.
 */
package com.milarex.exchange

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.milarex.exchange.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import setting.SettingRepository
import java.io.File

/**
 * The README's start command (`mvn test -Dtest=StartApp`): Robolectric creates APP from the manifest
 * and launches SplashActivity against the backend stand-in, walks on to the screen that the
 * first-run setting picks, and writes a picture of each screen under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    private fun picture(activity: Activity, name: String) {
        // The condition never holds, so this only lets queued work run for the given limit before
        // the view is drawn.
        runUntil(1) { false }
        val view = activity.window.decorView
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // mkdirs creates the folder on first use. A later run with the same name overwrites the
        // picture.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.simpleName}: $file")
    }

    private fun walk(firstRun: Boolean, name: String) {
        get<SettingRepository>(SettingRepository::class.java).setFirstRun(firstRun)
        val splash = launch(SplashActivity::class.java)
        picture(splash, "splash")
        val next = nextStarted(splash) ?: error("the splash stayed")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        picture(launch(type, next), name)
    }

    @Test fun firstRun() = walk(true, "first-run")

    @Test fun returningUser() = walk(false, "returning-user")
}
