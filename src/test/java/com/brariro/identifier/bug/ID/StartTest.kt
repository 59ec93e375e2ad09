/*
 * Launches the launcher activity twice under Robolectric in one test. The first start must show
 * the home screen, store a non-empty username and start the onboarding activity. The second start
 * must find the same username and start no activity.
 */
package com.brariro.identifier.bug.ID

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brariro.identifier.bug.ID.data.BugDatabase
import com.brariro.identifier.bug.ID.views.activities.main.MainActivity
import com.brariro.identifier.bug.ID.views.activities.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun launcherOpensHomeSavesUsernameAndShowsOnboardingOnce() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val first = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertEquals("Show More", first.findViewById<TextView>(R.id.txtShowMore).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.cardStartIdentify).visibility)
        val username = BugDatabase.getUsername(app)
        assertTrue(username.isNotEmpty())
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        // The second start gets a copy of the launch intent and runs in the same test, so it sees
        // what the first start stored for app; onboarding must not start a second time.
        val second = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup().get()
        assertEquals(username, BugDatabase.getUsername(app))
        assertNull(shadowOf(second).nextStartedActivity)
    }
}
