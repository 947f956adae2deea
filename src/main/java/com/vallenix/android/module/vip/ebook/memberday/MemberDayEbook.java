package com.vallenix.android.module.vip.ebook.memberday;

import com.vallenix.android.module.vip.ebook.data.EBookItemBean;

import java.util.List;

/**
 * A member-day e-book module: its payload holds the books shown on the member-day page.
 */
public class MemberDayEbook {

    public Payload payload;

    public static class Payload {
        public List<EBookItemBean> ebooks;
    }
}
