/*
 * Runs each screen on its own with hand-built intents and models, clicks its views, and checks the
 * intent each click starts, read through next so a check sees only the newest start. It covers the
 * home buttons, the onboarding pager, the find-match and final-result screens fed by the
 * suggestion helper, taxonomy, the bite-bug grid and its detail, settings, and the purchase
 * screen. On the purchase screen, the latest BillingConnector and its listener are driven directly
 * to supply a price and complete a purchase. No test here starts the server.
 */
package com.brariro.identifier.bug.ID

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brariro.identifier.bug.ID.data.BugDatabase
import com.brariro.identifier.bug.ID.data.model.BiteBugModel
import com.brariro.identifier.bug.ID.data.model.IdentifyInsectResponseModel
import com.brariro.identifier.bug.ID.data.model.InsectResponseImageModel
import com.brariro.identifier.bug.ID.data.model.SuggestionModel
import com.brariro.identifier.bug.ID.views.activities.bitebug.BiteBugDetailActivity
import com.brariro.identifier.bug.ID.views.activities.bitebug.BiteBugMenuActivity
import com.brariro.identifier.bug.ID.views.activities.chat.ChatActivity
import com.brariro.identifier.bug.ID.views.activities.main.MainActivity
import com.brariro.identifier.bug.ID.views.activities.main.SettingsActivity
import com.brariro.identifier.bug.ID.views.activities.onboarding.OnBoardingActivity
import com.brariro.identifier.bug.ID.views.activities.purchase.PurchaseActivity
import com.brariro.identifier.bug.ID.views.activities.result.FinalResultActivity
import com.brariro.identifier.bug.ID.views.activities.result.FindMatchActivity
import com.brariro.identifier.bug.ID.views.activities.result.TaxonomyActivity
import com.brariro.identifier.bug.ID.views.activities.search.SearchActivity
import com.brariro.identifier.bug.ID.views.bottomsheet.ChooseImageBottomSheet
import com.google.android.material.appbar.CollapsingToolbarLayout
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.models.PricingPhase
import games.moisoni.google_iab.models.ProductDetails
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.SubscriptionOfferDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ScreensTest : AppTest() {
    private fun image(url: String) = listOf(InsectResponseImageModel(url))

    @Test
    fun homeButtonsOpenTheirScreens() {
        // Marks onboarding as shown, so home starts no onboarding screen and the first next below
        // reads a button's target.
        BugDatabase.didShowOnBoarding(app)
        val controller = start(MainActivity::class.java)
        val home = controller.get()
        // Each card is clicked and its intent read before the next click, so a wrong pairing fails
        // at that card.
        for ((id, screen) in listOf(R.id.cardBiteBug to BiteBugMenuActivity::class.java, R.id.cardSettings to SettingsActivity::class.java,
                R.id.cardSearchInsect to SearchActivity::class.java, R.id.cardOffer to PurchaseActivity::class.java)) {
            home.findViewById<View>(id).performClick()
            assertEquals(screen.name, next(home)!!.component!!.className)
        }
        home.findViewById<View>(R.id.cardStartIdentify).performClick()
        idle()
        assertTrue(home.supportFragmentManager.fragments.any { it is ChooseImageBottomSheet })
        // Turned with the sheet shown: the rebuilt sheet has lost its callbacks and closes.
        val turned = controller.recreate().get()
        idle()
        assertTrue(turned.supportFragmentManager.fragments.none { it is ChooseImageBottomSheet })
    }

    @Test
    fun onboardingNextMovesOnAndClosesOnTheLastPage() {
        val screen = launch(OnBoardingActivity::class.java)
        val pager = screen.findViewById<ViewPager>(R.id.view_pager)
        val nextButton = screen.findViewById<Button>(R.id.btnNext)
        assertEquals(3, pager.adapter!!.count)
        // Two clicks move from page 0 to page 2, the last page; the screen stays open until a
        // third click there finishes it.
        nextButton.performClick()
        nextButton.performClick()
        assertEquals(2, pager.currentItem)
        assertFalse(screen.isFinishing)
        nextButton.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun findMatchShowsTopSuggestionAndOthersAndOpensTheResult() {
        val model = IdentifyInsectResponseModel(listOf(
            suggestion("Apis mellifera", 0.876, image("a")), suggestion("Vespula vulgaris", 0.5, image("b")), suggestion("Musca domestica", null, null)), "p")
        val screen = launch(FindMatchActivity::class.java, Intent(app, FindMatchActivity::class.java).putExtra("identifyModel", model))
        assertEquals("Apis mellifera", screen.findViewById<TextView>(R.id.txt1Name).text)
        // 0.876 shows as 87%, not 88%, so the percentage is truncated rather than rounded.
        assertEquals("87% possibility", screen.findViewById<TextView>(R.id.txt1Possibility).text.toString())
        val others = screen.findViewById<RecyclerView>(R.id.rvOtherResults)
        // Three suggestions give two other results, because the top one is shown in its own card
        // and not in the list.
        assertEquals(2, others.adapter!!.itemCount)
        // Row 1 holds the third suggestion, the one built with a null probability.
        assertEquals("100% possibility", others.itemAt(1).findViewById<TextView>(R.id.txtInsectPossibility).text.toString())
        // Row 0 is the second suggestion, and the result screen receives it as the insect extra.
        others.itemAt(0).performClick()
        assertEquals("Vespula vulgaris", next(screen)!!.getParcelableExtra<SuggestionModel>("insect")!!.name)
        // The top card opens the result screen with the first suggestion.
        screen.findViewById<View>(R.id.card1).performClick()
        assertEquals("Apis mellifera", next(screen)!!.getParcelableExtra<SuggestionModel>("insect")!!.name)

        // With one suggestion the other-results list is empty.
        val one = IdentifyInsectResponseModel(listOf(suggestion("Apis mellifera", 0.9, image("a"))), "p")
        val single = launch(FindMatchActivity::class.java, Intent(app, FindMatchActivity::class.java).putExtra("identifyModel", one))
        assertEquals(0, single.findViewById<RecyclerView>(R.id.rvOtherResults).adapter!!.itemCount)
    }

    /**
     * A null model launches the screen with no insect extra at all.
     */
    private fun finalResult(model: SuggestionModel?) =
        launch(FinalResultActivity::class.java, Intent(app, FinalResultActivity::class.java).apply { model?.let { putExtra("insect", it) } })

    @Test
    fun finalResultShowsFieldsAndLeadsToTaxonomyAndChat() {
        val screen = finalResult(suggestion("Apis mellifera", 0.9, image("a")))
        // The scientific name goes to the collapsing toolbar title, and the other fields show what
        // the suggestion helper built.
        assertEquals("Apis mellifera", screen.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).title)
        assertEquals("Common Apis mellifera", screen.findViewById<TextView>(R.id.txtInsectCommonName).text)
        assertEquals("Insecta", screen.findViewById<TextView>(R.id.txtClass).text)
        assertEquals("Ord", screen.findViewById<TextView>(R.id.txtOrtder).text)
        assertEquals("About Apis mellifera", screen.findViewById<TextView>(R.id.txtDescription).text)
        // The info icon opens TaxonomyActivity and the chat card opens ChatActivity, each read by
        // next in click order.
        screen.findViewById<View>(R.id.iconInfoTickBites).performClick()
        assertEquals(TaxonomyActivity::class.java.name, next(screen)!!.component!!.className)
        screen.findViewById<View>(R.id.constGoToChat).performClick()
        assertEquals(ChatActivity::class.java.name, next(screen)!!.component!!.className)
        // The first suggested-question row hands its text to the chat screen as the message extra.
        screen.findViewById<RecyclerView>(R.id.rvQuestions).itemAt(0).performClick()
        assertEquals("What is the shape of the bite wound?", next(screen)!!.getStringExtra("message"))
    }

    @Test
    fun finalResultHidesEmptyFieldsAndClosesWithoutAModel() {
        // blank leaves every field except the name empty, and each empty field's row or card must
        // be GONE.
        val screen = finalResult(suggestion("Apis mellifera", 0.9, null, blank = true))
        for (id in listOf(R.id.linCommonName, R.id.cardClass, R.id.cardPhylum, R.id.cardFamily, R.id.cardOrtder, R.id.cardGenus, R.id.linDescription)) {
            assertEquals(View.GONE, screen.findViewById<View>(id).visibility)
        }
        // Without an insect extra the screen finishes itself as it starts.
        assertTrue(finalResult(null).isFinishing)
    }

    @Test
    fun taxonomyListsFiveNumberedRanks() {
        // Started with no extras; the list holds five ranks with numbered titles, and the last
        // description mentions Apis.
        val list = launch(TaxonomyActivity::class.java).findViewById<RecyclerView>(R.id.rvInformation)
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals("1- Phylum", list.itemAt(0).findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("5- Genus", list.itemAt(4).findViewById<TextView>(R.id.txtTitle).text.toString())
        assertTrue(list.itemAt(4).findViewById<TextView>(R.id.txtDesc).text.contains("Apis"))
    }

    @Test
    fun biteBugsGridOpensDetailAndDisclaimer() {
        val menu = launch(BiteBugMenuActivity::class.java)
        val grid = menu.findViewById<RecyclerView>(R.id.rvBiteBugs)
        // The grid size matches BugDatabase.biteBugData, and row 1 carries entry 1 of it as the
        // parcel extra.
        assertEquals(BugDatabase.biteBugData.size, grid.adapter!!.itemCount)
        grid.itemAt(1).performClick()
        val intent = next(menu)!!
        val model = intent.getParcelableExtra<BiteBugModel>("bite_bug_model")!!
        assertEquals(BugDatabase.biteBugData[1], model)
        // The detail screen is launched with the very intent the grid started, so it reads the
        // same model.
        val detail = launch(BiteBugDetailActivity::class.java, intent)
        assertEquals(model.title, detail.findViewById<TextView>(R.id.txtTitle).text)
        assertEquals(model.description2, detail.findViewById<TextView>(R.id.txtDesc2).text)
        detail.findViewById<View>(R.id.constGoToChat).performClick()
        assertEquals(ChatActivity::class.java.name, next(detail)!!.component!!.className)

        // The info icon shows a dialog; it is searched by text, and its ok button must close it.
        menu.findViewById<View>(R.id.iconInfoTickBites).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val found = ArrayList<View>()
        // findViewsWithText matches case-insensitively and by substring, so the exact text is
        // checked afterwards.
        dialog.window!!.decorView.findViewsWithText(found, "Info", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(found.any { (it as TextView).text == "Info" })
        found.clear()
        dialog.window!!.decorView.findViewsWithText(found, "ok", View.FIND_VIEWS_WITH_TEXT)
        // Exactly one Button may contain ok, or single() fails.
        found.filterIsInstance<Button>().single().performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun settingsOpensPoliciesAndPurchase() {
        val screen = launch(SettingsActivity::class.java)
        // Each policy card starts an ACTION_VIEW intent with the policy address as its data.
        screen.findViewById<View>(R.id.cardPrivacyPolicy).performClick()
        val privacy = next(screen)!!
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://policies.example/privacy", privacy.dataString)
        screen.findViewById<View>(R.id.cardTermsOfUse).performClick()
        assertEquals("https://policies.example/terms", next(screen)!!.dataString)
        // Both the offer card and the offer button open the purchase screen.
        for (id in listOf(R.id.cardOffer, R.id.btnOffer)) {
            screen.findViewById<View>(id).performClick()
            assertEquals(PurchaseActivity::class.java.name, next(screen)!!.component!!.className)
        }
    }

    @Test
    fun purchasePlanChoiceSubscribeAndCompletedPurchase() {
        val screen = launch(PurchaseActivity::class.java)
        idle()
        assertFalse(BugDatabase.isBought(app))
        // The first plan's card starts selected; createdFromResId tells which drawable the
        // background was built from.
        assertEquals(R.drawable.shape_border_selected_purchase_card, shadowOf(screen.findViewById<View>(R.id.constraintLayout1).background).createdFromResId)
        // Choosing yearly checks only its radio button and moves the selected border to its card,
        // leaving the first card with the plain border.
        screen.findViewById<View>(R.id.constYearly).performClick()
        assertTrue(screen.findViewById<android.widget.RadioButton>(R.id.radioButtonYearly).isChecked)
        assertFalse(screen.findViewById<android.widget.RadioButton>(R.id.radioButtonWeekly).isChecked)
        assertEquals(R.drawable.shape_border_selected_purchase_card, shadowOf(screen.findViewById<View>(R.id.constraintLayout3).background).createdFromResId)
        assertEquals(R.drawable.shape_border_selected, shadowOf(screen.findViewById<View>(R.id.constraintLayout1).background).createdFromResId)

        // Continue reports the billing error in a toast, and the app stays unbought.
        screen.findViewById<View>(R.id.btnContinue).performClick()
        idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error type: BILLING_UNAVAILABLE"))
        assertFalse(BugDatabase.isBought(app))

        // latest is the connector the purchase screen created, and its listener is called directly
        // to deliver the product details.
        val connector = BillingConnector.latest!!
        val yearly = ProductInfo("insect.identifier_yearly", listOf(SubscriptionOfferDetails(listOf(PricingPhase("$29.99")))), ProductDetails("insect.identifier_yearly"))
        connector.listener!!.onProductsFetched(listOf(yearly))
        // The first pricing phase's price is shown with the period appended.
        assertEquals("$29.99/yearly", screen.findViewById<TextView>(R.id.textView1234).text)
        // Completing the purchase sets the bought flag, and the close icon then finishes the
        // screen.
        connector.completePurchaseForTest("insect.identifier_yearly")
        assertTrue(BugDatabase.isBought(app))
        screen.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(screen.isFinishing)
    }
}
