// Part of the billing stand-in (see BillingConnector).
package games.moisoni.google_iab.enums

enum class ProductType { INAPP, SUBS, COMBINED }
