package com.zenletia.galtabex.widget.state.page.model;

/**
 * The state of a page's skeleton, read by the page's binding: 0 loading, 1 empty or tip (with
 * tipInfo), 2 a page with an action view, 3 error, NORMAL the content alone.
 */
public class TopBarState {

    public static final int NORMAL = 4;

    private int state;
    private final TipInfo tipInfo = new TipInfo();

    public TopBarState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public TipInfo getTipInfo() {
        return tipInfo;
    }

    /** The picture and the two lines of text of the tip page. */
    public static class TipInfo {
        public boolean visible;
        public int imgResId;
        public String textUp;
        public String textDown;
    }
}
