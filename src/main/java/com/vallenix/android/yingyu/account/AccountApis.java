package com.vallenix.android.yingyu.account;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.retrofit.data.BaseRsp;

import okhttp3.RequestBody;

import unnamed.av5;
import unnamed.e0c;
import unnamed.k0c;
import unnamed.kib;
import unnamed.n96;
import unnamed.or0;
import unnamed.pq6;
import unnamed.rfd;
import unnamed.rs6;
import unnamed.spe;

public interface AccountApis {

    @e0c("users/phone/verification")
    @n96
    kib<BaseRsp<String>> sendPhoneVerification(@av5("info") String info, @av5("type") String type);

    @e0c("users/loginV2")
    @n96
    kib<BaseRsp<User>> login(@av5("phone") String phone,
                             @av5("email") String email,
                             @av5("password") String password,
                             @av5("persistent") boolean persistent,
                             @av5("captcha") String captcha);

    @pq6("users/phone/verification")
    kib<spe<Void>> checkPhoneVerification(@rfd("phone") String phone,
                                          @rfd("verification") String verification);

    @e0c("users/password/reset")
    @n96
    kib<spe<Void>> resetPassword(@av5("phone") String phone,
                                 @av5("password") String password,
                                 @av5("verification") String verification);

    @k0c("user/password")
    @rs6({"Content-Type: application/json", "Accept: application/json"})
    kib<spe<Void>> updatePassword(@or0 RequestBody body);

     enum VerifyCodeType {
        RETRIEVE,
        REGISTER
    }
}
