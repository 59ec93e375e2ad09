/*
 * Runs a chat screen backed by a MessagesAdapter seeded with a greeting and four suggested
 * questions. Tapped suggestions, typed text and an optional "message" extra all add user messages
 * to the list. When BugDatabase.isBought is true, the text is sent through Retrofit and the reply
 * is appended as an AI message. Otherwise PurchaseActivity opens after a short delay. setupAdapter
 * runs first because checkForMessageComing and setupViews both use the adapter field.
 */
package com.brariro.identifier.bug.ID.views.activities.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brariro.identifier.bug.ID.data.BugDatabase
import com.brariro.identifier.bug.ID.data.api.getRetrofit
import com.brariro.identifier.bug.ID.data.model.ChatMessageModel
import com.brariro.identifier.bug.ID.data.model.ChatRequestModel
import com.brariro.identifier.bug.ID.data.model.ChatResponseModel
import com.brariro.identifier.bug.ID.data.model.ChatRole
import com.brariro.identifier.bug.ID.databinding.ActivityChatBinding
import com.brariro.identifier.bug.ID.views.activities.purchase.PurchaseActivity
import com.brariro.identifier.bug.ID.views.adapters.MessagesAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChatBinding

    /**
     * Null until setupAdapter; every use goes through ?., so earlier calls would be silently
     * skipped.
     */
    private var adapter: MessagesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupAdapter()
        checkForMessageComing()
        setupViews()
    }

    private fun checkForMessageComing() {
        // A "message" extra only adds a user bubble; nothing is sent to the server for it.
        intent?.extras?.let {
            val message = it.getString("message")
            if (message != null) {
                adapter?.addMessage(ChatMessageModel(message, ChatRole.USER))
            }
        }
    }

    private fun setupAdapter() {
        // The greeting is the first entry, an AI message. The four questions carry an extra true
        // argument, and the callback below acts only on items whose isReadyToSend is true.
        adapter = MessagesAdapter(
            list = mutableListOf<ChatMessageModel>(
                ChatMessageModel(
                    "Hello, I am insect wizard. I can answer your questions about insects and help you!",
                    ChatRole.AI
                ),
                ChatMessageModel(
                    "Do some insects use slaves to survive?",
                    ChatRole.USER, true
                ),
                ChatMessageModel(
                    "How many different kinds of insects are there?",
                    ChatRole.USER, true
                ),
                ChatMessageModel(
                    "How do insects grow?",
                    ChatRole.USER, true
                ),
                ChatMessageModel(
                    "What is the largest insect on Earth?",
                    ChatRole.USER, true
                )
            )
        ) {
            if (it.isReadyToSend) {
                // Adds a new two-argument ChatMessageModel built from the tapped item's text and
                // role, not the tapped item itself.
                adapter?.addMessage(ChatMessageModel(it.message, it.chatRole))
                if (BugDatabase.isBought(this)) {
                    sendMessageToServer(it.message)
                } else {
                    // Waits 1000 ms in lifecycleScope, so the purchase screen is not opened if the
                    // activity is destroyed before the delay ends.
                    lifecycleScope.launch {
                        delay(1000)
                        startActivity(Intent(this@ChatActivity, PurchaseActivity::class.java))
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding.iconBack.setOnClickListener {
            finish()
        }

        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.adapter = adapter

        binding.btnSendMessage.setOnClickListener {
            // The field is read twice, for the bubble and for the request, and both reads happen
            // before it is cleared below.
            adapter?.addMessage(ChatMessageModel(binding.edtChat.text.toString(), ChatRole.USER))
            if (BugDatabase.isBought(this)) {
                sendMessageToServer(binding.edtChat.text.toString())
            } else {
                lifecycleScope.launch {
                    // The typed-message path waits 1400 ms, longer than the 1000 ms used for
                    // tapped suggestions.
                    delay(1400)
                    startActivity(Intent(this@ChatActivity, PurchaseActivity::class.java))
                }
            }
            binding.edtChat.setText("")
            // Scrolls to the last index: with 6 messages the position is 5; with no adapter it
            // falls back to 0.
            binding.rvChat.scrollToPosition(adapter?.list?.size?.minus(1) ?: 0)
            // The keyboard is hidden only when some view currently has focus, since its window
            // token is needed.
            currentFocus?.let { view ->
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    private fun sendMessageToServer(message: String) {
        // enqueue returns at once. On Android, Retrofit delivers the callbacks on the main thread,
        // which lets them update views directly.
        getRetrofit().chatWithAi(ChatRequestModel(message))
            .enqueue(object : Callback<ChatResponseModel?> {
                override fun onResponse(
                    call: Call<ChatResponseModel?>,
                    response: Response<ChatResponseModel?>
                ) {
                    Log.i("LOG1", "onFailure: x" + response.message())
                    // The body is null for non-2xx responses or an empty body, and then a toast is
                    // shown instead of a reply.
                    val body = response.body()
                    if (body != null) {
                        adapter?.addMessage(ChatMessageModel(body.data, ChatRole.AI))
                        binding.rvChat.scrollToPosition(adapter?.list?.size?.minus(1) ?: 0)
                    } else {
                        Toast.makeText(this@ChatActivity, "Failed to receive message.", Toast.LENGTH_SHORT).show()
                    }
                }

                // Called for network or conversion errors. Only a toast is shown: there is no
                // retry, and the user's message stays in the list.
                override fun onFailure(call: Call<ChatResponseModel?>, t: Throwable) {
                    Log.i("LOG1", "onFailure: x" + t.message)
                    Log.i("LOG1", "onFailure: x" + t.localizedMessage)
                    Log.i("LOG1", "onFailure: x" + t.printStackTrace())
                    Toast.makeText(this@ChatActivity, "Failed to send message.", Toast.LENGTH_SHORT).show()
                }
            })
    }

}
