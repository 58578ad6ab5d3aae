/*
 * Parsed completion reply: text lies in choices, token counts in usage; JSON key "object" fills
 * objects.
 */
package com.evratia.ai.chatrpg.model

import com.google.gson.annotations.SerializedName

data class ChatResponse(
    val id : String,
    @SerializedName("object")
    val objects : String,
    val created : Double,
    val model : String,
    @SerializedName("choices")
    val choices : List<Choice>,
    val usage : ChatResponseUsage,
    val system_fingerprint : String
) {

}
