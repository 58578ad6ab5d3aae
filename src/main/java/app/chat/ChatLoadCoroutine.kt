/*
 * Writes the chat to a text file, then passes that file to ChatMessageRetrier on the main thread.
 */
package app.chat

import com.evratia.ai.chatrpg.ChatViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewActivity.loadChat() {

    val file = ChatViewActivity.exportChatToTextFile(this@loadChat)

    withContext(Dispatchers.Main) {
        ChatMessageRetrier(this@loadChat, file, null).invokeSuspend(Unit)
    }

}
