/*
 * Fills the purchase address form from the sell info held by the hosting BuyLessonActivity, then
 * hands the entered fields to that activity to submit the order. bindData prefills the delivery
 * options and the last saved address. submitAddress reads the form and the selected delay back.
 * Both depend on the fragment being attached to a BuyLessonActivity, since each casts
 * getActivity() to it.
 */
package com.zenletia.galtabex.lesson.address.ui;

import android.text.TextUtils;

import com.zenletia.common.util.CountDownFormatter;
import com.zenletia.galtabex.lesson.buy.ui.BuyLessonActivity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SellLessonInfo;

public class SendAddressNewFragment extends AbsAddressFragment{
    @Override
    protected void bindData() {
        SellLessonInfo sellLessonInfo = getSellLessonInfo();
        binding.setDelaySelected(false);
        if(sellLessonInfo != null){
            String expectDate;
            // Falls back to a fixed default text when the server sends no expected date, so the
            // immediate-delivery option always has a date phrase.
            if(!TextUtils.isEmpty(sellLessonInfo.expectDate)){
                expectDate = sellLessonInfo.expectDate;
            }else {
                expectDate = "预计3天内发货";
            }
            // Both options are added only when a delay time exists: immediate shipping first, then
            // shipping on the delay date formatted as year.month.day. The delay chooser is shown
            // only when the inherited option list ends up non-empty.
            if(sellLessonInfo.getDelayTime()!=null){
                delayOptions.add("立即发货（"+ expectDate + "）");
                delayOptions.add(CountDownFormatter.formatTime(sellLessonInfo.getDelayTime(),"yyyy.MM.dd") + "发货");
            }
            showDelayTime = delayOptions.size() > 0;
            binding.setShowDelayTime(showDelayTime);
            binding.setExpectDate(expectDate);
            if (sellLessonInfo.preAddress != null) {
                if (!TextUtils.isEmpty(sellLessonInfo.preAddress.provinceCode)) {
                    provinceCode = String.valueOf(sellLessonInfo.preAddress.provinceCode);
                }
                provinceName = sellLessonInfo.preAddress.provinceName;
                if (!TextUtils.isEmpty(sellLessonInfo.preAddress.cityCode)) {
                    cityCode = String.valueOf(sellLessonInfo.preAddress.cityCode);
                }
                cityName = sellLessonInfo.preAddress.cityName;
                if (!TextUtils.isEmpty(sellLessonInfo.preAddress.areaCode)) {
                    areaCode = String.valueOf(sellLessonInfo.preAddress.areaCode);
                }
                areaName = sellLessonInfo.preAddress.areaName;
                // A saved address not marked latest keeps its name, phone and street but clears
                // every region code and name, so the user has to pick the region again.
                if (!sellLessonInfo.preAddress.isLatest) {
                    provinceCode = "";
                    provinceName = "";
                    cityCode = "";
                    cityName = "";
                    areaCode = "";
                    areaName = "";
                }
                binding.realNameEdit.setText(sellLessonInfo.preAddress.realName);
                setAddressText();
                binding.contactTelEdit.setText(sellLessonInfo.preAddress.contactTel);
                binding.addressEdit.setText(sellLessonInfo.preAddress.address);
                // Runs after all fields are set so the completeness check sees the prefilled
                // values.
                checkFormComplete();
            }
        }
    }

    @Override
    public void submitAddress() {
        onEvent("HomePage_Buy_FillAddress_clickNext");
        ((BuyLessonActivity) getActivity()).submitOrder(
                binding.realNameEdit.getText().toString().trim(),
                provinceCode,
                cityCode,
                areaCode,
                binding.contactTelEdit.getText().toString().trim(),
                binding.addressEdit.getText().toString().trim(),
                TextUtils.isEmpty(selectedDelay)?null:String.valueOf(getDelayTime()));
    }

    private SellLessonInfo getSellLessonInfo() {
        return ((BuyLessonActivity)getActivity()).getSellLessonInfo();
    }

    private Long getDelayTime(){
        if(getSellLessonInfo()!=null){
            return getSellLessonInfo().getDelayTime();
        }
        return null;
    }
}
