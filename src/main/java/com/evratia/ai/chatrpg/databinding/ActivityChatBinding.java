/*
 * Holds typed references to the chat screen's views, inflated from activity_chat_view with a
 * RelativeLayout root. inflate builds the view tree without a parent. The private constructor
 * looks up each view by id once through ViewBindings.find, so callers use these fields instead of
 * repeated lookups.
 */
package com.evratia.ai.chatrpg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ai.chatrpg.R;

import static com.evratia.ai.chatrpg.databinding.ViewBindings.find;

/** View binding of the chat screen (layout activity_chat_view). */
public final class ActivityChatBinding {
    private final RelativeLayout rootView;
    public final RecyclerView rvChatView;
    public final EditText etMsg;
    public final ImageView imgSend;
    public final ImageView imgBack;
    public final ImageView imgChatMore;
    public final LinearLayout llChatMenu;
    public final LinearLayout llChatMenuRefresh;
    public final LinearLayout llChatMenuExport;
    public final LinearLayout llChatExportMenu;
    public final LinearLayout llChatExportTxt;
    public final LinearLayout llChatExportPdf;
    public final ImageView imgMic;
    public final ImageView imgGetPro;
    public final ImageView imgChatMusic;
    public final TextView tvMsgCounter;
    public final LinearLayout llShowRemainingMsgStatus;
    /**
     * Declared as an ImageView despite its tv prefix, so the view with this id in the layout must
     * be an ImageView.
     */
    public final ImageView tvCharHeader;
    public final RelativeLayout rlGetMoreMessages;
    public final TextView tvBestOffer;
    public final TextView tvOfferMsg;
    public final Button btnBuyMsg;
    public final ImageView imgCloseGetPro;
    public final RelativeLayout rlNetworkDialog;
    public final Button btnContinueNetwork;
    public final ImageView imgCloseNetworkDialog;
    public final RelativeLayout rlRewardFailedDialog;

    /**
     * Private, so inflate is the only way to build one; every lookup runs once, here, when the
     * binding is built.
     */
    private ActivityChatBinding(RelativeLayout root) {
        rootView = root;
        rvChatView = find(root, R.id.rvChatView);
        etMsg = find(root, R.id.etMsg);
        imgSend = find(root, R.id.imgSend);
        imgBack = find(root, R.id.imgBack);
        imgChatMore = find(root, R.id.imgChatMore);
        llChatMenu = find(root, R.id.llChatMenu);
        llChatMenuRefresh = find(root, R.id.llChatMenuRefresh);
        llChatMenuExport = find(root, R.id.llChatMenuExport);
        llChatExportMenu = find(root, R.id.llChatExportMenu);
        llChatExportTxt = find(root, R.id.llChatExportTxt);
        llChatExportPdf = find(root, R.id.llChatExportPdf);
        imgMic = find(root, R.id.imgMic);
        imgGetPro = find(root, R.id.imgGetPro);
        imgChatMusic = find(root, R.id.imgChatMusic);
        tvMsgCounter = find(root, R.id.tvMsgCounter);
        llShowRemainingMsgStatus = find(root, R.id.llShowRemainingMsgStatus);
        tvCharHeader = find(root, R.id.tvCharHeader);
        rlGetMoreMessages = find(root, R.id.rlGetMoreMessages);
        tvBestOffer = find(root, R.id.tvBestOffer);
        tvOfferMsg = find(root, R.id.tvOfferMsg);
        btnBuyMsg = find(root, R.id.btnBuyMsg);
        imgCloseGetPro = find(root, R.id.imgCloseGetPro);
        rlNetworkDialog = find(root, R.id.rlNetworkDialog);
        btnContinueNetwork = find(root, R.id.btnContinueNetwork);
        imgCloseNetworkDialog = find(root, R.id.imgCloseNetworkDialog);
        rlRewardFailedDialog = find(root, R.id.rlRewardFailedDialog);
    }

    /**
     * Returns the root built by inflate; each field above was looked up beneath this root.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root's layout_ attributes from the XML
        // are not applied until it is added to a parent. The cast assumes the layout's root
        // element is a RelativeLayout.
        return new ActivityChatBinding((RelativeLayout) inflater.inflate(R.layout.activity_chat_view, null, false));
    }
}
