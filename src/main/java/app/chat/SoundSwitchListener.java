/*
 * Saves a settings switch: each check change writes the new state as a boolean to
 * pref_sound_effect through AppUtils.getPrefs.
 */
package app.chat;

import android.widget.CompoundButton;

import com.evratia.ai.chatrpg.SettingActivity;

import app.ads.AppUtils;

/** The settings screen's switches; kind 1 is the sound switch, stored as pref_sound_effect. */
public final class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;
    public final int kind;

    public SoundSwitchListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AppUtils.getPrefs(activity).putBoolean("pref_sound_effect", isChecked);
    }
}
