/*
 * Runs one story's chat screen: it restores or starts a conversation, builds each request from the
 * history and hands it to requestChat, and shows the rows in a list. Two lists hold the state:
 * promptMessages is the role/content history sent as the request body, and chatItems is what
 * ChatAdapter draws, with type 0 for a reply, 1 for a user line and 2 for an empty row awaiting a
 * reply. onCreate reads the message quota, wires every click to onClick, loads the backup file or
 * a fresh story, and schedules a delayed ChatRetryRunnable. A send must pass a network check, a
 * session token wait and the quota before sendChatRequest runs. Music follows onResume and
 * onPause, and the companion writes the history to a text file and shares it.
 */
package com.evratia.ai.chatrpg

import adapters.ChatAdapter
import app.ads.AppUtils
import app.ads.InterstitialAdManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import app.chat.BackPressCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdEventRouter
import com.evratia.ai.chatrpg.utils.AppHelper
import app.chat.ChatActivityResultCallback
import app.chat.ChatClickListener
import app.chat.loadChat
import app.chat.requestChat
import app.chat.ChatRetryRunnable
import app.chat.exportChatToPdf
import app.chat.InputWatcher
import app.chat.MediaPrepareListener
import com.google.gson.Gson
import com.evratia.ai.chatrpg.model.ChatItemsViewModel
import com.evratia.ai.chatrpg.model.ChatMessage
import com.evratia.ai.chatrpg.model.StoryDetails
import com.evratia.ai.chatrpg.utils.Utils
import com.evratia.ai.chatrpg.databinding.ActivityChatBinding
import ui.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ChatViewActivity : BaseActivity(), View.OnClickListener {
    /**
     * Each row pairs an image, a text and a view type. Assistant and any unknown role map to 0,
     * user to 1, and 2 is the empty row added before a reply is requested.
     */
    @JvmField val chatItems = ArrayList<ChatItemsViewModel>()
    @JvmField val chatAdapter = ChatAdapter(this@ChatViewActivity, chatItems)
    private lateinit var connectivityReceiver: ConnectivityReceiver
    lateinit var binding: ActivityChatBinding
    /**
     * Free messages left. onCreate reads it from pref_msg_count, each non-premium send lowers it
     * by one, and the new count is stored right away.
     */
    @JvmField var messagesRemaining: Int = 0
    private var interstitialAd: InterstitialAdManager? = null
    lateinit var fileName: String
    lateinit var filePath: String
    /**
     * Reset to 0 together with pref_token_counter once the token wait has passed.
     */
    var tokenCounter = 0;
    /**
     * Grows by token_limit_per_session on every send that passes the network check, and no code in
     * this class lowers it.
     */
    private var sessionTokens = 0;
    /**
     * The history sent as the messages array. It keeps system entries that never get a row, so its
     * indices don't line up with chatItems.
     */
    @JvmField val promptMessages = ArrayList<ChatMessage>()
    val client = OkHttpClient()
    /**
     * Runs the delayed ChatRetryRunnable on the main thread. onDestroy clears it, so the runnable
     * can't fire after the activity is gone.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Set in onCreate and used by the music click and by startMusic, so neither may run before
     * onCreate.
     */
    private lateinit var rotate: RotateAnimation
    private var musicEnabled = true

    /**
     * Result launchers must be registered before the activity starts, hence the field
     * initializers. The two registrations differ only in the index given to
     * ChatActivityResultCallback: defaultIndex (0) here and 1 for activityLauncher.
     */
    private val speechLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ChatActivityResultCallback(
            this@ChatViewActivity, defaultIndex
        )
    )

    @JvmField val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ChatActivityResultCallback(
            this@ChatViewActivity, 1
        )
    )

    /**
     * Rebuilds both lists from the backup file at filePath, or starts the story fresh when no row
     * was restored. If the file holds only system entries, chatItems stays empty and the story
     * prompt is appended after them.
     */
    private fun loadChatHistory() {
        val backupFile = File(filePath)
        var chatHistoryJson = ""

        if (backupFile.exists()) {
            // readLines drops the line breaks, which does no harm between JSON tokens, and the
            // pieces are joined with no separator.
            val jsonData = backupFile.bufferedReader().use { br -> br.readLines() }
            jsonData.forEach {
                chatHistoryJson += it
            }
            // The file holds a bare JSON array, wrapped here so Gson can map it onto
            // StoryDetails.prompt. For example, [{"role":"user","content":"hi"}] becomes
            // {"prompt":[{"role":"user","content":"hi"}]}.
            val json = "{\"prompt\":$chatHistoryJson}"
            val fullPromptList = Gson().fromJson<StoryDetails>(json, StoryDetails::class.java)
            promptMessages.addAll(fullPromptList.prompt)
            for (i in promptMessages.indices) {
                // System entries stay in promptMessages for the request but get no row.
                if (promptMessages[i].role != "system") {
                    chatItems.add(
                        ChatItemsViewModel(
                            Utils.selectedStory.storyImg, promptMessages[i].content,
                            if (promptMessages[i].role == "assistant") 0
                            else if (promptMessages[i].role == "user") 1
                            else 0
                        )
                    )
                }

            }
        }
        // Restored history hides rlRewardFailedDialog and waits for the user. An empty history
        // seeds the story's own prompt, adds the pending row and asks for the opening reply at
        // once.
        if (chatItems.isNotEmpty()) {
            binding.rlRewardFailedDialog.visibility = View.GONE
            chatAdapter.notifyDataSetChanged()
        } else {
            promptMessages.addAll(Utils.selectedStory.prompt)
            chatItems.add(
                ChatItemsViewModel(
                    Utils.selectedStory.storyImg, "", 2
                )
            )
            sendChatRequest()
        }
    }


    /**
     * Only a player that is playing is stopped. A paused player is released as well.
     */
    private fun releaseMediaPlayer() {
        mediaPlayer?.let { mPlayer ->
            if (mPlayer.isPlaying) {
                mPlayer.stop()
            }
            mPlayer.release()
            mediaPlayer = null
        }
    }

    /**
     * Shows the offer panel. Its buy and close buttons get ChatClickListener codes 2 and 3, while
     * codes 0 and 1 serve the network dialog.
     */
    private fun showGetProDialog() {
        binding.rlGetMoreMessages.visibility = View.VISIBLE
        val paint = binding.tvBestOffer.paint
        val width = paint.measureText(getString(R.string.best_offer))
        // The gradient spans the measured width of the best_offer string, so its three stops (the
        // outer two equal) cover the text once. CLAMP repeats the edge color past that width.
        val textShader: Shader = LinearGradient(
            0f, 0f, width, binding.tvBestOffer.textSize, intArrayOf(
                Color.parseColor("#DD95FF"),
                Color.parseColor("#9A00E3"),
                Color.parseColor("#DD95FF")
            ), null, Shader.TileMode.CLAMP
        )
        binding.tvBestOffer.paint.shader = textShader


        // The offer text comes from the remote value chat_screen_offer_msg.
        binding.tvOfferMsg.text = AppHelper.getRemoteValue(this, "chat_screen_offer_msg")

        binding.btnBuyMsg.setOnClickListener(ChatClickListener(this,2))


        binding.imgCloseGetPro.setOnClickListener(ChatClickListener(this,3))
    }


    /**
     * Opened both from a send without network and from ConnectivityReceiver. Each call only
     * replaces the two listeners.
     */
    private fun showNetworkDialog() {
        binding.rlNetworkDialog.visibility = View.VISIBLE
        binding.btnContinueNetwork.setOnClickListener(ChatClickListener(this,0))
        binding.imgCloseNetworkDialog.setOnClickListener(ChatClickListener(this,1))
    }

    /**
     * One dispatcher for every view registered in onCreate, chosen by view id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.imgBack.id -> handleBackPress()

            // The order of the checks is network first, then the session token wait, then the
            // message quota. Only when all three pass are the lists extended and sendChatRequest
            // called.
            binding.imgSend.id -> if (AppHelper.isNetworkConnected(this)) {
                val tokenLimit = AppHelper.getRemoteValue(this, "token_limit_per_session")
                // An empty token_limit_per_session skips the whole wait check.
                if (tokenLimit.isNotEmpty()) {
                    // Example: with a limit of 500, sessionTokens is 500 after the first send and
                    // 1000 after the second. The wait branch runs only while it is still below
                    // pref_token_counter.
                    sessionTokens += tokenLimit.toInt()
                    val tokenLmtReachedCount =
                        AppUtils.getPrefs(this)?.sharedPreferences?.getString("pref_token_counter", "0")
                            ?.toInt()
                    // Session token limit reached: enforce the waiting time before sending again
                    if (sessionTokens < tokenLmtReachedCount!!) {
                        val exceededDate = AppUtils.getPrefs(this)?.sharedPreferences?.getString(
                            "pref_token_exceed_date",
                            Date().toString()
                        )
                        // Minutes since the last request. sendChatRequest stores the date with
                        // Date().toString(), parsed back in that format (Date(String) knows only a
                        // few US zone names). If no date is stored, "now" is used and the
                        // difference is 0.
                        val curr = Date().time - SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(exceededDate)!!.time

                        // toMinutes truncates, so a gap of 125000 ms counts as 2 minutes.
                        val averageMinutesDiff = TimeUnit.MILLISECONDS.toMinutes(curr).toInt()
                        val tokenLimitTime = AppHelper.getRemoteValue(this, "token_limit_time")
                        // An empty token_limit_time gives 0, so unless the clock went back, the
                        // else branch resets the counter at once.
                        val timeLimit = if (tokenLimitTime.isEmpty()) 0 else tokenLimitTime.toInt()
                        if (averageMinutesDiff < timeLimit) {
                            // Example: with a limit of 90 minutes and 20 passed, 70 remain, shown
                            // as "1 hr and 10 min". With 45 remaining the toast reads "45 min".
                            val remainingTime =
                                timeLimit - averageMinutesDiff // Get the remaining minutes
                            val hours = remainingTime / 60 // Get the whole number of hours
                            val minutes = remainingTime % 60 // Get the remaining minutes

                            Toast.makeText(
                                this, "Please try again after ${
                                    if (hours > 0) "$hours hr and $minutes min"
                                    else "$minutes min"
                                }.", Toast.LENGTH_SHORT
                            ).show()
                            return
                        } else {
                            // Once the counter is stored as 0, later checks of a positive
                            // sessionTokens against it are false, until a higher value is stored.
                            AppUtils.getPrefs(this)?.putString("pref_token_counter", "0")
                            tokenCounter = 0
                        }

                    }

                }
                // The keyboard is hidden before the quota check, so it also closes when the offer
                // dialog opens instead.
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.imgSend.windowToken, 0)

                // When MyApplication.isPremium is true, the quota is neither checked nor spent.
                if (MyApplication.isPremium || messagesRemaining != 0) {
                    // The lowered count is written before the request is built, so it stays spent
                    // whatever the request returns.
                    if (!MyApplication.isPremium) messagesRemaining--
                    AppUtils.getPrefs(this)!!.putInt(messagesRemaining, "pref_msg_count")

                    val message: String = binding.etMsg.getText().toString()
                    // The user line must be in promptMessages before sendChatRequest serializes
                    // the history. chatItems gets the user row followed by a type 2 pending row.
                    promptMessages.add(ChatMessage("user", message))
                    chatItems.add(
                        ChatItemsViewModel(
                            R.drawable.icon, message, 1
                        )
                    )
                    chatItems.add(
                        ChatItemsViewModel(
                            Utils.selectedStory!!.storyImg, "", 2
                        )
                    )
                    chatAdapter.notifyDataSetChanged()
                    binding.etMsg.text.clear()
                    binding.imgSend.isEnabled = false
                    binding.tvMsgCounter.text = messagesRemaining.toString()
                    // Scrolls to the last index, which is the pending row just added.
                    binding.rvChatView.scrollToPosition(chatItems.size - 1)
                    sendChatRequest()
                } else {
                    showGetProDialog()
                }
            } else {
                showNetworkDialog()
            }

            // Toggles the main menu and always hides the export submenu.
            binding.imgChatMore.id -> {
                if (binding.llChatMenu.visibility == View.GONE) {
                    binding.llChatMenu.visibility = View.VISIBLE
                } else {
                    binding.llChatMenu.visibility = View.GONE
                }
                binding.llChatExportMenu.visibility = View.GONE
            }

            binding.llChatMenu.id -> {
                binding.llChatMenu.visibility = View.GONE
                binding.llChatExportMenu.visibility = View.GONE

            }
            // Deleting the backup and emptying both lists makes loadChatHistory take its
            // fresh-story branch and request a new opening. The local filePath builds the same
            // path as the field.
            binding.llChatMenuRefresh.id -> {
                AppUtils.logEvent(this, "chat_refreshed")
                try {
                    val filePath = filesDir.absolutePath
                    File(filePath, "${fileName}_backup.txt").delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                chatItems.clear()
                promptMessages.clear()
                loadChatHistory()
                binding.rvChatView.adapter = chatAdapter
                binding.imgSend.isEnabled = false
                binding.llChatMenu.visibility = View.GONE
            }
            binding.llChatMenuExport.id -> {
                binding.llChatMenu.visibility = View.GONE
                binding.llChatExportMenu.visibility = View.VISIBLE
            }
            binding.llChatExportMenu.id -> {
                binding.llChatMenu.visibility = View.GONE
                binding.llChatExportMenu.visibility = View.GONE
            }
            // Opens the system speech recognizer through speechLauncher. If no activity handles
            // the intent, launch throws and the message is shown in a toast.
            binding.imgMic.id -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
                try {
                    speechLauncher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, " " + e.message, Toast.LENGTH_SHORT).show();
                }
            }
            binding.imgGetPro.id -> {
                AppUtils.logEvent(this, "click_get_pro")
                showGetProDialog()
            }
            // Muting cancels the rotation and pauses the player without releasing it, so unmuting
            // resumes the same player. If no player exists, startMusic creates one. musicEnabled
            // flips only when nothing in the block throws.
            binding.imgChatMusic.id -> {
                try {
                    if (musicEnabled) {
                        rotate.cancel()
                        if (mediaPlayer!!.isPlaying) {
                            mediaPlayer!!.pause()
                        }
                        binding.imgChatMusic.setImageResource(R.drawable.icon_music_mute)
                    } else {
                        if (mediaPlayer != null) {

                            mediaPlayer!!.start()
                        } else {

                            startMusic()

                        }
                        binding.imgChatMusic.startAnimation(rotate)

                        binding.imgChatMusic.setImageResource(R.drawable.icon_music)
                    }
                    musicEnabled = !musicEnabled
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            binding.llChatExportTxt.id -> {
                AppUtils.logEvent(this, "click_export_text")
                // loadChat runs on the IO dispatcher in a new scope that is not tied to the
                // activity's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    loadChat()
                }
                binding.llChatExportMenu.visibility = View.GONE
            }
            binding.llChatExportPdf.id -> {
                AppUtils.logEvent(this, "click_export_pdf")
                binding.llChatExportMenu.visibility = View.GONE
                // The PDF export runs on the main dispatcher, unlike the text export.
                CoroutineScope(Dispatchers.Main).launch {
                    exportChatToPdf()
                }
            }
        }

    }

    /**
     * The order matters: binding is set before any view is touched, filePath before
     * loadChatHistory reads it, and the adapter is attached before loadChatHistory notifies it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppUtils.logEvent(this, "chat_screen")
        connectivityReceiver = ConnectivityReceiver()
        registerReceiver(connectivityReceiver, IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })
        chatItems.clear()
        promptMessages.clear()
        fileName = Utils.selectedStory.storyName
        // Example: a story named Castle uses <filesDir>/Castle_backup.txt, which the refresh
        // action deletes and the export reuses as the base name.
        filePath = "${filesDir.absolutePath}" + "/" + fileName + "_backup.txt"
        // The count defaults to 0, so on a first launch a non-premium user sees the offer dialog
        // at once.
        messagesRemaining = AppUtils.getPrefs(this)!!.sharedPreferences.getInt("pref_msg_count", 0)
        binding.rvChatView.layoutManager = LinearLayoutManager(this@ChatViewActivity)


        // The icon turns a full circle around its center every 5 s, at a steady speed and without
        // end, while music plays.
        rotate = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            .5f,
            RotateAnimation.RELATIVE_TO_SELF,
            .5f
        )
        rotate.duration = 5000
        rotate.repeatCount = RotateAnimation.INFINITE
        rotate.interpolator = LinearInterpolator()
        binding.imgChatMusic.startAnimation(rotate)

        // If MyApplication.isPremium is set, the counter is hidden. Otherwise a count of zero or
        // less is clamped to 0 and the offer dialog opens at once.
        if (MyApplication.isPremium) {
            binding.llShowRemainingMsgStatus.visibility = View.GONE
            binding.tvCharHeader.setImageResource(R.drawable.chatjoy_text)
        } else if (messagesRemaining <= 0) {
            messagesRemaining = 0
            binding.tvCharHeader.setImageResource(R.drawable.chat_joy)
            showGetProDialog()
        }
        binding.rvChatView.adapter = chatAdapter
        loadChatHistory()
        // The counter is set after the clamp above, so it never shows a negative number.
        binding.tvMsgCounter.text = messagesRemaining.toString()
        binding.imgSend.isEnabled = false
        // System back is routed to BackPressCallback with code 1.
        onBackPressedDispatcher.addCallback(this,
            BackPressCallback(this, 1)
        )
        binding.imgBack.setOnClickListener(this)
        binding.imgSend.setOnClickListener(this)
        binding.imgChatMore.setOnClickListener(this)
        binding.llChatMenu.setOnClickListener(this)
        binding.llChatMenuRefresh.setOnClickListener(this)
        binding.llChatMenuExport.setOnClickListener(this)
        binding.llChatExportMenu.setOnClickListener(this)
        binding.imgMic.id.also { binding.imgMic.setOnClickListener(this) }
        binding.imgGetPro.setOnClickListener(this)
        binding.imgChatMusic.setOnClickListener(this)
        binding.llChatExportTxt.setOnClickListener(this)
        binding.llChatExportPdf.setOnClickListener(this)

        binding.etMsg.addTextChangedListener(
            InputWatcher(this)
        )

        // ChatRetryRunnable runs after ad_delay_for_loading milliseconds, or 9000 when that value
        // is empty. A value that toInt can't parse lands in the catch, which schedules it with
        // code 1 after 9000 ms.
        try {
            var adDelayForLoading = AppHelper.getRemoteValue(this, "ad_delay_for_loading")
            adDelayForLoading =
                if (adDelayForLoading.isNotEmpty()) adDelayForLoading else "9000"
            mainHandler.postDelayed(ChatRetryRunnable(this, 0), adDelayForLoading.toInt().toLong())
        } catch (e: Exception) {
            e.printStackTrace()
            mainHandler.postDelayed(ChatRetryRunnable(this, 1), 9000)

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(connectivityReceiver)
        // Passing null removes every pending callback and message on this handler, including the
        // scheduled ChatRetryRunnable.
        mainHandler.removeCallbacksAndMessages(null)

    }

    override fun onPause() {
        super.onPause()
        // Releasing here frees the player. onResume builds a new one.
        releaseMediaPlayer()
    }

    override fun onResume() {
        super.onResume()
        // startMusic creates a new player on each resume, in place of the one onPause released.
        startMusic()
    }

    /**
     * Every back attempt raises MyApplication.adRequestCount. When a manager exists and
     * canShowInterstitial allows it, the ad is shown and this method does not navigate. Otherwise
     * it goes straight to MainActivity.
     */
    fun handleBackPress() {
        AppUtils.logEvent(this, "click_backpress_chat")


        MyApplication.adRequestCount += 1
        if (AppHelper.canShowInterstitial(this) && interstitialAd != null) {
            interstitialAd!!.showAd()
        } else {
            navigateToMain()
        }

    }

    /**
     * Acts only on connectivity broadcasts, and only when neither Wi-Fi nor mobile reports
     * connected or connecting. A null context or manager leaves both values null, so it counts as
     * offline.
     */
    inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                val connectivityManager =
                    context?.getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager

                val wifi: Boolean? =
                    connectivityManager?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnectedOrConnecting
                val mobile: Boolean? =
                    connectivityManager?.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnectedOrConnecting
                if (wifi != true && mobile != true) {
                    Toast.makeText(
                        this@ChatViewActivity,
                        "Please try again.",
                        Toast.LENGTH_LONG
                    ).show()
                    showNetworkDialog()
                }
            }
        }
    }


    /**
     * Each call builds a new manager and replaces any earlier one. The two keys name the remote
     * entries for the ad type and id.
     */
    fun showInterstitialAd() {
        AppUtils.logEvent(this, "interstitial_ads_call")

        interstitialAd = InterstitialAdManager(this)
        interstitialAd!!.adTypeKey = "chat_backpress_intr_type"
        interstitialAd!!.adIdKey = "chat_backpress_intr_id"

        interstitialAd!!.loadAd()
        interstitialAd!!.listener = AdEventRouter(0, this)
    }

    /**
     * Stamps pref_token_exceed_date with the current time, which is where onClick measures the
     * token wait from. It then sends the whole promptMessages history with max_tokens 200 and
     * temperature 0.
     */
    private fun sendChatRequest() {
        val prefs = AppUtils.getPrefs(this)
        prefs?.putString("pref_token_exceed_date", Date().toString())
        val jsonMediaType =
            "application/json; charset=utf-8".toMediaType()
        // trimIndent strips the shared leading spaces and the blank first and last lines. The body
        // is built before the coroutine starts, so it holds the history as it is at this call.
        val jsonRequestBody = (
            "\n            {\n            \"messages\":" + Gson().toJson(promptMessages) + ",\n" +
                    "            \"max_tokens\": 200,\n" +
                    "            \"temperature\": 0,\n" +
                    "            \"model\":\"gpt-4o-mini\"\n" +
                    "            }\n        "
        ).trimIndent().toRequestBody(jsonMediaType)

        // The endpoint comes from the remote value chat_api_url, with a built-in default when that
        // value is empty. requestChat runs on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            requestChat(
                AppHelper.getRemoteValue(this@ChatViewActivity, "chat_api_url").ifEmpty { "https://api.openai.com/v1/chat/completions" },
                jsonRequestBody
            )
        }
    }

    /** Back from the network settings: the conversation is sent again when the user's line is still unanswered. */
    fun resumeChat() {
        if (promptMessages.isNotEmpty() && promptMessages.last().role == "user") {
            // A pending row is added only when none exists, so repeated resumes don't stack them.
            if (chatItems.none { it.type == 2 }) {
                chatItems.add(ChatItemsViewModel(Utils.selectedStory.storyImg, "", 2))
                chatAdapter.notifyDataSetChanged()
            }
            sendChatRequest()
        }
    }

    fun navigateToMain() {
        // The player is released before leaving, because finish comes without a matching onResume.
        releaseMediaPlayer()
        val mainActivity = Intent(this, MainActivity::class.java)
        startActivity(mainActivity)
        finish()
    }


    /**
     * Runs only when pref_sound_effect is true, which is also its default. It creates a player for
     * the story's musicId, attaches MediaPrepareListener and starts the rotation, but never calls
     * start itself.
     */
    private fun startMusic() {

        if (AppUtils.getPrefs(this)!!.sharedPreferences.getBoolean("pref_sound_effect", true)) {
            val musicId = Utils.selectedStory!!.musicId
            mediaPlayer = MediaPlayer.create(this, musicId)
            mediaPlayer!!.setOnPreparedListener(MediaPrepareListener(this, 0))
            binding.imgChatMusic.startAnimation(rotate)

        }
    }


    companion object {
        /**
         * Turns the file into a content URI through FileProvider with authority
         * <package>.provider. That provider must cover the file's path, or getUriForFile throws
         * and the catch shows the toast. The read grant lets the receiving app open the URI.
         */
        fun shareFile(activity: ChatViewActivity, chatHistoryFilePath: String) {
            try {
                val packageName = activity.packageName

                val authority = "$packageName.provider"
               val  chatHistoryFileUri = FileProvider.getUriForFile(
                    activity,
                    authority, File(chatHistoryFilePath)
                )
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "*/*"
                    putExtra(Intent.EXTRA_STREAM, chatHistoryFileUri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                activity.startActivity(Intent.createChooser(intent, "Share file via"))
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Writes a title line, then each message as its role, its content and a blank line, system
         * entries included. The target is <filesDir>/<fileName>.txt, which FileWriter overwrites,
         * and the path is returned for shareFile.
         */
        fun exportChatToTextFile(activity: ChatViewActivity): String {
            val fileText = StringBuilder()
            fileText.append("Title: " + Utils.selectedStory!!.storyName).append("\n\n")
            for (i in activity.promptMessages.indices) {
                fileText.append(activity.promptMessages[i].role).append("\n")
                    .append(activity.promptMessages[i].content).append("\n\n")
            }
            val filePath = activity.filesDir.absolutePath
            val file = File(filePath, activity.fileName + ".txt")

            FileWriter(file.absolutePath).use { fileWriter ->
                PrintWriter(fileWriter).use { printWriter -> printWriter.println(fileText) }
            }
            return file.absolutePath
        }

        /**
         * The launcher index that speechLauncher passes to ChatActivityResultCallback.
         */
        private const val defaultIndex = 0
    }


}
