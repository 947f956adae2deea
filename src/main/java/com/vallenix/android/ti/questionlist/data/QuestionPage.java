/*
 * Pairs one page of questions with its paging counters. PageInfo has a private constructor and
 * exposes no accessors.
 */
package com.vallenix.android.ti.questionlist.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class QuestionPage extends BaseData {

        public static class PageInfo extends BaseData {

            private int currentPage;
            private int totalPage;
            private int totalItem;
            private int pageSize;

            private PageInfo() {}
        }

        private List<Question> list;
        private PageInfo pageInfo;

        public List<Question> getList() {
            return list;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }
}
