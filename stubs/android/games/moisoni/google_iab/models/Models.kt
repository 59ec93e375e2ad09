// Part of the billing stand-in (see BillingConnector): the product and purchase records it reports.
package games.moisoni.google_iab.models

import games.moisoni.google_iab.enums.ErrorType

data class BillingResponse(val errorType: ErrorType, val debugMessage: String, val responseCode: Int)

data class PricingPhase(val formattedPrice: String)

data class SubscriptionOfferDetails(val pricingPhases: List<PricingPhase>)

data class ProductDetails(val productId: String)

data class ProductInfo(
    val product: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>,
    val productDetails: ProductDetails
)

data class PurchaseInfo(val productInfo: ProductInfo)
