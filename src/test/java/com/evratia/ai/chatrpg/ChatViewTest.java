/*
 * Drives the chat screen in Robolectric while a MockWebServer stands in for the chat-completion
 * API, so each test decides when and how the API answers. A `@Before` step publishes the server's
 * URL as `chat_api_url` before any screen starts. Helpers open the chat from the home screen, wait
 * for the pending row to go, lay out the list to read its rows, and parse the bodies of recorded
 * requests. The tests share the app's preferences, the published remote-config values and
 * `Utils.selectedStory`, which the chat reads. They cover the opening request and saved history,
 * mic input and message spending, premium users, error and offline answers, the token-limit wait,
 * music release, the get-pro dialog, and text and PDF export.
 */
package com.evratia.ai.chatrpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import com.evratia.ai.chatrpg.utils.AppPreferences;
import com.android.billingclient.api.BillingClient;
import com.evratia.ai.chatrpg.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Chat screen and chat export, with the chat-completion API answered by a local server. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewTest extends AppTestSupport {
    /**
     * Story opened from the home screen in these tests; the backup file and both export files are
     * named after it.
     */
    private static final String STORY = "Mid Ages: The Medieval Life";

    /**
     * As a JUnit rule the server starts before each test and shuts down after it, so request
     * counts and queued replies never carry over between tests.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Before
    public void pointTheChatAtTheServer() {
        // Tests that publish another `chat_api_url` later, such as the unreachable-service test,
        // replace this value before the chat opens.
        FirebaseRemoteConfig.publish("chat_api_url", server.url("/v1/chat/completions").toString());
    }

    @After
    public void restoreTheTimeZone() {
        // Passing null resets the JVM default zone, so the Berlin zone set by the token-limit test
        // does not leak into later tests.
        TimeZone.setDefault(null);
    }

    private static AppPreferences prefs() {
        return AppUtils.getPrefs(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a completion body with one assistant choice and a `usage.total_tokens` count;
     * `Gson.toJson` quotes and escapes the content, so text with quotes or newlines stays valid
     * JSON. For example, `reply("Hi", 20)` gives
     * `{"choices":[{"index":0,"message":{"role":"assistant","content":"Hi"}}],"usage":{"total_tokens":20}}`.
     */
    private static MockResponse reply(String content, int tokens) {
        return new MockResponse().setBody("{\"choices\":[{\"index\":0,\"message\":{\"role\":\"assistant\",\"content\":"
                + new Gson().toJson(content) + "}}],\"usage\":{\"total_tokens\":" + tokens + "}}");
    }

    /** The home screen's chat button opens the current story's chat. */
    private static ChatViewActivity openChat(MainActivity main) {
        // A first run seeds the balance before the chat reads it (a premium start seeds none).
        waitUntil(() -> MyApplication.isPremium || !prefs().sharedPreferences.getBoolean("pref_is_first_time_user", true));
        main.binding.imgChat.performClick();
        return startedActivity(main, ChatViewActivity.class);
    }

    private static void answered(ChatViewActivity chat) {
        // Rows of type 2 are the pending "..." rows; the chat counts as answered once none is
        // left, whether a reply or an error row replaced it.
        waitUntil(() -> chat.chatItems.stream().noneMatch(item -> item.getType() == 2));
    }

    private JsonObject nextRequestBody() throws InterruptedException {
        // `takeRequest` waits up to 10 s and returns null if no request came, in which case the
        // test fails on the null body.
        return JsonParser.parseString(server.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8()).getAsJsonObject();
    }

    /** The texts the chat list shows, after a layout pass. */
    private static String rows(ChatViewActivity chat) {
        // Without a layout pass the RecyclerView has no child views; measuring at 480 by 4000 px
        // and laying out binds every row these short chats have, so `texts` can read them.
        RecyclerView list = chat.binding.rvChatView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return texts(list);
    }

    private static String read(File file) throws Exception {
        // The backup and export files are read back as UTF-8 text.
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void openingRequestCarriesThePromptAndTheReplyIsShownSavedAndReloaded() throws Exception {
        // The key published here must come back unchanged in the request's Bearer header.
        FirebaseRemoteConfig.publish("gpt_key_from_server", "c2VydmVyLWtleQ==");
        ChatViewActivity chat = openChat(startApp());
        // The server holds the request until a reply is queued: meanwhile the pending row shows.
        assertEquals("...\n", rows(chat));
        // Until this reply is queued, the server's queue dispatcher holds the opening request
        // open, which is why the pending row could be seen above.
        server.enqueue(reply("You wake up in a quiet village.", 20));
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST /v1/chat/completions HTTP/1.1", request.getRequestLine());
        assertEquals("Bearer c2VydmVyLWtleQ==", request.getHeader("Authorization"));
        // `toJson` turns the prompt into a quoted JSON string so it can be spliced into the
        // expected body.
        String prompt = new Gson().toJson(Utils.selectedStory.getPrompt().get(0).getContent());
        // Comparing parsed JSON trees ignores key order and whitespace; the opening request
        // carries only the system prompt, with `max_tokens` 200 and `temperature` 0.
        assertEquals(JsonParser.parseString("{\"messages\":[{\"role\":\"system\",\"content\":" + prompt + "}],"
                + "\"max_tokens\":200,\"temperature\":0,\"model\":\"gpt-4o-mini\"}"), JsonParser.parseString(request.getBody().readUtf8()));
        answered(chat);
        assertEquals("You wake up in a quiet village.\n", rows(chat));
        File backup = new File(chat.getFilesDir(), STORY + "_backup.txt");
        // The backup is written in the background, so the test waits until the file has content
        // before reading it.
        waitUntil(() -> backup.length() > 0);
        assertTrue(read(backup).contains("{\"role\":\"assistant\",\"content\":\"You wake up in a quiet village.\"}"));

        // Reopened, the story shows its saved rows (the system prompt is kept but not shown) and asks nothing.
        chat.binding.imgBack.performClick();
        ChatViewActivity reopened = openChat(startedActivity(chat, MainActivity.class));
        assertEquals("You wake up in a quiet village.\n", rows(reopened));
        // Still one request: the reopened chat reuses the saved history and sends nothing.
        assertEquals(1, server.getRequestCount());

        // Refresh deletes the history and starts the story over from its prompt.
        server.enqueue(reply("A new day begins.", 20));
        reopened.binding.imgChatMore.performClick();
        reopened.binding.llChatMenuRefresh.performClick();
        // After refresh the request carries only the system prompt, so the messages array has
        // exactly one entry.
        assertEquals(1, nextRequestBody().getAsJsonArray("messages").size());
        answered(reopened);
        assertEquals("A new day begins.\n", rows(reopened));
    }

    @Test
    public void theMicFillsTheInputAndSendingAddsTheUsersRowAndSpendsAMessage() throws Exception {
        // Queuing the reply before opening lets the opening request be answered at once.
        server.enqueue(reply("Who are you?", 20));
        ChatViewActivity chat = openChat(startApp());
        answered(chat);
        // Takes the opening request off the server's queue so that `nextRequestBody` below reads
        // the send request and not this one.
        server.takeRequest();
        // Send stays disabled while the input is empty.
        assertFalse(chat.binding.imgSend.isEnabled());
        chat.binding.imgMic.performClick();
        // The mic starts speech recognition for a result; the result below hands back two
        // candidates, and only the first fills the input.
        Intent speech = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of("I am the wizard.", "I am a wizard."));
        shadowOf(chat).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("I am the wizard.", chat.binding.etMsg.getText().toString());
        assertTrue(chat.binding.imgSend.isEnabled());

        server.enqueue(reply("Welcome, wizard.", 20));
        chat.binding.imgSend.performClick();
        assertEquals("Who are you?\nI am the wizard.\n...\n", rows(chat));
        // Sending spends one message: the first-run balance of 12 drops to 11, and the counter
        // shows the same number.
        assertEquals(11, prefs().sharedPreferences.getInt("pref_msg_count", 0));
        assertEquals("11", chat.binding.tvMsgCounter.getText().toString());
        assertFalse(chat.binding.imgSend.isEnabled());
        JsonArray messages = nextRequestBody().getAsJsonArray("messages");
        // The send request holds the whole conversation so far, with the user's new message last,
        // at index 2.
        assertEquals(3, messages.size());
        assertEquals("{\"role\":\"user\",\"content\":\"I am the wizard.\"}", messages.get(2).toString());
        answered(chat);
        assertEquals("Who are you?\nI am the wizard.\nWelcome, wizard.\n", rows(chat));
    }

    @Test
    public void aPremiumUserChatsWithoutSpendingMessages() {
        // An owned subscription makes the splash screen start the app as premium; the 2 s idle
        // then lets the splash screen's delayed start of the home screen run.
        BillingClient.addOwnedPurchase("subscription_2", "subs", System.currentTimeMillis());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitUntil(() -> MyApplication.isPremium);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.enqueue(reply("Who are you?", 20));
        ChatViewActivity chat = openChat(startedActivity(splash, MainActivity.class));
        answered(chat);
        // No balance was ever seeded (0): a premium user still gets no get-pro dialog and sees no counter.
        assertEquals(View.GONE, chat.binding.rlGetMoreMessages.getVisibility());
        assertEquals(View.GONE, chat.binding.llShowRemainingMsgStatus.getVisibility());
        server.enqueue(reply("Welcome, wizard.", 20));
        chat.binding.etMsg.setText("I am the wizard.");
        chat.binding.imgSend.performClick();
        answered(chat);
        assertEquals("Who are you?\nI am the wizard.\nWelcome, wizard.\n", rows(chat));
        // The balance stays 0: a premium start seeds nothing and sending spends nothing.
        assertEquals(0, prefs().sharedPreferences.getInt("pref_msg_count", 0));
    }

    @Test
    public void anErrorAnswerShowsTheErrorRowAndALostNetworkTheNetworkDialog() {
        // A 500 answer must end as the error row and a toast, not as a reply.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"error\":\"down\"}"));
        ChatViewActivity chat = openChat(startApp());
        answered(chat);
        assertEquals("It seem like some thing goes wrong. Please try after some time.\n", rows(chat));
        assertEquals("Please try again.", ShadowToast.getTextOfLatestToast());

        // A null active network makes the chat treat the device as offline.
        shadowOf((ConnectivityManager) chat.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        chat.binding.etMsg.setText("Hello?");
        chat.binding.imgSend.performClick();
        assertEquals(View.VISIBLE, chat.binding.rlNetworkDialog.getVisibility());
        // The balance is still the seeded 12: neither the failed opening request nor the offline
        // send spent a message.
        assertEquals(12, prefs().sharedPreferences.getInt("pref_msg_count", 0));
        // Only the opening request reached the server; the offline send was never made.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void anUnreachableChatServiceShowsTheErrorRow() {
        // Published after `@Before`, so this address replaces the mock server's, and the
        // connection attempt fails.
        FirebaseRemoteConfig.publish("chat_api_url", "http://127.0.0.1:9/v1/chat/completions");
        ChatViewActivity chat = openChat(startApp());
        answered(chat);
        assertEquals("It seem like some thing goes wrong. Please try after some time.\n", rows(chat));
    }

    @Test
    public void mutedMusicIsReleasedWhenTheChatCloses() {
        server.enqueue(reply("Who are you?", 20));
        ChatViewActivity chat = openChat(startApp());
        // The player is kept here so its state can be checked after the screen has closed.
        MediaPlayer music = chat.mediaPlayer;
        chat.binding.imgChatMusic.performClick();
        chat.binding.imgBack.performClick();
        // `END` is the state a MediaPlayer enters once `release()` has been called.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }

    @Test
    public void withNoMessagesLeftTheGetProDialogOpensInsteadOfSending() {
        // A published initial balance of 0 makes the first run seed no messages.
        FirebaseRemoteConfig.publish("initial_msg_count", "0");
        server.enqueue(reply("Who are you?", 20));
        ChatViewActivity chat = openChat(startApp());
        answered(chat);
        assertEquals(View.VISIBLE, chat.binding.rlGetMoreMessages.getVisibility());
        chat.binding.imgCloseGetPro.performClick();
        assertEquals(View.GONE, chat.binding.rlGetMoreMessages.getVisibility());

        chat.binding.etMsg.setText("I am the wizard.");
        chat.binding.imgSend.performClick();
        assertEquals(View.VISIBLE, chat.binding.rlGetMoreMessages.getVisibility());
        // The user's text was not added as a row.
        assertEquals("Who are you?\n", rows(chat));
        // Only the opening request was sent; the blocked send made none.
        assertEquals(1, server.getRequestCount());
        chat.binding.btnBuyMsg.performClick();
        startedActivity(chat, SubscriptionActivity.class);
        // The chat records itself as the place the subscription screen was opened from.
        assertEquals("CHAT", MyApplication.subscriptionOpenedFrom);
    }

    @Test
    public void theTokenLimitMakesTheUserWaitUntilItsTimeHasPassed() throws Exception {
        // A user in Berlin: the stored date names its zone "CET" or "CEST".
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // A limit of 10 tokens per session with a 180-minute wait; the opening reply's 50 tokens
        // go past that limit.
        FirebaseRemoteConfig.publish("token_limit_per_session", "10");
        FirebaseRemoteConfig.publish("token_limit_time", "180");
        server.enqueue(reply("Who are you?", 50));
        ChatViewActivity chat = openChat(startApp());
        answered(chat);
        server.takeRequest();
        chat.binding.etMsg.setText("I am the wizard.");
        chat.binding.imgSend.performClick();
        // 180 minutes is shown as 3 hr and 0 min.
        assertEquals("Please try again after 3 hr and 0 min.", ShadowToast.getTextOfLatestToast());
        // A send refused by the token limit spends no message, so the balance stays 12.
        assertEquals(12, prefs().sharedPreferences.getInt("pref_msg_count", 0));

        // Moves the stored exceed time 181 minutes into the past, one minute beyond the 180-minute
        // wait; `Date.toString` writes the zone's short name, which is why the test fixed the
        // zone.
        prefs().putString("pref_token_exceed_date", new Date(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(181)).toString());
        server.enqueue(reply("Welcome, wizard.", 5));
        chat.binding.imgSend.performClick();
        // This time the send reaches the server with the prompt, the opening reply and the user's
        // message.
        assertEquals(3, nextRequestBody().getAsJsonArray("messages").size());
        answered(chat);
        // The counter restarts from the new reply's 5 tokens and is stored as a string.
        assertEquals("5", prefs().sharedPreferences.getString("pref_token_counter", ""));
    }

    /** The file the chat screen shared through the chooser. */
    private static String sharedUri(ChatViewActivity chat) {
        // Sharing starts its intent in the background, so the helper waits for it; the chooser
        // wraps the `ACTION_SEND` intent in `EXTRA_INTENT`, and the file's URI is in
        // `EXTRA_STREAM`.
        waitUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getParcelableExtra(Intent.EXTRA_STREAM).toString();
    }

    @Test
    public void exportWritesTheChatAsTextAndAsPdfAndSharesEach() throws Exception {
        server.enqueue(reply("You wake up in a quiet village.", 20));
        ChatViewActivity chat = openChat(startApp());
        answered(chat);
        chat.binding.imgChatMore.performClick();
        chat.binding.llChatMenuExport.performClick();
        chat.binding.llChatExportTxt.performClick();
        // `Uri.encode` escapes the spaces and colon in the story's name, matching the FileProvider
        // URI built for the "files" path.
        assertEquals("content://com.evratia.ai.chatrpg.provider/files/" + Uri.encode(STORY + ".txt"), sharedUri(chat));
        String prompt = Utils.selectedStory.getPrompt().get(0).getContent();
        // Each message is written as its role on one line, its content on the next and a blank
        // line after; one more newline ends the file after the title block and the messages.
        assertEquals("Title: " + STORY + "\n\nsystem\n" + prompt + "\n\nassistant\nYou wake up in a quiet village.\n\n\n",
                read(new File(chat.getFilesDir(), STORY + ".txt")));

        // One test shares both: FileProvider keeps the first files directory it saw for the whole JVM.
        chat.binding.imgChatMore.performClick();
        chat.binding.llChatMenuExport.performClick();
        chat.binding.llChatExportPdf.performClick();
        assertEquals("content://com.evratia.ai.chatrpg.provider/files/" + Uri.encode(STORY + ".pdf"), sharedUri(chat));
        // A PDF file starts with the `%PDF` header.
        assertTrue(read(new File(chat.getFilesDir(), STORY + ".pdf")).startsWith("%PDF"));
    }
}
