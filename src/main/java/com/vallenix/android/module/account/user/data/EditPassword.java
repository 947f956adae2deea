/*
 * Request body for a password change. When oldPassword is null, serialization delegates to
 * NewPassword, whose only field is password. Otherwise BaseData's default writeJson serializes
 * this object.
 */
package com.vallenix.android.module.account.user.data;

import com.vallenix.android.common.data.BaseData;

public class EditPassword extends BaseData {
    private String oldPassword;
    private String password;

    public EditPassword(String oldPassword, String password) {
        this.oldPassword = oldPassword;
        this.password = password;
    }

    @Override
    public String writeJson() {
        if (oldPassword == null) {
            NewPassword newPassword = new NewPassword(password);
            return newPassword.writeJson();
        } else {
            return super.writeJson();
        }
    }

    /**
     * Carries only the new password, so this shape has no old-password field to emit.
     */
    public static class NewPassword extends BaseData {
        private String password;

        public NewPassword(String password) {
            this.password = password;
        }
    }

}
