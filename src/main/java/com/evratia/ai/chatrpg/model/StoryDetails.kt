/*
 * Groups a story's name, opening message, image, music id and prompt messages.
 */
package com.evratia.ai.chatrpg.model

data class StoryDetails(
    val storyName : String ,
    val initialMsg : String,
    val storyImg : Int,
    val prompt : ArrayList<ChatMessage>,
    val musicId : Int

) {

}
