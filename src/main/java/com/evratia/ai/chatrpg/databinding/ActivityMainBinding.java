/*
 * Holds the main screen's views as public final fields, each set once through a constructor that
 * takes all thirteen views, root first. Unlike the chat binding, nothing is inflated or looked up
 * here, so the caller must find every view and pass them in the declared order.
 */
package com.evratia.ai.chatrpg.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ai.chatrpg.aiads.CustomBanner;

/** The main screen's view binding (layout activity_main), filled by MainActivity. */
public final class ActivityMainBinding {
    public final RelativeLayout root;
    public final Button btnBuyMsg;
    public final CustomBanner customBannerBottom;
    public final ImageView imgChat;
    public final ImageView imgCloseGetPro;
    public final ImageView imgDiscord;
    public final ImageView imgPro;
    public final ImageView imgSetting;
    public final RelativeLayout rlHeader;
    public final RelativeLayout rlShowProDialog;
    public final RecyclerView rvStoryView;
    public final TextView tvBestOffer;
    public final TextView tvOfferMsg;

    /**
     * Arguments are stored as given, with no checks. Five parameters are ImageViews, so swapping
     * two of them in a call still compiles but binds the wrong view.
     */
    public ActivityMainBinding(RelativeLayout root, Button btnBuyMsg, CustomBanner customBannerBottom, ImageView imgChat, ImageView imgCloseGetPro, ImageView imgDiscord, ImageView imgPro, ImageView imgSetting, RelativeLayout rlHeader, RelativeLayout rlShowProDialog, RecyclerView rvStoryView, TextView tvBestOffer, TextView tvOfferMsg) {
        this.root = root;
        this.btnBuyMsg = btnBuyMsg;
        this.customBannerBottom = customBannerBottom;
        this.imgChat = imgChat;
        this.imgCloseGetPro = imgCloseGetPro;
        this.imgDiscord = imgDiscord;
        this.imgPro = imgPro;
        this.imgSetting = imgSetting;
        this.rlHeader = rlHeader;
        this.rlShowProDialog = rlShowProDialog;
        this.rvStoryView = rvStoryView;
        this.tvBestOffer = tvBestOffer;
        this.tvOfferMsg = tvOfferMsg;
    }
}
