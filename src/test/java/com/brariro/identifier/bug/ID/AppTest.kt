package com.brariro.identifier.bug.ID

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bugserver.BugServer
import com.brariro.identifier.bug.ID.data.api.BASE_URL
import com.brariro.identifier.bug.ID.views.activities.purchase.PurchaseActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import games.moisoni.google_iab.BillingConnector
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the app's tests: creates the manifest's content providers, as a device does at start,
 * and starts the backend replacement on the app's configured port when a test asks for it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private var server: BugServer? = null

    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    fun startServer() {
        server = BugServer.start(URI(BASE_URL).port)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper and its clock until [done] holds; server answers come from other threads. */
    fun waitFor(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** Buys through the purchase screen; only this test call of the billing stand-in completes it. */
    fun buy() {
        start(PurchaseActivity::class.java)
        idle()
        BillingConnector.latest!!.completePurchaseForTest("insect.identifier_weekly")
    }

    /** The started activity's controller, for a test that recreates it as a rotation does. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T = start(cls, intent).get()

    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun RecyclerView.itemAt(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
