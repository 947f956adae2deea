/*
 * Renders one order line item into a row: the title, lecture date range, price, teacher avatars
 * and a flow of add-on service labels. There are two entry points. One works through a generated
 * view binding, the other looks views up by id with ViewHelper2, and both feed the same static
 * formatting and filling helpers. The final container visibility check must come last, because
 * fillTeachers decides the teacher list's visibility that the check reads.
 */
package com.vallenix.android.module.pay.orderlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.databinding.PayOrderDetailContentItemBinding;
import com.vallenix.android.ui.FbFlowLayout;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils2;
import unnamed.DimenUtils;
import unnamed.PayManager;
import unnamed.ViewHelper2;

public class OrderDetailViews {

    /**
     * A null binding or item makes this a no-op. The title comes from the lecture summary when one
     * exists, otherwise from the item's content title, and the date row is shown only in the
     * lecture case.
     */
    public static void bindOrderDetailContent(PayOrderDetailContentItemBinding binding, UserOrderItem itemData, boolean hasPrice,boolean needTeacherName){
        if (binding!=null&&itemData!=null){
            binding.title.setText(itemData.getLectureSummary() != null ? itemData.getLectureSummary().getTitle() : itemData.getContentTitle());
            binding.date.setVisibility(itemData.getLectureSummary() != null ? View.VISIBLE : View.GONE);
            binding.date.setText(OrderDetailViews.formatLectureTime(itemData.getLectureSummary()));
            // The price view is hidden unconditionally, so its text is set but not shown. The
            // container check below therefore depends only on the teacher list; hasPrice here only
            // controls the divider under the title.
            binding.price.setVisibility(View.GONE);
            binding.titleDividerLine.setVisibility(hasPrice?View.VISIBLE:View.GONE);
            // With hasPrice set and the item canceled, the text is just the canceled label.
            // Otherwise formatPriceText builds the amount and appends its own canceled suffix when
            // needed.
            binding.price.setText(
                    hasPrice && itemData.isCanceled()
                            ? "已取消"
                            : OrderDetailViews.formatPriceText(itemData.getPayFee(), itemData.isCanceled())
            );
            OrderDetailViews.fillTeachers(binding.teacherList,itemData.getLectureSummary(),needTeacherName);
            OrderDetailViews.fillServiceOptions(binding.productServices,itemData.getAffiliatedItems());
            binding.teacherPriceContainer.setVisibility((binding.price.getVisibility()==View.VISIBLE||binding.teacherList.getVisibility()==View.VISIBLE)?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Does the same work as bindOrderDetailContent for layouts without a generated binding. Here
     * the price view is shown when hasPrice is false, while the divider is shown when it is true.
     */
    public static void bindOrderItemView(View view, UserOrderItem itemData, boolean hasPrice, boolean needTeacherName) {
        if (view != null && itemData != null) {
            ViewHelper2 viewHelper = new ViewHelper2(view);
            viewHelper.setText(R.id.title, itemData.getLectureSummary() != null ? itemData.getLectureSummary().getTitle() : itemData.getContentTitle())
                    .setVisible(R.id.date, itemData.getLectureSummary() != null).setText(R.id.date, formatLectureTime(itemData.getLectureSummary()))
                    .setVisible(R.id.price, !hasPrice).setVisible(R.id.title_divider_line, hasPrice).setText(R.id.price,
                    hasPrice && itemData.isCanceled()
                            ? "已取消"
                            : formatPriceText(itemData.getPayFee(), itemData.isCanceled())
            );
            fillTeachers((LinearLayout) viewHelper.getView(R.id.teacher_list),itemData.getLectureSummary(), needTeacherName);
            fillServiceOptions((FbFlowLayout) viewHelper.getView(R.id.product_services),itemData.getAffiliatedItems());
            // Reads the visibilities set by the chained calls and by fillTeachers, so it has to
            // run after them.
            viewHelper.setVisible(R.id.teacher_price_container,(viewHelper.getView(R.id.price).getVisibility()==View.VISIBLE||viewHelper.getView(R.id.teacher_list).getVisibility()==View.VISIBLE));
        }
    }

    /**
     * Returns null for a missing lecture; the bind methods pass that to setText and hide the date
     * row. Both timestamps are epoch milliseconds, formatted as year.month.day without zero
     * padding in the device locale and joined by a dash, then followed by the class-hour count.
     */
    public static String formatLectureTime(Lecture lecture) {
        if (lecture == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.M.d", Locale.getDefault());
        String start = simpleDateFormat.format(new Date(lecture.getStartTime()));
        String end = simpleDateFormat.format(new Date(lecture.getEndTime()));
        int hours = lecture.getClassHours();
        return String.format(Locale.getDefault(), "%s-%s · %d课时", start, end, hours);
    }

    /**
     * Builds a yuan amount from the truncated integer part, a dot and a two-digit fraction drawn
     * at 13dp. For 12.5, the int cast gives 12 and the fraction step gives 50, so the text reads
     * "¥ 12.50". Digits past the second decimal are dropped, not rounded.
     */
    public static CharSequence formatPriceText(float fee, boolean isCanceled) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("¥ ").append(String.valueOf((int)fee)).append(".");
        // Going through Float.toString and BigDecimal uses the float's short decimal form, so 3.05
        // yields 5 and prints "05". Computing (fee - 12) * 100-style on the float itself lands
        // just below 5 and truncates to 4. The explicit English locale keeps %02d on ASCII digits.
        spanUtils.append(String.format(new Locale("En"),"%02d", new BigDecimal(Float.toString(fee)).remainder(BigDecimal.ONE).movePointRight(2).intValue())).setFontSize(DimenUtils.dpToPx(13f));
        if (isCanceled) {
            spanUtils.append("（已取消）").setForegroundColor(0xFF8A9095);
        }
        return spanUtils.create();
    }

    /**
     * A null layout is left untouched, and a null or empty list hides it. Otherwise old children
     * are cleared and one label is added per add-on with a non-empty title. The single-item flag
     * counts entries skipped for a blank title, and the layout is shown even if nothing was added.
     */
    public static void fillServiceOptions(FbFlowLayout flowLayout,List<UserOrderItem.AffiliatedItem> affiliatedItems){
        if (flowLayout==null){
            return;
        }
        if (CollectionUtils2.isEmpty(affiliatedItems)){
            flowLayout.setVisibility(View.GONE);
        }else{
            flowLayout.removeAllViews();
            for (UserOrderItem.AffiliatedItem affiliatedItem:affiliatedItems){
                if (TextUtils.isEmpty(affiliatedItem.getContentTitle())){
                    continue;
                }
                flowLayout.addView(createServiceOptionView(flowLayout,affiliatedItem,affiliatedItems.size()==1));
            }
            flowLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates with attachToRoot false, so hostView supplies layout params but the caller does the
     * adding. The icon is hidden when isSign is true, which fillServiceOptions passes for a
     * one-entry list.
     */
    public static View createServiceOptionView(ViewGroup hostView,UserOrderItem.AffiliatedItem affiliatedItem,boolean isSign){
        View itemView = LayoutInflater.from(hostView.getContext()).inflate(R.layout.pay_service_option_item,hostView,false);
        View icon = itemView.findViewById(R.id.service_icon);
        TextView titleTv = (TextView) itemView.findViewById(R.id.service_title);
        if (isSign){
            icon.setVisibility(View.GONE);
        }else{
            icon.setVisibility(View.VISIBLE);
        }
        titleTv.setText(affiliatedItem.getContentTitle());
        return itemView;
    }

    /**
     * @param hasTeacherNameAfterAvatar 是否在头像后显示老师的名字
     */
    public static void fillTeachers(LinearLayout containerView,Lecture lectureSummary,boolean hasTeacherNameAfterAvatar){
        if (containerView==null){
            return;
        }
        // Old rows are removed only when there are teachers to show; with no lecture or no
        // teachers, the list is just hidden with its previous children kept. Each teacher gets a
        // fresh row, and its avatar is loaded through the PayManager singleton's image loader.
        if (lectureSummary!=null&&!CollectionUtils2.isEmpty(lectureSummary.getTeachers())){
            containerView.removeAllViews();
            for (Teacher teacher:lectureSummary.getTeachers()){
                View itemV = LayoutInflater.from(containerView.getContext()).inflate(R.layout.pay_order_teacher_item,containerView,false);
                TextView nameTV = (TextView) itemV.findViewById(R.id.name);
                ImageView iconV = (ImageView) itemV.findViewById(R.id.avatar);
                nameTV.setText(teacher.getName());
                if (hasTeacherNameAfterAvatar){
                    nameTV.setVisibility(View.VISIBLE);
                }else{
                    nameTV.setVisibility(View.GONE);
                }
                PayManager.getInstance().getImageLoader().load(iconV,teacher.getAvatar());
                containerView.addView(itemV);
            }
            containerView.setVisibility(View.VISIBLE);
        }else{
            containerView.setVisibility(View.GONE);
        }
    }

}
