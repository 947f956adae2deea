/*
 * Extends the comment-list response with nextId, the cursor that SalesCommentsActivity.ViewModel
 * stores and sends back as next_id for the following page.
 */
package com.vallenix.android.business.sales_view;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

public class SalesCommentRsp extends BaseRsp<List<SalesComment>> {

    private int nextId;

    public int getNextId(){
        return nextId;
    }
}
