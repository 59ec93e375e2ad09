/*
 * Shows a subscription screen with weekly, monthly and yearly cards and runs Google Play
 * subscriptions through the BillingConnector library. onCreate builds the views first and then
 * connects billing. The billing listener fills the weekly and yearly price labels when products
 * arrive, and calls BugDatabase.didBuy when a purchase, an acknowledgement or a fetched
 * subscription matches a known product id. The card click handlers and the continue button share
 * selectedPack: the cards set it and restyle the three cards, and the button reads it to pick
 * which subscription to launch.
 */
package com.brariro.identifier.bug.ID.views.activities.purchase

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.brariro.identifier.bug.ID.R
import com.brariro.identifier.bug.ID.data.BugDatabase
import com.brariro.identifier.bug.ID.databinding.ActivityPurchaseBinding

import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ErrorType
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo

class PurchaseActivity : AppCompatActivity() {

    private var firebase: FirebaseAnalytics? = null
    /**
     * Selected card: 1 is weekly, 2 is monthly and 3 is yearly. It starts at 1 to match the weekly
     * radio button that setupViews checks on creation.
     */
    private var selectedPack = 1
    private lateinit var binding : ActivityPurchaseBinding

    /**
     * These ids are handed to the connector, but the listener and the continue button compare the
     * same literals by hand, so renaming one here means changing those checks as well.
     */
    private val purchaseItemIDs: List<String> = mutableListOf("insect.identifier_weekly","insect.identifier_yearly")

    /**
     * Assigned only in initBilling; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingConnector: BillingConnector

    private val TAG = "log33"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Views are wired before billing connects. The continue button reads billingConnector only
        // when clicked, and clicks are delivered after onCreate has returned and initBilling has
        // run.
        setupViews()

        initBilling()
    }

    private fun initBilling() {
        // Registers the two subscription ids and turns on the library's automatic acknowledge,
        // automatic consume and logging before connecting.
        billingConnector = BillingConnector(this, "YOUR_LICENSE_KEY")
            .setSubscriptionIds(purchaseItemIDs)
            .autoAcknowledge()
            .autoConsume()
            .enableLogging()
            .connect()

        // The listener is attached after connect() has been called, and each callback below writes
        // to views or calls didBuy using this activity as the context.
        billingConnector.setBillingEventListener(object : BillingEventListener {
            override fun onProductsFetched(productDetails: List<ProductInfo>) {
                for (productInfo in productDetails) {
                    val productId = productInfo.product
                    val subscriptionOfferDetails = productInfo.subscriptionOfferDetails

                    // Every offer and every pricing phase overwrites the same label, so the last
                    // one wins. For example, yearly phases "0.00" then "29.99" leave the label
                    // reading "29.99/yearly".
                    for (subscriptionOfferDetail in subscriptionOfferDetails) {
                        Log.i("LOG56", "onProductsFetched: ${productInfo.product}")
                        // Any product whose id is not the yearly id falls into the else branch and
                        // writes the weekly label, so a third product would overwrite the weekly
                        // price.
                        if (productInfo.product== "insect.identifier_yearly") {
                            val pricingPhases = subscriptionOfferDetail.pricingPhases
                            for (pricingPhase in pricingPhases) {
                                binding.textView1234.text = "${pricingPhase.formattedPrice}/yearly"
                            }
                        }
                        else {
                            val pricingPhases = subscriptionOfferDetail.pricingPhases
                            for (pricingPhase in pricingPhases) {
                                binding.textView12.text = "${pricingPhase.formattedPrice}/weekly"
                            }
                        }
                    }

                    // This check is case-insensitive, unlike the exact match above, and it only
                    // writes log lines.
                    if (productId.equals("insect.identifier_weekly", ignoreCase = true)) {
                        Log.d("BillingConnector", "Product fetched: $productId")
                        Log.d("BillingConnector", "Product price: ")
                    }
                }
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {
            }

            override fun onProductsPurchased(purchases: List<PurchaseInfo>) {
                for (info in purchases) {
                    // Each matching purchase triggers its own didBuy(true) call, so several
                    // matches repeat the same call. "ai_monthly" is accepted here even though it
                    // is not among the ids registered with the connector.
                    if (info.productInfo.productDetails.productId == "insect.identifier_weekly"
                        || info.productInfo.productDetails.productId == "insect.identifier_yearly"
                        || info.productInfo.productDetails.productId == "ai_monthly") {
                        BugDatabase.didBuy(this@PurchaseActivity,true)
                    }
                }
            }

            override fun onBillingError(
                billingConnector: BillingConnector,
                response: BillingResponse
            ) {
                // Every named error type has an empty branch, and only an unmatched type adds an
                // extra log line. All paths then reach the same log, analytics event and toast
                // below.
                when (response.errorType) {
                    ErrorType.BILLING_ERROR ->{
                    }
                    ErrorType.CLIENT_NOT_READY ->{
                    }
                    ErrorType.CLIENT_DISCONNECTED ->{
                    }
                    ErrorType.PRODUCT_NOT_EXIST ->{
                    }
                    ErrorType.CONSUME_ERROR ->{
                    }
                    ErrorType.CONSUME_WARNING ->{
                    }
                    ErrorType.ACKNOWLEDGE_ERROR ->{
                    }
                    ErrorType.ACKNOWLEDGE_WARNING ->{
                    }
                    ErrorType.FETCH_PURCHASED_PRODUCTS_ERROR ->{
                    }
                    ErrorType.USER_CANCELED ->{
                    }
                    ErrorType.SERVICE_UNAVAILABLE ->{
                    }
                    ErrorType.BILLING_UNAVAILABLE ->{
                    }
                    ErrorType.ITEM_UNAVAILABLE ->{
                    }
                    ErrorType.DEVELOPER_ERROR ->{
                    }
                    ErrorType.ERROR ->{
                    }
                    ErrorType.ITEM_ALREADY_OWNED ->{
                    }
                    ErrorType.ITEM_NOT_OWNED ->{
                    }
                    else -> {
                        Log.d("BillingConnector", "None of the above ErrorType match")
                    }
                }
                Log.d("BillingConnector", "Error type: ${response.errorType} Response code: ${response.responseCode} Message: ${response.debugMessage}")
                val bundle = Bundle()
                // The message has the shape "Error type: X Response code: N Message: M", and the
                // same text goes to the log, the analytics bundle and the toast.
                bundle.putString("error", "Error type: ${response.errorType} Response code: ${response.responseCode} Message: ${response.debugMessage}")
                // The safe call skips the analytics event when firebase is null, and the toast is
                // still shown.
                firebase?.logEvent("Error_Billing", bundle)
                Toast.makeText(this@PurchaseActivity, "Error type: ${response.errorType} Response code: ${response.responseCode} Message: ${response.debugMessage}", Toast.LENGTH_SHORT).show()
            }

            // This uses the same three-id check as onProductsPurchased, so an acknowledged
            // purchase also calls didBuy(true).
            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                if (purchase.productInfo.productDetails.productId == "insect.identifier_weekly"
                    || purchase.productInfo.productDetails.productId == "insect.identifier_yearly"
                    || purchase.productInfo.productDetails.productId == "ai_monthly") {
                    BugDatabase.didBuy(this@PurchaseActivity,true)
                }
            }

            override fun onPurchasedProductsFetched(
                productType: ProductType,
                purchases: List<PurchaseInfo>
            ) {
                // In-app results are ignored. SUBS and COMBINED run the same scan, so a
                // subscription reported through either path sets the purchased flag.
                when (productType) {
                    ProductType.INAPP -> {
                    }
                    ProductType.SUBS -> {
                        for (info in purchases) {
                            if (info.productInfo.productDetails.productId == "insect.identifier_weekly"
                                || info.productInfo.productDetails.productId == "insect.identifier_yearly"
                                || info.productInfo.productDetails.productId == "ai_monthly") {
                                BugDatabase.didBuy(this@PurchaseActivity,true)
                            }
                        }
                    }
                    ProductType.COMBINED -> {
                        Log.i(TAG, "onPurchasedProductsFetched: combined")
                        for (info in purchases) {
                            if (info.productInfo.productDetails.productId == "insect.identifier_weekly"
                                || info.productInfo.productDetails.productId == "insect.identifier_yearly"
                                || info.productInfo.productDetails.productId == "ai_monthly") {
                                BugDatabase.didBuy(this@PurchaseActivity,true)
                            }
                        }
                    }
                    else -> {
                        Log.d("BillingConnector", "None of the above ProductType match")
                    }
                }
            }
        })
    }

    private fun setupViews() {

        // The initial state repeats the weekly card's click handler: weekly is checked and its
        // card gets the selected-card drawable while the other two get the plain border.
        selectedPack = 1
        binding.apply {
            radioButtonWeekly.isChecked = true
            radioButtonMonthly.isChecked = false
            radioButtonYearly.isChecked = false
            constraintLayout1.background =
                ContextCompat.getDrawable(
                    this@PurchaseActivity,
                    R.drawable.shape_border_selected_purchase_card
                )
            constraintLayout2.background =
                ContextCompat.getDrawable(this@PurchaseActivity, R.drawable.shape_border_selected)
            constraintLayout3.background =
                ContextCompat.getDrawable(this@PurchaseActivity, R.drawable.shape_border_selected)
        }

        // Each card handler sets selectedPack, checks only its own radio button and gives only its
        // own card the selected-card drawable, so exactly one card looks selected after any click.
        binding.constWeekly1.setOnClickListener {
            selectedPack = 1
            binding.apply {
                radioButtonWeekly.isChecked = true
                radioButtonMonthly.isChecked = false
                radioButtonYearly.isChecked = false
                constraintLayout1.background =
                    ContextCompat.getDrawable(
                        this@PurchaseActivity,
                        R.drawable.shape_border_selected_purchase_card
                    )
                constraintLayout2.background =
                    ContextCompat.getDrawable(this@PurchaseActivity, R.drawable.shape_border_selected)
                constraintLayout3.background =
                    ContextCompat.getDrawable(this@PurchaseActivity, R.drawable.shape_border_selected)
            }
        }
        binding.constMonthly.setOnClickListener {
            selectedPack = 2
            binding.apply {
                radioButtonWeekly.isChecked = false
                radioButtonMonthly.isChecked = true
                radioButtonYearly.isChecked = false
                constraintLayout1.background =
                    ContextCompat.getDrawable(this@PurchaseActivity, R.drawable.shape_border_selected)
                constraintLayout2.background =
                    ContextCompat.getDrawable(
                        this@PurchaseActivity,
                        R.drawable.shape_border_selected_purchase_card
                    )
                constraintLayout3.background =
                    ContextCompat.getDrawable(this@PurchaseActivity, R.drawable.shape_border_selected)
            }
        }
        binding.constYearly.setOnClickListener {
            selectedPack = 3
            binding.apply {
                radioButtonWeekly.isChecked = false
                radioButtonMonthly.isChecked = false
                radioButtonYearly.isChecked = true
                constraintLayout1.background =
                    ContextCompat.getDrawable(this@PurchaseActivity, R.drawable.shape_border_selected)
                constraintLayout2.background =
                    ContextCompat.getDrawable(this@PurchaseActivity, R.drawable.shape_border_selected)
                constraintLayout3.background =
                    ContextCompat.getDrawable(
                        this@PurchaseActivity,
                        R.drawable.shape_border_selected_purchase_card
                    )
            }
        }

        // Pack 1 is weekly, pack 3 is yearly; pack 2 starts no purchase
        binding.btnContinue.setOnClickListener {
            // selectedPack is only ever set to 1, 2 or 3, so every click matches one branch.
            when (selectedPack) {
                1 -> {
                    Log.i("LOG33", "setupViewsCredits: pack 1")
                    firebase?.logEvent("onWeekly", null)
                    // subscribe starts the purchase flow; its outcome arrives later through
                    // onProductsPurchased or onBillingError.
                    billingConnector.subscribe(
                        this@PurchaseActivity,
                        "insect.identifier_weekly"
                    )
                }
                2 -> {
                    Log.i("LOG33", "setupViewsCredits: pack 2")
                }
                3 -> {
                    Log.i("LOG33", "setupViewsCredits: pack 3")
                    billingConnector.subscribe(
                        this@PurchaseActivity,
                        "insect.identifier_yearly"
                    )
                    firebase?.logEvent("onYearly", null)
                }
            }
        }

        val str = SpannableString("Restore")
        // The underline spans from index 0 to the full length, 7 for "Restore", with no span
        // flags.
        str.setSpan(UnderlineSpan(), 0, str.length, 0)
        binding.txtRestore.text = str
        // The close button fades from its current alpha to fully opaque. It waits 1700 ms and then
        // animates for 700 ms, so it finishes about 2.4 s after setup.
        binding.imgClose.animate().alpha(1f).setDuration(700).setStartDelay(1700).start()
        binding.imgClose.setOnClickListener {
            // Closing only finishes the activity; no purchase state is changed here.
            finish()
        }

        binding.txtRestore.setOnClickListener {
        }
    }
}
