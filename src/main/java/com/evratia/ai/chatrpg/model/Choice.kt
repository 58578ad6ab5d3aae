/*
 * One returned option wrapping a ChatMessage; finish_reason and logprobs may be null.
 */
package com.evratia.ai.chatrpg.model

import com.google.gson.annotations.SerializedName

data class Choice(
    val index : Int,
    val finish_reason : String?,
    @SerializedName("message")
    val message : ChatMessage,
    val logprobs : String?
) {

}
