/*
 * Starts looping playback once a MediaPlayer has finished preparing, for the chat screen at index
 * 0 or the main screen at any other index. The owner is cast to the concrete activity for its
 * index, so a mismatched index and activity type throws ClassCastException.
 */
package app.chat;

import android.media.MediaPlayer;

import com.evratia.ai.chatrpg.ChatViewActivity;
import com.evratia.ai.chatrpg.MainActivity;

import ui.BaseActivity;

public final class MediaPrepareListener implements MediaPlayer.OnPreparedListener {
    public final int index;
    public final BaseActivity owner;

    public MediaPrepareListener(BaseActivity baseActivity, int index) {
        this.index = index;
        this.owner = baseActivity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int index = this.index;
        BaseActivity baseActivity = this.owner;
        switch (index) {
            case 0:
                ChatViewActivity chatViewActivity = (ChatViewActivity) baseActivity;
                // The activity's own mediaPlayer field is used, not the callback argument, so that
                // field must already hold the player that was prepared.
                MediaPlayer mediaPlayer2 = chatViewActivity.mediaPlayer;
                mediaPlayer2.setLooping(true);
                MediaPlayer mediaPlayer3 = chatViewActivity.mediaPlayer;
                mediaPlayer3.start();
                return;
            default:
                MainActivity mainActivity = (MainActivity) baseActivity;
                MediaPlayer mediaPlayer4 = mainActivity.mediaPlayer;
                mediaPlayer4.setLooping(true);
                MediaPlayer mediaPlayer5 = mainActivity.mediaPlayer;
                mediaPlayer5.start();
                return;
        }
    }
}
