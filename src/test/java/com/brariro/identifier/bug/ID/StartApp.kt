package com.brariro.identifier.bug.ID

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brariro.identifier.bug.ID.views.activities.main.MainActivity
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The app's start under Robolectric, its host here (not part of the test suite): starts the
 * backend replacement, launches the launcher activity and prints what the home screen shows.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        startServer()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        repeat(20) { idle(); Thread.sleep(50) }
        println("== ${home.title}: ${home.javaClass.simpleName} ==")
        fun show(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) println(v.text)
            if (v is ViewGroup) (0 until v.childCount).forEach { show(v.getChildAt(it)) }
        }
        show(home.window.decorView)
    }
}
