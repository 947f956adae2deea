/*
 * Collects and submits a training camp sign-up for the product named by the route's productId.
 * Name and id number are read from the text fields at commit time. School and address come back
 * through onActivityResult from pages opened for a result, and they are stored in the shared
 * InfoData before their fields show them. onCommitClick requires all four values and asks for
 * confirmation in a dialog; only then does submit post info as JSON. A true answer closes the page
 * with RESULT_OK.
 */
package com.vallenix.android.yingyu.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.databinding.YingyuCampCetInfoActivityBinding;
import com.vallenix.android.yingyu.databinding.YingyuCampCetInfoSubmitDialogBinding;
import com.vallenix.android.yingyu.product.data.InfoData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.ApiRequest;
import unnamed.JsonUtil2;
import unnamed.Router;
import unnamed.TikuApiFactory3;

/**
 * The training camp's sign-up information (the route table's "/{tiCourse}/camp/cet/info/{productId}"):
 * written from the table, its two bindings, InfoData and CommonApi's camp/userCampCetInfo. Name and
 * id number are typed in, the school comes from the school page and the address from the address
 * list (picking mode); after a confirm dialog the information is sent for the product.
 */
@Route("/{tiCourse}/camp/cet/info/{productId}")
public class CampCetInfoActivity extends CetActivity {

    /**
     * These codes tell onActivityResult which picker answered.
     */
    private static final int REQUEST_SCHOOL = 1001;
    private static final int REQUEST_ADDRESS = 1002;

    @ViewBinding
    public YingyuCampCetInfoActivityBinding binding;

    @PathVariable
    public long productId;

    /**
     * The request body that the pickers and onCommitClick fill and that submit serialises. A
     * school or addressId of 0 counts as not chosen.
     */
    public final InfoData info = new InfoData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The product id is copied into the body here so that it is set before any submit can read
        // it.
        info.setProductId(productId);
        // The school page path depends on the course: for tiCourse "cet4" it is
        // /yingyu/cet4/school/edit.
        binding.schoolEt.setOnClickListener(v -> Router.getInstance().openForResult(getSelf(),
                new ApiRequest.Builder().setUrl(String.format("/yingyu/%s/school/edit", tiCourse))
                        .setRequestCode(REQUEST_SCHOOL).build()));
        // Mode 2 makes the address list hand the tapped address back.
        binding.addressEt.setOnClickListener(v -> Router.getInstance().openForResult(getSelf(),
                new ApiRequest.Builder().setUrl("/user/address/list").putParam("mode", 2)
                        .putParam("addressId", info.getAddressId()).setRequestCode(REQUEST_ADDRESS).build()));
        binding.commitBtn.setOnClickListener(v -> onCommitClick());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result keeps the earlier choice.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_SCHOOL) {
            // A missing collegeId yields 0, which onCommitClick treats as no school.
            info.setSchool(data.getIntExtra("collegeId", 0));
            binding.schoolEt.setText(data.getStringExtra("name"));
        } else if (requestCode == REQUEST_ADDRESS) {
            Address address = data.getParcelableExtra("address");
            // Without an address extra, the previous address id and text stay as they were.
            if (address != null) {
                info.setAddressId(address.getId());
                binding.addressEt.setText(address.getFullyAddress());
            }
        }
    }

    public final void onCommitClick() {
        // Trimming means a name made only of spaces counts as empty.
        info.setName(binding.nameEt.getText().toString().trim());
        info.setIdNumber(binding.idEt.getText().toString().trim());
        // Any single missing value stops the commit with a toast, and nothing is sent.
        if (TextUtils.isEmpty(info.getName()) || TextUtils.isEmpty(info.getIdNumber())
                || info.getSchool() == 0 || info.getAddressId() == 0) {
            ToastUtils.showShort("请填写完整信息");
            return;
        }
        Dialog dialog = new Dialog(this);
        YingyuCampCetInfoSubmitDialogBinding dialogBinding =
                YingyuCampCetInfoSubmitDialogBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.dialogNegativeBtn.setOnClickListener(v -> dialog.dismiss());
        // The dialog closes before the request starts. The page itself closes only later, if the
        // server accepts the data.
        dialogBinding.dialogPositiveBtn.setOnClickListener(v -> {
            dialog.dismiss();
            submit();
        });
        dialog.show();
    }

    public final void submit() {
        // The whole InfoData goes out as a JSON body with an explicit UTF-8 content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                JsonUtil2.toJsonString(info));
        TikuApiFactory3.createApi(tiCourse).getUserCampCetInfo(productId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(getLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                        // Only an explicit true counts as success. False or null data shows the
                        // server's message, or a fixed failure text when that message is empty.
                        if (Boolean.TRUE.equals(rsp.getData())) {
                            ToastUtils.showShort("提交成功");
                            // RESULT_OK tells the page that opened this one that the sign-up went
                            // through.
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showShort(TextUtils.isEmpty(rsp.getMsg()) ? "提交失败" : rsp.getMsg());
                        }
                    }
                });
    }
}
