/*
 * Declares the server's five endpoints, which Retrofit implements in Retrofit.kt. Each method
 * returns a Call that does nothing until the caller executes or enqueues it. The Gson converter
 * set up there turns POST bodies and replies to and from JSON.
 */
package com.brariro.identifier.bug.ID.data.api

import com.brariro.identifier.bug.ID.data.model.ChatRequestModel
import com.brariro.identifier.bug.ID.data.model.ChatResponseModel
import com.brariro.identifier.bug.ID.data.model.IdentifyInsectResponseModel
import com.brariro.identifier.bug.ID.data.model.IdentifyRequestModel
import com.brariro.identifier.bug.ID.data.model.InsectModel
import com.brariro.identifier.bug.ID.data.model.SearchModel
import com.brariro.identifier.bug.ID.data.model.SnapHistoryRequestModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The server's address: this machine, on the port the backend replacement listens on.
 */
const val BASE_URL = "http://127.0.0.1:8089/"

interface ApiService {
    @POST("chat")
    fun chatWithAi(@Body request: ChatRequestModel): Call<ChatResponseModel?>

    @POST("history")
    fun getSnapHistory(@Body request: SnapHistoryRequestModel): Call<List<IdentifyInsectResponseModel>>

    @POST("identify")
    fun identifyInsectFromImage(@Body request: IdentifyRequestModel): Call<IdentifyInsectResponseModel?>

    /**
     * Paths have no leading slash, so each resolves under BASE_URL. This one requests detail with
     * the name as its query value.
     */
    @GET("detail")
    fun getDetailFromName(@Query("name") name: String): Call<InsectModel>

    @GET("search")
    fun querySearch(@Query("query") query: String): Call<List<SearchModel>>
}

/**
 * The same service as `retrofit`, under the name that some screens call.
 */
fun getRetrofit(): ApiService = retrofit
