package com.zenletia.galtabex.home.ui;

import com.zenletia.galtabex.common.list.ui.ListFragmentView;

/**
 * The home tab as its presenter sees it: the course list and the picture above it.
 */
public interface HomeView extends ListFragmentView {

    void showTopImage(String imageUrl);

    void hideTopImage();
}
