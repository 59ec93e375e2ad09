/*
 * Body of the history POST, which Gson sends as {"username": ...}.
 */
package com.brariro.identifier.bug.ID.data.model

data class SnapHistoryRequestModel(
    val username: String
)
