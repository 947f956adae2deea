/*
 * Binds the TalkFun live room: the player area with cover, player and panel containers, the top
 * panel's title and buttons, an info bar with online count and page indicator, a PPT toggle, the
 * PPT and chat lists, and the input and send buttons. Three flags are kept in fields. The two list
 * flags set visibility directly in their setters instead of through a rebind, and executeBindings
 * applies nothing.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletia.galtabex.R;

/**
 * Binding of layout activity_funtalk_player, the TalkFun live room: player area with its top
 * panel, info bar, PPT and chat lists, input and send buttons. pptVisible and chatVisible show
 * the two lists; commitEnabled is kept for the answer commit.
 */
public class FunTalkPlayerBinding extends ViewDataBinding {
    @NonNull public final View playerLayout;
    @NonNull public final SimpleDraweeView cover;
    @NonNull public final ViewGroup playerContainer;
    @NonNull public final ViewGroup panelContainer;
    @NonNull public final View panel;
    @NonNull public final TextView titleText;
    @NonNull public final View networkButton;
    @NonNull public final View refreshButton;
    @NonNull public final View shareButton;
    @NonNull public final View fullScreenButton;
    @NonNull public final View infoBar;
    @NonNull public final TextView onlineCountText;
    @NonNull public final TextView pageIndicatorText;
    @NonNull public final View pptToggle;
    @NonNull public final RecyclerView pptList;
    @NonNull public final RecyclerView chatList;
    @NonNull public final TextView inputButton;
    @NonNull public final TextView sendButton;

    private boolean pptVisible;
    /**
     * Starts true while pptVisible starts false, but the constructor does not apply these
     * defaults; until setChatVisible or setPptVisible is called, the lists keep whatever
     * visibility the layout gives them, and the getters may not match the views.
     */
    private boolean chatVisible = true;
    private boolean commitEnabled;

    public FunTalkPlayerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        playerLayout = root.findViewById(R.id.player_layout);
        cover = root.findViewById(R.id.cover);
        playerContainer = root.findViewById(R.id.funtalk_ppt);
        panelContainer = root.findViewById(R.id.panel_container);
        panel = root.findViewById(R.id.panel);
        titleText = root.findViewById(R.id.title);
        networkButton = root.findViewById(R.id.network);
        refreshButton = root.findViewById(R.id.refresh);
        shareButton = root.findViewById(R.id.share);
        fullScreenButton = root.findViewById(R.id.full_screen);
        infoBar = root.findViewById(R.id.info_bar);
        onlineCountText = root.findViewById(R.id.online_count);
        pageIndicatorText = root.findViewById(R.id.page_indicator);
        pptToggle = root.findViewById(R.id.ppt_toggle);
        pptList = root.findViewById(R.id.ppt_list);
        chatList = root.findViewById(R.id.chat_list);
        inputButton = root.findViewById(R.id.btn_input);
        sendButton = root.findViewById(R.id.send);
    }

    public boolean isPptVisible() {
        return pptVisible;
    }

    public void setPptVisible(boolean pptVisible) {
        this.pptVisible = pptVisible;
        // A hidden list uses GONE, so it gives up its space in the layout rather than leaving a
        // blank area.
        pptList.setVisibility(pptVisible ? View.VISIBLE : View.GONE);
    }

    public boolean isChatVisible() {
        return chatVisible;
    }

    public void setChatVisible(boolean chatVisible) {
        this.chatVisible = chatVisible;
        chatList.setVisibility(chatVisible ? View.VISIBLE : View.GONE);
    }

    public boolean isCommitEnabled() {
        return commitEnabled;
    }

    public void setCommitEnabled(boolean commitEnabled) {
        // Stored without touching any view; isCommitEnabled returns the last value passed here.
        this.commitEnabled = commitEnabled;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
