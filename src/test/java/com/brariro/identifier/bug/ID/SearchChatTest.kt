/*
 * Tests the search, bug-detail and chat screens against the local server started by startServer,
 * and their failure paths when it is absent. Search results, detail fields and chat answers arrive
 * asynchronously, so each check waits with waitFor on what the screen shows. The chat tests read
 * the MessagesAdapter list directly to follow which questions and answers were added, and whether
 * an unpaid send leads to the purchase screen.
 */
package com.brariro.identifier.bug.ID

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brariro.identifier.bug.ID.data.model.ChatMessageModel
import com.brariro.identifier.bug.ID.data.model.ChatRole
import com.brariro.identifier.bug.ID.views.activities.chat.ChatActivity
import com.brariro.identifier.bug.ID.views.activities.purchase.PurchaseActivity
import com.brariro.identifier.bug.ID.views.activities.search.BugDetailActivity
import com.brariro.identifier.bug.ID.views.activities.search.SearchActivity
import com.brariro.identifier.bug.ID.views.adapters.MessagesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SearchChatTest : AppTest() {
    /**
     * Types the query, then taps the search icon to run the search.
     */
    private fun search(screen: SearchActivity, text: String) {
        screen.findViewById<EditText>(R.id.edtSearch).setText(text)
        screen.findViewById<View>(R.id.imgSearch).performClick()
    }

    @Test
    fun searchShowsResultsOrTheNotFoundCardAndOpensBugDetail() {
        startServer()
        val screen = launch(SearchActivity::class.java)
        val results = screen.findViewById<RecyclerView>(R.id.rvSearch)
        val notFound = screen.findViewById<View>(R.id.cardNotFound)
        // The upper-case query must yield exactly one result.
        search(screen, "HONEY")
        waitFor { results.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, notFound.visibility)
        results.itemAt(0).performClick()
        val detail = next(screen)!!
        assertEquals(BugDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Apis mellifera", detail.getStringExtra("bugName"))
        // Only the ending of the image path is checked; the rest of the address is left open.
        assertTrue(detail.getStringExtra("bugImg")!!.endsWith("/images/apis-mellifera.png"))

        // A query with no match empties the list and shows the not-found card, and Try again
        // clears the field.
        search(screen, "unicorn")
        waitFor { notFound.visibility == View.VISIBLE }
        assertEquals(0, results.adapter!!.itemCount)
        screen.findViewById<View>(R.id.btnTryAgain).performClick()
        assertEquals("", screen.findViewById<EditText>(R.id.edtSearch).text.toString())
    }

    @Test
    fun searchFailureShowsAToast() {
        // No server is started here, so the request fails, and the not-found card stays hidden on
        // failure.
        val screen = launch(SearchActivity::class.java)
        search(screen, "bee")
        waitFor { ShadowToast.getTextOfLatestToast() == "Failed to search.." }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cardNotFound).visibility)
    }

    private fun detail(name: String) = launch(BugDetailActivity::class.java, Intent(app, BugDetailActivity::class.java).putExtra("bugName", name))

    @Test
    fun bugDetailFillsFromTheServerAndHidesEmptyFields() {
        startServer()
        val bee = detail("Apis mellifera")
        // Waits on the genus text, which is filled only once the server reply arrives.
        waitFor { bee.findViewById<TextView>(R.id.txtGenus).text == "Apis" }
        assertEquals("Western honey bee", bee.findViewById<TextView>(R.id.txtInsectCommonName).text)
        assertEquals("Hymenoptera", bee.findViewById<TextView>(R.id.txtOrtder).text)
        bee.findViewById<View>(R.id.constGoToChat).performClick()
        assertEquals(ChatActivity::class.java.name, next(bee)!!.component!!.className)

        // This insect has no common name, so its row is hidden.
        val beetle = detail("Aphodius fimetarius")
        waitFor { beetle.findViewById<TextView>(R.id.txtGenus).text == "Aphodius" }
        assertEquals(View.GONE, beetle.findViewById<View>(R.id.linCommonName).visibility)

        // An unknown name makes the detail request fail with a toast.
        detail("Nonexistent insect")
        waitFor { ShadowToast.getTextOfLatestToast() == "Failed retrieve details from server.." }
    }

    private fun chat(message: String? = null) =
        launch(ChatActivity::class.java, Intent(app, ChatActivity::class.java).apply { message?.let { putExtra("message", it) } })

    /**
     * Reads the list the chat screen's adapter holds.
     */
    private fun messages(screen: ChatActivity) = (screen.findViewById<RecyclerView>(R.id.rvChat).adapter as MessagesAdapter).list

    @Test
    fun paidChatSendsQuestionsAndTypedTextAndShowsTheAnswer() {
        startServer()
        buy()
        val screen = chat()
        val list = screen.findViewById<RecyclerView>(R.id.rvChat)
        // Row 4 is a suggested question; tapping it appends it as a user message, and the server's
        // answer is then added as an AI message.
        list.itemAt(4).performClick()
        assertEquals(ChatMessageModel("What is the largest insect on Earth?", ChatRole.USER), messages(screen).last())
        waitFor { messages(screen).last().chatRole == ChatRole.AI }
        assertTrue(messages(screen).last().message.startsWith("I can tell you about these insects"))

        screen.findViewById<EditText>(R.id.edtChat).setText("Tell me about the house fly")
        screen.findViewById<View>(R.id.btnSendMessage).performClick()
        // Right after sending, the typed text is the newest message; the answer is appended after
        // it.
        assertEquals("Tell me about the house fly", messages(screen)[messages(screen).size - 1].message)
        waitFor { messages(screen).last().message.startsWith("House fly (Musca domestica)") }
    }

    @Test
    fun chatShowsTheIncomingMessageAndAFailureToast() {
        buy()
        // The message extra becomes the last message as soon as chat opens.
        val paid = chat("From the result screen")
        assertEquals("From the result screen", messages(paid).last().message)
        paid.findViewById<EditText>(R.id.edtChat).setText("hello")
        paid.findViewById<View>(R.id.btnSendMessage).performClick()
        // No server is running, so the send fails with a toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "Failed to send message." }
    }

    @Test
    fun unpaidChatLeadsToThePurchaseScreen() {
        val screen = chat()
        // Unpaid, so tapping a suggested question adds it and then leads to the purchase screen.
        screen.findViewById<RecyclerView>(R.id.rvChat).itemAt(1).performClick()
        // The sent question now sits in a row that showed a pending one: tapping it sends nothing.
        screen.findViewById<RecyclerView>(R.id.rvChat).itemAt(1).performClick()
        // The second tap added nothing: the list holds two messages.
        assertEquals(2, messages(screen).size)
        waitFor { next(screen)?.component?.className == PurchaseActivity::class.java.name }
    }

    @Test
    fun newMessageDropsThePendingQuestions() {
        // Rows built with true are the pending questions; addMessage drops them and keeps the rest
        // in order, so hi and typed remain.
        val adapter = MessagesAdapter(mutableListOf(
            ChatMessageModel("hi", ChatRole.AI), ChatMessageModel("q1", ChatRole.USER, true), ChatMessageModel("q2", ChatRole.USER, true))) {}
        adapter.addMessage(ChatMessageModel("typed", ChatRole.USER))
        assertEquals(listOf("hi", "typed"), adapter.list.map { it.message })
    }
}
