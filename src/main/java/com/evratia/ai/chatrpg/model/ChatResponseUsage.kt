/*
 * Token counts from a reply; property names match the JSON keys directly.
 */
package com.evratia.ai.chatrpg.model

data class ChatResponseUsage(
    val prompt_tokens : Int,
    val completion_tokens : Int,
    val total_tokens : Int
){

}
