package com.zenletia.galtabex.dataPacket.media;

import com.zenletia.galtabex.common.presenter.ActivityPresenter;
import com.zenletia.galtabex.common.ui.BaseView;

/**
 * The presenter of a data part's media screens (AbsPartMediaActivity binds its subclasses to it);
 * no caller in the tree uses members of its own.
 */
public abstract class PartMediaPresenter extends ActivityPresenter {

    public PartMediaPresenter(BaseView view) {
        super(view);
    }
}
