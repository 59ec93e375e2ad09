// Stand-in for the google_iab billing wrapper (not served here; no store can be reached): it answers
// unpaid. Connecting reports no purchased products and a subscribe reports a billing error; only a
// test's own call, completePurchaseForTest, completes a purchase.
package games.moisoni.google_iab

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import games.moisoni.google_iab.enums.ErrorType
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductDetails
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo

class BillingConnector(context: Context, licenseKey: String) {
    private val handler = Handler(Looper.getMainLooper())
    private var subscriptionIds: List<String> = emptyList()

    var listener: BillingEventListener? = null
        private set

    fun setSubscriptionIds(ids: List<String>) = apply { subscriptionIds = ids }
    fun autoAcknowledge() = this
    fun autoConsume() = this
    fun enableLogging() = this

    /** Reports, once the caller has set its listener, that nothing was bought. */
    fun connect() = apply {
        latest = this
        handler.post { listener?.onPurchasedProductsFetched(ProductType.SUBS, emptyList()) }
    }

    fun setBillingEventListener(billingEventListener: BillingEventListener) {
        listener = billingEventListener
    }

    fun subscribe(activity: Activity, productId: String) {
        handler.post {
            listener?.onBillingError(
                this,
                BillingResponse(ErrorType.BILLING_UNAVAILABLE, "No store to buy $productId from", 3)
            )
        }
    }

    /** For tests only: completes a purchase of productId as the store would. */
    fun completePurchaseForTest(productId: String) {
        val info = ProductInfo(productId, emptyList(), ProductDetails(productId))
        listener?.onProductsPurchased(listOf(PurchaseInfo(info)))
    }

    companion object {
        /** The connector that connected last, for a test to reach. */
        var latest: BillingConnector? = null
            private set
    }
}
