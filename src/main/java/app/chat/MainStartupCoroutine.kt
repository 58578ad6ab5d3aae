package app.chat

import androidx.core.view.i_2
import billing.TaskBuilder
import com.evratia.ai.chatrpg.MainActivity
import f0.d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.startup() {

    val builder = TaskBuilder(this@startup)
    builder.listener = i_2(1)
    builder.enablePendingPurchases()
    val chk = builder.build()
    // Nothing here checks the connection result before MainInitCoroutine starts.
    chk.startConnection(d_2(2, chk, this@startup))
    withContext(Dispatchers.Main) {
        MainInitCoroutine(this@startup)
    }

}
