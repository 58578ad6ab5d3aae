package com.evratia.ai.chatrpg;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.chat.BackPressCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ai.chatrpg.databinding.ActivityMainBinding;
import com.evratia.ai.chatrpg.aiads.CustomBanner;
import com.evratia.ai.chatrpg.model.ChatMessage;
import com.evratia.ai.chatrpg.model.StoryDetails;
import com.evratia.ai.chatrpg.utils.Utils;

import ui.BaseActivity;

import java.util.ArrayList;

import app.chat.MainClickListener;
import app.chat.MainStartupCoroutine;
import app.chat.MediaPrepareListener;

import adapter.StoryAdapter;

import app.ads.AppUtils;
import com.evratia.ai.chatrpg.utils.AppPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Home screen that lists the built-in stories. Each story pairs a title, an intro text, a
 * drawable, a seed message list and a raw audio track.
 */
public final class MainActivity extends BaseActivity {
    public ActivityMainBinding binding;
    public final ArrayList storyDetailsList = new ArrayList();
    /**
     * Field initializers run in declaration order, so the list above must stay declared before
     * this adapter, or the adapter would receive null. The list is still empty at this point;
     * onCreate fills it later and then refreshes the adapter.
     */
    public final StoryAdapter storyAdapter = new StoryAdapter(this, storyDetailsList);

    /**
     * Null whenever sound effects are off, and again after releaseMediaPlayer has released a
     * playing instance or onDestroy any instance.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is installed as the content view only after every
        // required child has been found.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id is reassigned before each lookup. When a lookup comes back null, the nested checks
        // fall straight through to the exception at the end, and id still names the view that was
        // missing.
        int id = R.id.btnBuyMsg;
        Button btnBuyMsg = root.findViewById(id);
        if (btnBuyMsg != null) {
            id = R.id.customBannerBottom;
            CustomBanner customBanner = root.findViewById(id);
            if (customBanner != null) {
                id = R.id.imgChat;
                ImageView imgChat = root.findViewById(id);
                if (imgChat != null) {
                    id = R.id.imgCloseGetPro;
                    ImageView imgCloseGetPro = root.findViewById(id);
                    if (imgCloseGetPro != null) {
                        id = R.id.imgDiscord;
                        ImageView imgDiscord = root.findViewById(id);
                        if (imgDiscord != null) {
                            id = R.id.imgPro;
                            ImageView imgPro = root.findViewById(id);
                            if (imgPro != null) {
                                id = R.id.imgSetting;
                                ImageView imgSetting = root.findViewById(id);
                                if (imgSetting != null) {
                                    id = R.id.rlHeader;
                                    RelativeLayout rlHeader = root.findViewById(id);
                                    if (rlHeader != null) {
                                        id = R.id.rlShowProDialog;
                                        RelativeLayout rlShowProDialog = root.findViewById(id);
                                        if (rlShowProDialog != null) {
                                            id = R.id.rvStoryView;
                                            RecyclerView rvStoryView = root.findViewById(id);
                                            if (rvStoryView != null) {
                                                id = R.id.tvBestOffer;
                                                TextView tvBestOffer = root.findViewById(id);
                                                if (tvBestOffer != null) {
                                                    id = R.id.tvOfferMsg;
                                                    TextView tvOfferMsg = root.findViewById(id);
                                                    if (tvOfferMsg != null) {
                                                        // The layout's root element must be a
                                                        // RelativeLayout, or this cast throws.
                                                        RelativeLayout relativeLayout = (RelativeLayout) root;
                                                        this.binding = new ActivityMainBinding(relativeLayout, btnBuyMsg, customBanner, imgChat, imgCloseGetPro, imgDiscord, imgPro, imgSetting, rlHeader, rlShowProDialog, rvStoryView, tvBestOffer, tvOfferMsg);
                                                        // The content view is set before any listeners,
                                                        // adapters or banners are attached to its children.
                                                        setContentView(relativeLayout);
                                                        MyApplication.isReadyToShowAppOpenAd = true;
                                                        // Each seed list holds exactly one ChatMessage
                                                        // tagged "system", which carries the story prompt.
                                                        // The 250-character reply limit exists only as text
                                                        // inside the prompts; nothing here enforces it.
                                                        ArrayList medievalRpg = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Play an RPG chat game with me. Start with a wizard who has lost his memories and wakes up in an unknown village. Ask me questions based on the story to continue. Ask for my age to personalize the experience. Keep responses within 250 characters. If I ask to change the scene, provide a new scenario. If I respond out of context, remind me to stick to the setting. Have conversation in first person wherever needed.")});
                                                        // Drawable numbers do not follow list order. This
                                                        // first entry uses story2 and the next one uses
                                                        // story1.
                                                        StoryDetails medieval = new StoryDetails("Mid Ages: The Medieval Life", "Welcome to our RPG adventure! In this text-based journey, you'll step into the shoes of a wizard who has mysteriously lost their memories and awakens in an unfamiliar location. Together, we'll uncover the secrets of your past and navigate the twists and turns of this magical world. Get ready to make choices, solve puzzles, and unravel the mysteries that lie ahead. Let's embark on this epic quest together! Now, let's dive into the story.",
                                                                R.drawable.story2, medievalRpg, R.raw.mid_ages_music);
                                                        // The medieval story is the current story before the
                                                        // user picks one. It is also added first, so it sits
                                                        // at position 0.
                                                        Utils.selectedStory = medieval;
                                                        ArrayList crimeMaster = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Play an RPG chat game with me. Start with me as a crime master in a rich city who faces trouble after a big bank robbery goes wrong. Ask for my age to personalize. Keep responses within 250 characters. Continue based on my answers. If I ask to change the scene, provide a new scenario. Remind me to stick to the setting if I go off track. Have conversation in first person wherever needed.")});
                                                        // Audio tracks are shared between stories.
                                                        // mid_ages_music and crime_master_music are each
                                                        // used by four stories, worl_of_cupid by three and
                                                        // robot_music by two.
                                                        StoryDetails crim = new StoryDetails("Gijima: The Crime Master", "Welcome to our thrilling RPG adventure! In this text-based journey, you'll step into the shoes of the notorious crime mastermind operating in an affluent rich city. Prepare to navigate the treacherous world of high-stakes heists, daring escapes, and unexpected twists as you plot and scheme your way to riches. But beware, for the path of a criminal is fraught with danger, and one wrong move could spell disaster. Are you ready to embark on this gripping tale of deception and intrigue? Let's begin our adventure in the world of crime!",
                                                                R.drawable.story1, crimeMaster, R.raw.crime_master_music);
                                                        ArrayList romanceRPG = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Play a love and romcom RPG chat game with me. Start with a romantic scenario and ask for my gender and interest. Continue based on my answers, aiming for a happy ending with a soulmate. If I ask to change the scene, provide a new scenario. Remind me to stick to the setting if I go off track. Keep responses within 250 characters. Have a conversation in first person wherever required.")});
                                                        StoryDetails romantic = new StoryDetails("Silam: World of Cupid", "Welcome to our whimsical romcom RPG! In this enchanting journey, you'll immerse yourself in a world of love, laughter, and happily-ever-afters. Get ready to explore a realm where every scenario is infused with the ultimate fantasy of finding your soulmate amidst heartwarming and comedic twists. Whether you're seeking a whirlwind romance, a meet-cute of epic proportions, or a tale of love against all odds, this adventure is sure to sweep you off your feet. So, grab a cozy seat, suspend disbelief, and let the magic of love transport you to new heights! Now, let's embark on this delightful journey together.",
                                                                R.drawable.story3, romanceRPG, R.raw.worl_of_cupid);
                                                        ArrayList sciFiRPG = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Play a sci-fi RPG chat game with me. Start with a futuristic scenario and ask for my gender and age. Continue based on my answers, diving into adventures and innovations. If I ask to change the scene, provide a new scenario. Remind me to stick to the setting if I go off track. Keep responses within 250 characters. Have conversation in first person wherever needed.")});
                                                        StoryDetails scified = new StoryDetails("Futurum: Era of Robots", "Welcome to our futuristic sci-fi RPG adventure! In this immersive journey, you'll explore a world where robots, technology, and innovation reign supreme. Set in a dazzling future society, our stories are filled with thrilling adventures, dramatic twists, and limitless possibilities. Whether you're a seasoned explorer of the cosmos or a newcomer to the wonders of science fiction, prepare to be swept away by the endless potential of this futuristic realm. So, strap in, power up your imagination, and get ready to embark on an unforgettable journey through the stars and beyond! Now, let's dive into the infinite possibilities of our sci-fi universe together.",
                                                                R.drawable.story4, sciFiRPG, R.raw.robot_music);
                                                        ArrayList citySurvivalRPG = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Play an RPG chat game where I, Jungrau, am lost in a dangerous city area at night. Crime rates are high. Ask for my age. Continue with scenarios based on my answers. If I ask to change the scene, provide a new scenario. Remind me to stick to the setting. Keep responses within 250 characters. Have conversation in first person wherever needed.")});
                                                        StoryDetails poorGirl = new StoryDetails("Jungfrau: The Poor Girl", "Welcome to a gripping tale of courage and peril in the heart of a city shrouded in darkness. As you step into the shoes of Jungrau, a girl lost in an unknown urban labyrinth, you'll navigate through the shadows of a city plagued by rising crime rates. With the setting sun casting long, eerie shadows, Jungrau's fear becomes palpable as she wanders the desolate streets alone. Embark on an immersive RPG adventure where every decision you make will shape Jungrau's fate. Are you ready to brave the unknown and guide Jungrau to safety? Let the journey begin.",
                                                                R.drawable.story5, citySurvivalRPG, R.raw.mid_ages_music);
                                                        ArrayList yakuzaRPG = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Yakuza, Japan's notorious mafia, seeks to expand globally into money laundering, extortion, and sex trafficking. They've forced you to join their new overseas team due to something they have on you. Play an RPG chat game with me. Ask for my gender, age, and country. Continue based on my answers, diving into the fiction world. Keep responses within 250 characters. Have conversation in first person wherever needed.")});
                                                        StoryDetails yakuza = new StoryDetails("Yakuza: The Mafia Gang", "Welcome to the world of underground crime and high-stakes decisions. In this RPG adventure, you're about to embark on a journey where every choice you make could lead to danger or salvation. You find yourself entangled with the infamous Yakuza, forced into a life of crime due to blackmail. How will you navigate this treacherous world? Let the game begin.",
                                                                R.drawable.story6, yakuzaRPG, R.raw.crime_master_music);
                                                        ArrayList reverbRpg = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Reverb: The Historical Mysteries An ancient civilization is unearthed in Timita village, causing excitement and chaos. Play an RPG chat game with me. Ask for my name and country. Continue with scenarios based on my answers, exploring the mysteries of this discovery. Keep responses within 250 characters. Have conversation in first person wherever needed.")});
                                                        StoryDetails reverb = new StoryDetails("Reverb: The Historical Mysteries", "Welcome to Reverb: The Historical Mysteries. In the tranquil village of Timita, an extraordinary discovery has been made\u2014an ancient civilization buried beneath the soil. The entire village is in a frenzy, eager to uncover the secrets and stories hidden in the earth. Your journey into the heart of Timita's ancient mysteries awaits. Are you ready to explore the unknown and unravel the enigma of this historical treasure? Let the adventure begin!",
                                                                R.drawable.story7, reverbRpg, R.raw.robot_music);
                                                        ArrayList elmoRpg = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Elmo, a boy with horns in a fantasy world akin to Wizard of Oz, faces a life marked by tragedy and chaos. He meets a girl like himself. Play an RPG chat game with me. Ask for scenarios based on this story. I'll respond, continuing the tale. Keep responses within 250 characters. If I go off track, remind me to stick to the setting. Have conversation in first person wherever needed.")});
                                                        StoryDetails elmo = new StoryDetails("Elmo: The Bull Boy", "Welcome to \"Elmo, the Bull Boy.\" In this fantastical world filled with creatures akin to those in \"The Wizard of Oz,\" Elmo stands out with his unique horns. His life has been marked by tragedy and chaos, but now he encounters a girl with similar features, sparking a new chapter in his journey. Are you ready to dive into this enchanting adventure? Let's begin!",
                                                                R.drawable.story8, elmoRpg, R.raw.crime_master_music);
                                                        ArrayList kingslayerRpg = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Randy, the king's trusted soldier, is feared for his power. When the king is mysteriously killed and Randy framed, chaos erupts. Play an RPG chat game with user as Randy. You provide scenarios, I respond and continue ahead. Keep responses within 250 characters. If you go off track, stick to the setting. Have conversation in 1st person wherever needed.")});
                                                        StoryDetails kingslayer = new StoryDetails("Mr. Kingslayer", "Welcome to \"Mr. Kingslayer.\" In this gripping tale, you embody Randy, the king's most trusted soldier known for his fierce prowess in combat. But when news spreads of the king's murder and Randy is framed for the crime, chaos descends upon the kingdom. Now, amidst the turmoil, Randy must navigate the treacherous landscape to uncover the truth and clear his name. Are you ready to step into Randy's shoes and unravel the mysteries of the kingdom? Let the adventure unfold!",
                                                                R.drawable.story9, kingslayerRpg, R.raw.mid_ages_music);
                                                        ArrayList worldLeaderGame = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Kaima, a powerful world leader, receives a late-night call that their empire is under attack. Play an RPG chat game with me. Ask for my gender and age for a personalized experience. I'll provide scenarios, and you respond. Keep responses within 250 characters. Stick to the setting to continue. Have conversation in first person wherever needed.")});
                                                        StoryDetails notoriousDictator = new StoryDetails("Sir Steven: The Notorious Dictator", "Welcome to the world of Kaima, a notorious world leader with unparalleled power to shape the global stage. As Kaima, you hold the fate of nations in your hands, able to forge alliances or incite conflicts with a mere phone call. But when your empire comes under sudden attack, you must act swiftly to protect your dictatorship. Prepare to navigate the treacherous waters of politics and power as we embark on this adventure together. Let's see where your decisions take us!",
                                                                R.drawable.story10, worldLeaderGame, R.raw.crime_master_music);
                                                        ArrayList loverBoyGame = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Dive into a world where you have a crush on a perfect guy with a random attractive name. He meets you in a captivating setting, and you're quickly drawn to him. Play an RPG chat game with me. Ask for my gender and age for a personalized experience. I'll provide scenarios, and you respond. Keep responses within 250 characters. Stick to the setting to continue. Have conversation in first person wherever needed.")});
                                                        StoryDetails loverBoy = new StoryDetails("Loverboy: The Perfect Boy", "Step into the realm of romance and intrigue! In this adventure, you'll be swept away by the allure of a mysterious figure, a perfect guy who captivates the heart and ignites the imagination. Prepare to immerse yourself in a world where love and longing intertwine, where every moment is filled with anticipation and wonder. So, are you ready to embark on this thrilling journey? Let's dive into the enchanting tale of the lover boy. Before we begin, allow me to extend a warm welcome. Let the adventure unfold!",
                                                                R.drawable.story11, loverBoyGame, R.raw.worl_of_cupid);
                                                        ArrayList perfectGirl = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Dive into a world where you have a crush on a perfect girl with a random attractive name. She meets you in a captivating setting, and you're quickly drawn to her. Play an RPG chat game with me. Ask for my gender and age for a personalized experience. I'll provide scenarios, and you respond. Keep responses within 250 characters. Stick to the setting to continue. Have conversation in first person wherever needed.")});
                                                        StoryDetails yui = new StoryDetails("Yui: The Perfect Girl", "Step into the realm of romance and intrigue! In this adventure, you'll be swept away by the allure of a mysterious figure, a perfect girl who captivates the heart and ignites the imagination. Prepare to immerse yourself in a world where love and longing intertwine, where every moment is filled with anticipation and wonder. So, are you ready to embark on this thrilling journey? Let's dive into the enchanting tale of the lover boy. Before we begin, allow me to extend a warm welcome. Let the adventure unfold!",
                                                                R.drawable.story12, perfectGirl, R.raw.worl_of_cupid);
                                                        ArrayList bullyGame = CollectionsKt.arrayListOf(new ChatMessage[]{new ChatMessage("system", "Jao, a school bully protected by his politician mother, evades punishment for his actions. You're a parent of a bullied child at the school. Play an RPG chat game with me. Ask for my gender and age for a personalized experience. I'll provide scenarios, and you respond. Keep responses within 250 characters. Stick to the setting to continue. Have conversation in first person wherever needed.")});
                                                        StoryDetails jao = new StoryDetails("Jao: The Bully", "Welcome to a world of challenges and tough decisions. Prepare to navigate through a web of power dynamics and moral dilemmas as you step into the shoes of a concerned parent. The fate of your child hangs in the balance, and the actions you take will shape their future. Let's embark on this journey together.",
                                                                R.drawable.story13, bullyGame, R.raw.mid_ages_music);

                                                        // The order of these adds sets the display order: 13
                                                        // stories at positions 0 through 12, starting with
                                                        // medieval and ending with jao.
                                                        storyDetailsList.add(medieval);
                                                        storyDetailsList.add(crim);
                                                        storyDetailsList.add(romantic);
                                                        storyDetailsList.add(scified);
                                                        storyDetailsList.add(poorGirl);
                                                        storyDetailsList.add(yakuza);
                                                        storyDetailsList.add(reverb);
                                                        storyDetailsList.add(elmo);
                                                        storyDetailsList.add(kingslayer);
                                                        storyDetailsList.add(notoriousDictator);
                                                        storyDetailsList.add(loverBoy);
                                                        storyDetailsList.add(yui);
                                                        storyDetailsList.add(jao);
                                                        // The adapter was built around this list while it
                                                        // was still empty, so it is refreshed once after all
                                                        // 13 adds instead of after each one.
                                                        storyAdapter.notifyDataSetChanged();
                                                        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
                                                        // binding was just assigned a new instance, so these
                                                        // checks throw only if something resets the field
                                                        // between the steps. Each step re-reads the field
                                                        // rather than reusing the earlier local.
                                                        ActivityMainBinding currentBinding = binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        currentBinding.imgSetting.setOnClickListener(new MainClickListener(this, 2));
                                                        currentBinding = binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        currentBinding.imgPro.setOnClickListener(new MainClickListener(this, 3));
                                                        currentBinding = binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        currentBinding.imgChat.setOnClickListener(new MainClickListener(this, 4));
                                                        currentBinding = binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        currentBinding.customBannerBottom.init(this);
                                                        AppPreferences preferences = AppUtils.getPrefs(this);
                                                        Intrinsics.checkNotNull(preferences);
                                                        // The sound preference defaults to true when it has
                                                        // never been stored, so a first launch plays the
                                                        // home-screen track.
                                                        if (preferences.sharedPreferences.getBoolean("pref_sound_effect", true)) {
                                                            // MediaPlayer.create returns null when the player
                                                            // cannot be created, so the check below throws
                                                            // rather than failing later on the listener call.
                                                            mediaPlayer = MediaPlayer.create(this, R.raw.home_screen);
                                                            Intrinsics.checkNotNull(mediaPlayer);
                                                            mediaPlayer.setOnPreparedListener(new MediaPrepareListener(this, 1));
                                                        }
                                                        // The layout manager is set before the adapter, so
                                                        // the list is laid out vertically from its first
                                                        // pass.
                                                        currentBinding = binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        currentBinding.rvStoryView.setLayoutManager(new LinearLayoutManager(this));
                                                        currentBinding = binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        currentBinding.rvStoryView.setAdapter(storyAdapter);
                                                        // Launched last, once every view and the adapter are
                                                        // wired. The scope is built from the background
                                                        // dispatcher.
                                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainStartupCoroutine(this, null));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null. For example, if imgChat is
        // absent, id still equals R.id.imgChat, and the message ends with that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Releasing on pause keeps the home-screen track from playing after the activity leaves the
     * foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        releaseMediaPlayer();
    }

    /** A player that was not playing at pause is still held, and is released here. */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // Stops and releases the player only while it is playing.
    public final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            Intrinsics.checkNotNull(mediaPlayer);
            if (mediaPlayer.isPlaying()) {
                Intrinsics.checkNotNull(mediaPlayer);
                mediaPlayer.stop();
                Intrinsics.checkNotNull(mediaPlayer);
                mediaPlayer.release();
                // Clearing the field makes later calls skip the released instance, so a second
                // call to this method does nothing.
                mediaPlayer = null;
            }
        }
    }
}
