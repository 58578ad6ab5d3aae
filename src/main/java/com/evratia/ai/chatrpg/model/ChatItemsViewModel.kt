/*
 * Bundles an integer image, text and integer type into one value.
 */
package com.evratia.ai.chatrpg.model

data class ChatItemsViewModel(
    val image: Int,
    val text : String,
    val type : Int,
) {

}
