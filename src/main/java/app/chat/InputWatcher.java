/*
 * Text watcher that keeps the send button's enabled state matched to the message field, checking
 * it again after every edit; the before-change and on-change callbacks do nothing.
 */
package app.chat;

import android.text.Editable;
import android.text.TextWatcher;

import com.evratia.ai.chatrpg.ChatViewActivity;

public final class InputWatcher implements TextWatcher {
    public final ChatViewActivity activity;

    public InputWatcher(ChatViewActivity chatViewActivity) {
        this.activity = chatViewActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ChatViewActivity chatViewActivity = this.activity;
        // The text is read back from the bound message field rather than from the Editable passed
        // to the callback.
        CharSequence text = chatViewActivity.binding.etMsg.getText();
        // The send button is only enabled while there is text to send
        chatViewActivity.binding.imgSend.setEnabled(text.length() > 0);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
