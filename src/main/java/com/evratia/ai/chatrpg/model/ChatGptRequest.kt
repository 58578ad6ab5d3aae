/*
 * Holds the JSON body sent for a chat completion; Gson writes each property under its annotated
 * key, such as max_tokens.
 */
package com.evratia.ai.chatrpg.model

import com.google.gson.annotations.SerializedName

data class ChatGptRequest(
    @SerializedName("messages")
    val messages: List<ChatMessage>,
    @SerializedName("max_tokens")
    val maxTokens: Int = 150,
    @SerializedName("temperature")
    val temperature : Double = 0.0,
    @SerializedName("model")
    val model : String = "gpt-3.5-turbo-1106"

)
