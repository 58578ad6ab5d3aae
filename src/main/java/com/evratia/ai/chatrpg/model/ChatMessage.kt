/*
 * Role and content pair, sent in ChatGptRequest and returned in Choice.
 */
package com.evratia.ai.chatrpg.model

data class ChatMessage(
    val role : String,
    val content : String
) {

}
