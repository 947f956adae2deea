/*
 * Lays out short text tags so they flow across rows. The FlowLayout base asks createAdapter for an
 * adapter over a TagItem array. The adapter's getView builds each tag as a TextView in code,
 * taking the text and background drawable from the item and the enabled state from the base
 * adapter. MemberEpisodeItemView fills it through setItems and also adds its own score view as a
 * direct child.
 */
package com.vallenix.android.module.vip.course.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.FlowLayout;

import unnamed.DensityUtils;

public class MemberTagFlowLayout extends FlowLayout<MemberTagFlowLayout.TagItem> {
    public MemberTagFlowLayout(Context context,
                               AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MemberTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberTagFlowLayout(Context context) {
        super(context);
    }

    @Override
    public FlowLayout<MemberTagFlowLayout.TagItem>.Adapter createAdapter(MemberTagFlowLayout.TagItem[] datas) {
        return new TagAdapter(datas);
    }

    public class TagAdapter extends FlowLayout<MemberTagFlowLayout.TagItem>.Adapter {
        public TagAdapter(MemberTagFlowLayout.TagItem[] datas) {
            super(datas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MemberTagFlowLayout.TagItem t = (MemberTagFlowLayout.TagItem) getItem(position);
            // A fresh TextView is built on every call; convertView is not reused.
            TextView tv = new TextView(MemberTagFlowLayout.this.getContext());
            tv.setEnabled(isItemEnabled(position));
            tv.setTextColor(MemberTagFlowLayout.this.getResources().getColor(R.color.vip_episode_tag_txt));
            tv.setBackgroundResource(t.getBackgroundRes(t));
            // Single line, cut with an ellipsis at the end, 11sp, centered and 20dp high, so long
            // labels are truncated rather than wrapped.
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            tv.setText(getItemText(t));
            tv.setGravity(Gravity.CENTER);
            tv.setHeight(DensityUtils.dpToPx(20f));
            return tv;
        }

        @Override
        public CharSequence getItemText(MemberTagFlowLayout.TagItem item) {
            // Returns the item's text field as is; a null text leaves the tag empty.
            return item.getText(item);
        }
    }

    public static final class TagItem {
        public String text;
        /**
         * Must be a drawable resource id, because getView sets it as the tag's background.
         */
        @DrawableRes
        public int backgroundRes;

        public TagItem(String text, int backgroundRes) {
            this.text = text;
            this.backgroundRes = backgroundRes;
        }

        public static String getText(TagItem t) {
            return t.text;
        }

        public static int getBackgroundRes(TagItem t) {
            return t.backgroundRes;
        }
    }
}
