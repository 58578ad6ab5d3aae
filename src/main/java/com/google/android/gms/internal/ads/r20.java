package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ai.chatrpg.aiads.CustomBanner;

/**
 * The main screen's view binding (layout activity_main), filled by MainActivity: a root, b btnBuyMsg,
 * c customBannerBottom, d imgChat, e imgCloseGetPro, f imgDiscord, g imgPro, h imgSetting,
 * i rlHeader, j rlShowProDialog, k rvStoryView, l tvBestOffer, m tvOfferMsg.
 */
public final class r20 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;

    public r20(RelativeLayout a, Button b, CustomBanner c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h, RelativeLayout i, RelativeLayout j, RecyclerView k, TextView l, TextView m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
