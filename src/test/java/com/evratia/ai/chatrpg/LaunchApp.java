/*
 * Runs the app in Robolectric from the splash screen through each screen it starts until the home
 * screen appears, with a local `ChatServer` answering the chat API. For each screen it waits until
 * either that screen is the home screen or it has started another activity, prints the screen's
 * visible texts, then builds the started activity from its intent. `printTexts` walks the view
 * tree and binds every adapter item of a RecyclerView itself, so items that were never laid out
 * are printed as well. The server is stopped in `finally`, even when a wait fails.
 */
package com.evratia.ai.chatrpg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chatserver.ChatServer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as a device would: the launcher activity first, then each screen
 * it opens, printing each screen's texts, until the home screen shows. Run with
 * {@code mvn -B test -Dtest=LaunchApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp extends AppTestSupport {
    @Test
    public void launch() throws Exception {
        // AppTestSupport has done the host's part (the manifest's initializers, media playback).
        ChatServer chatServer = ChatServer.start();
        FirebaseRemoteConfig.publish("chat_api_url", chatServer.url());
        try {
            Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
            while (true) {
                Activity shown = activity;
                // `shown` is an effectively final copy of `activity`, which the lambda needs
                // because the loop reassigns `activity`.
                waitUntil(() -> shown instanceof MainActivity || shadowOf(shown).peekNextStartedActivity() != null);
                System.out.println("== " + activity.getClass().getSimpleName());
                printTexts(activity.getWindow().getDecorView());
                if (activity instanceof MainActivity) {
                    return;
                }
                Intent next = shadowOf(activity).getNextStartedActivity();
                // Resolves the class named by the intent's component and passes the intent along,
                // so the next screen sees the same extras it would on a device.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            chatServer.stop();
        }
    }

    private static void printTexts(View view) {
        // An invisible view hides its whole subtree, so nothing below it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int position = 0; adapter != null && position < adapter.getItemCount(); position++) {
                // A fresh holder per position binds every item, not just those a layout pass would
                // create; `adapter != null` guards lists with no adapter set.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
                adapter.bindViewHolder(holder, position);
                printTexts(holder.itemView);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
