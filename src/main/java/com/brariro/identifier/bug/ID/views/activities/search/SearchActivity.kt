/*
 * Lets the user type a bug name, sends it to the search endpoint and lists the matches. A query
 * starts from the keyboard's search action or from the search icon. searchQuery hides the
 * keyboard, swaps the list for a progress bar and fills the shared SearchAdapter from the
 * callback, showing a not-found card for an empty result. Tapping a result opens BugDetailActivity
 * with that item's name and url as the bugName and bugImg extras, and taps and not-found results
 * are counted as Firebase Analytics events.
 */
package com.brariro.identifier.bug.ID.views.activities.search

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brariro.identifier.bug.ID.R
import com.brariro.identifier.bug.ID.data.api.getRetrofit
import com.brariro.identifier.bug.ID.data.model.SearchModel
import com.brariro.identifier.bug.ID.databinding.ActivitySearchBinding
import com.brariro.identifier.bug.ID.views.adapters.SearchAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var analytics: FirebaseAnalytics
    /**
     * Created in setupAdapter, which onCreate calls before setupViews; if that order were swapped,
     * the RecyclerView would be given null as its adapter.
     */
    private var searchAdapter: SearchAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics = Firebase.analytics
        setupAdapter()
        setupViews()
    }

    private fun setupAdapter() {
        // The lambda receives the tapped item, and its name and url become the extras that
        // BugDetailActivity reads under the same keys.
        searchAdapter = SearchAdapter {
            val intent = Intent(this,BugDetailActivity::class.java)
            intent.putExtra("bugName",it.name)
            intent.putExtra("bugImg",it.url)
            startActivity(intent)

            analytics.logEvent("count_of_search_item_click", null)
        }
    }

    private fun setupViews() {
        binding.edtSearch.requestFocus()

        // Only the two accepted action ids are consumed by returning true; any other id falls back
        // to default handling.
        binding.edtSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == R.id.searchNow || i == EditorInfo.IME_ACTION_SEARCH) {
                searchQuery(textView.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.imgSearch.setOnClickListener {
            searchQuery(binding.edtSearch.text.toString())
            hideKeyboard()
        }

        binding.rvSearch.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = searchAdapter
        }

        // Only clears and refocuses the input, so the not-found card and the current list stay
        // until the next search.
        binding.btnTryAgain.setOnClickListener {
            binding.edtSearch.setText("")
            binding.edtSearch.requestFocus()
        }
        binding.iconBack.setOnClickListener {
            finish()
        }

    }

    private fun searchQuery(toSearch:String){
        hideKeyboard()
        // The list stays hidden behind the progress bar until either callback calls
        // showLoading(false).
        showLoading(true)
        getRetrofit().querySearch(toSearch).enqueue(object : Callback<List<SearchModel>> {
            override fun onResponse(call: Call<List<SearchModel>>, response: Response<List<SearchModel>>) {
                // Runs before the body is checked, so the progress bar clears for every response,
                // including one with no body.
                showLoading(false)
                response.body()?.let {
                    // An empty list clears old results and shows the not-found card, while a
                    // non-empty list hides the card and replaces the adapter data with a mutable
                    // copy.
                    if (it.isEmpty()){
                        searchAdapter?.setData(arrayListOf())
                        binding.cardNotFound.visibility = View.VISIBLE
                        analytics.logEvent("count_of_not_found_appear", null)
                    }else {
                        binding.cardNotFound.visibility = View.GONE
                        searchAdapter?.setData(it.toMutableList())
                    }
                } ?: run {
                    // A null body only shows a toast, so the list keeps its previous results and
                    // the not-found card keeps its state.
                    Toast.makeText(this@SearchActivity, "Failed to search..", Toast.LENGTH_SHORT).show()
                }
            }

            // On a network or conversion error the list is emptied and the not-found card hidden,
            // leaving the toast as the only message.
            override fun onFailure(call: Call<List<SearchModel>>, t: Throwable) {
                Toast.makeText(this@SearchActivity, "Failed to search..", Toast.LENGTH_SHORT).show()
                showLoading(false)
                searchAdapter?.setData(arrayListOf())
                Log.i("LOG2", "onFailure: ${t.message}")
                binding.cardNotFound.visibility = View.GONE
            }

        })
    }

    private fun hideKeyboard(){
        // Does nothing when no view has focus, since the window token comes from the focused view.
        currentFocus?.let { view ->
            val keyboard = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            keyboard?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Exactly one of the progress bar and the results list is visible; true is passed when a
     * request starts and false from both callbacks.
     */
    fun showLoading(loading: Boolean) {
        if (loading) {
            binding.pgSearch.visibility = View.VISIBLE
            binding.rvSearch.visibility = View.GONE
        } else {
            binding.pgSearch.visibility = View.GONE
            binding.rvSearch.visibility = View.VISIBLE
        }
    }

}
