package com.zenletia.galtabex.common.ui;

/**
 * A data packet's part list as its presenter sees it (AbsPartActivity): the list page, its empty
 * page and the loading dialog of a deletion.
 */
public interface PartView<P> extends BaseView<P> {

    void showNormalPage();

    void dismissLoadingDialog();

    /** The empty page with its image and two texts, shown as the tip page. */
    default void showEmptyPage(int resId, String status, String msg) {
        showTipPage(resId, status, msg);
    }
}
