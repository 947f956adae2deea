/*
 * Response body for one page of papers. PaperListViewModel tolerates an absent list. Each Paper
 * supplies an id, the content shown as the row title and sent as questionSource, and the encoded
 * check info passed into QuestionAuth.
 */
package com.vallenix.android.module.prime_manual.select.paper.list;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PaperPage extends BaseData {
    private List<Paper> list;

    public List<Paper> getList() {
        return list;
    }

    public static class Paper extends BaseData {
        private long paperId;
        private String content;
        private String encodeCheckInfo;

        public String getContent() {
            return content;
        }

        public String getEncodeCheckInfo() {
            return encodeCheckInfo;
        }

        public long getPaperId() {
            return paperId;
        }
    }
}
