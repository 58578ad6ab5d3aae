/*
 * Sends a chat request as an authenticated POST and routes the outcome back to the activity. A 2xx
 * body is parsed into a ChatResponse. Its token usage is added to the stored counter, the reply is
 * appended to promptMessages and a history export is started, then StoryResponseHandler runs on
 * the main thread. Non-2xx codes and thrown exceptions both go to ErrorMessageHandler on the main
 * thread.
 */
package app.chat

import app.ads.AppUtils
import com.evratia.ai.chatrpg.utils.AppHelper
import com.google.gson.Gson
import com.evratia.ai.chatrpg.ChatViewActivity
import com.evratia.ai.chatrpg.model.ChatMessage
import com.evratia.ai.chatrpg.model.ChatResponse
import com.evratia.ai.chatrpg.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Request
import okhttp3.RequestBody
import kotlin.jvm.internal.Ref

/**
 * Blocks on execute(), so callers must stay off the main thread. Any exception outside the parse
 * block runs the error handler.
 */
internal suspend fun ChatViewActivity.requestChat(url : String, requestBody : RequestBody) {
    try {

        val spcs =  AppHelper.getRemoteValue(this@requestChat, "gpt_key_from_server")
        // If updateToken throws, the trace is printed and the request still goes out, with the
        // catch block's value interpolated into the Authorization header.
        val token = try {Utils().updateToken(this@requestChat, spcs)}
        catch (e: Exception) {e.printStackTrace(); e.printStackTrace()}
        val newRequest: Request = Request.Builder()
            .url(url)
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer $token")
            .method("POST", requestBody)
            .build()
        val call: Call = client.newCall(newRequest)
        call.execute().use { response ->
            val responseCode = response.code
            // Any code from 200 through 299 counts as success. For example, 204 reaches the parse
            // step, which then fails and leaves the response null.
            if (responseCode in 200..299) {
                var chatResponseBody: ChatResponse? = null
                try {
                    val responseData = response.body!!.string()
                    val parsed = Gson().fromJson(responseData, ChatResponse::class.java)
                    chatResponseBody = parsed
                    // Running total: a counter of 1000 plus total_tokens of 250 stores "1250"
                    // under pref_token_counter.
                    this@requestChat.tokenCounter += parsed.usage.total_tokens
                    AppUtils.getPrefs(this@requestChat)?.putString(
                        "pref_token_counter", this@requestChat.tokenCounter.toString())
                    this@requestChat.promptMessages.add(ChatMessage("assistant",parsed.choices[0].message.content))
                    // Launched in its own IO scope and not awaited, so the handler below may run
                    // before the export finishes.
                    CoroutineScope(Dispatchers.IO).launch {
                        ChatHistoryExporter(this@requestChat, null).invokeSuspend(Unit)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    exception.printStackTrace()
                }

                // The handler runs even when parsing failed, then with no response
                withContext(Dispatchers.Main) {
                    StoryResponseHandler(Ref.ObjectRef<ChatResponse?>().also { it.element = chatResponseBody }, this@requestChat, null).invokeSuspend(Unit)
                }
            } else {
                withContext(Dispatchers.Main) {
                    ErrorMessageHandler(this@requestChat, null).invokeSuspend(Unit)
                }
            }
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
        exception.printStackTrace()
        // A request that fails (timeout, no connection) is shown as an error like a non-2xx code.
        withContext(Dispatchers.Main) {
            ErrorMessageHandler(this@requestChat, null).invokeSuspend(Unit)
        }
    }
}
