/*
 * Routes clicks on chat screen controls, choosing the action by the index fixed at construction so
 * one class can serve several buttons. Index 0 opens the system Wi-Fi settings through the
 * activity's result launcher, 1 hides the network dialog, 2 leaves the chat for the subscription
 * screen, and any other index closes the get-more-messages panel.
 */
package app.chat;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evratia.ai.chatrpg.ChatViewActivity;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SubscriptionActivity;

public final class ChatClickListener implements View.OnClickListener {

    public final int index;
    public final ChatViewActivity activity;

    public ChatClickListener(ChatViewActivity chatViewActivity, int index) {
        this.index = index;
        this.activity = chatViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        ChatViewActivity chatViewActivity = this.activity;
        switch (index) {
            case 0:
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                chatViewActivity.activityLauncher.launch(intent);
                return;
            case 1:
                chatViewActivity.binding.rlNetworkDialog.setVisibility(View.GONE);
                return;
            case 2:
                Intent intent2 = new Intent(chatViewActivity, SubscriptionActivity.class);
                // The origin tag goes into the shared static field before the subscription screen
                // starts, so that it is already set when that screen opens.
                MyApplication.subscriptionOpenedFrom = "CHAT";
                chatViewActivity.startActivity(intent2);
                // The chat activity finishes so it is not left under the subscription screen, and
                // its panel is still hidden afterwards.
                chatViewActivity.finish();
                chatViewActivity.binding.rlGetMoreMessages.setVisibility(View.GONE);
                return;
            default:
                // Zero and negative counts both show the hint, and the panel closes either way.
                if (chatViewActivity.messagesRemaining <= 0) {
                    Toast.makeText(chatViewActivity, "Subscribe to get unlimited messages.", Toast.LENGTH_LONG).show();
                }
                chatViewActivity.binding.rlGetMoreMessages.setVisibility(View.GONE);
                return;
        }
    }
}
