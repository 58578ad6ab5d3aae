package com.evratia.ai.chatrpg.utils

import android.content.Context
import com.evratia.ai.chatrpg.model.StoryDetails

class Utils {
    /** The key sent with chat requests: the server's key, passed on as it is. */
    fun updateToken(context: Context, serverKey: String): String = serverKey

    companion object {
        lateinit var selectedStory: StoryDetails
    }
}
