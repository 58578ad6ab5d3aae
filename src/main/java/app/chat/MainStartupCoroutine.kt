/*
 * Starts billing and the main screen. It builds a BillingClient with pending purchases enabled,
 * starts its connection with a SetupCallback, and runs MainInitCoroutine on the main thread
 * without waiting for that connection.
 */
package app.chat

import com.android.billingclient.api.BillingClient
import callbacks.SetupCallback
import com.evratia.ai.chatrpg.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import listeners.NoOpListener

internal suspend fun MainActivity.startup() {

    val builder = BillingClient.newBuilder(this@startup)
    builder.listener = NoOpListener(1)
    builder.enablePendingPurchases()
    val chk = builder.build()
    chk.startConnection(SetupCallback(2, chk, this@startup))
    withContext(Dispatchers.Main) {
        MainInitCoroutine(this@startup, null).invokeSuspend(Unit)
    }

}

/** MainActivity's startup as a coroutine body: runs startup() on the launching dispatcher. */
class MainStartupCoroutine(val activity: MainActivity, val completion: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * runBlocking blocks the calling thread until startup() returns, and both arguments are
     * ignored.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? = runBlocking { activity.startup() }
}
