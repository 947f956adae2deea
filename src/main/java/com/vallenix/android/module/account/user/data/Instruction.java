/*
 * Data holder for avatar and nickname instruction content. Each piece of text can be split into
 * FragContent fragments carrying a type, display text and url.
 */
package com.vallenix.android.module.account.user.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import com.squareup.moshi.Json;

public class Instruction extends BaseData {
    public String avatarInstruction;
    public List<FragContent> avatarInstructionFrags;
    public List<FragContent> nickNameInstruction;
    /**
     * Moshi reads and writes this field under the JSON key nickNameTextContent rather than
     * nickHint.
     */
    @Json(name = "nickNameTextContent")
    public String nickHint;
    public boolean closeUpdate;
    public String closeUpdateToastContent;

    public static class FragContent extends BaseData {
        public int type;
        public String display;
        public String url;
    }
}
