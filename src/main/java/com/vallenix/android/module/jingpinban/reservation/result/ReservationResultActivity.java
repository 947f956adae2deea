/*
 * Loads and shows the result of one reservation, identified by the id taken from the route.
 * onCreate calls loadResult, which subscribes an ApiObserverNew to the getReservationResult
 * request built from ShareUrls.getShareConfig(). Both callbacks hide the loading view. An error
 * puts the throwable's text into the hint, and a response with data goes through the static
 * displayResult to bindResult. bindResult fills the title bar and the arrangement labels, then
 * builds a vertical list of theme intervals drawn by ResultListAdapter.
 */
package com.vallenix.android.module.jingpinban.reservation.result;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.reservation.result.data.ReservationResult;
import com.vallenix.android.module.jingpinban.utils.BaseActivityResultActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.DimenUtils;
import unnamed.ShareUrls;

@Route({"/jingpinban/reservation/result/{userReservationId}"})
public class ReservationResultActivity extends BaseActivityResultActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.type_name)
    public TextView typeName;
    @BindView(R.id.title)
    public TextView innerTitle;
    @BindView(R.id.recycler_content)
    public RecyclerView contentRecycler;
    @BindView(R.id.loading)
    public View loading;
    @BindView(R.id.hint)
    public TextView errorHint;

    // This is the id sent with the request. As a Java long it stays 0 if nothing assigns it before
    // loadResult runs.
    @PathVariable
    public long userReservationId;

    // Makes a single request with no retry. The only caller shown is onCreate, so each activity
    // instance fetches once.
    public final void loadResult() {
        ShareUrls.getShareConfig().getReservationResult(userReservationId).subscribe(
                new ApiObserverNew<BaseRsp<ReservationResult>>() {
                    @Override
                    public void handleError(Throwable e) {
                        // The base observer gets the error before the views change, and only then
                        // is the loading view hidden.
                        super.handleError(e);
                        loading.setVisibility(View.GONE);
                        // Throwable.toString() gives the class name, followed by ": message" when
                        // a message exists.
                        errorHint.setText(e.toString());
                    }

                    @Override
                    public void onData(BaseRsp<ReservationResult> result) {
                        loading.setVisibility(View.GONE);
                        // A successful response can still carry null data, and that case gets a
                        // fixed placeholder text instead of a list.
                        if (result.getData() != null) {
                            displayResult(ReservationResultActivity.this, result.getData());
                        } else {
                            errorHint.setText("无数据");
                        }
                    }
                });
    }

    // The title is always set. The inner title and type name are set only when both the
    // arrangement and its type are non-null, so otherwise they keep their layout text. Each call
    // creates a new adapter and adds one more decoration.
    public final void bindResult(ReservationResult result) {
        titleBar.setTitle(result.getTitle());
        if (result.getLessonArrangement() != null && result.getLessonArrangement().getType() != null) {
            innerTitle.setText(result.getLessonArrangement().getTitle());
            typeName.setText(result.getLessonArrangement().getType().getTypeName());
        }
        contentRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ResultListAdapter adapter = new ResultListAdapter();
        // A null array gives the adapter zero rows. The notifyDataSetChanged inside the setter
        // runs before the adapter is attached here.
        adapter.setThemeIntervals(result.getThemeIntervals());
        contentRecycler.setAdapter(adapter);
        contentRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The super call leaves outRect at zero, so position 0 gets no offset. Positions 1
                // and 2 get a top of minus DimenUtils.toPixels(15). A view with no adapter
                // position (-1) also keeps zero.
                super.getItemOffsets(outRect, view, parent, state);
                // every item after the first is pulled up to overlap the previous one
                if (parent.getChildAdapterPosition(view) > 0)
                    outRect.top = -DimenUtils.toPixels(15);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is not read here, so a re-created activity requests the result again.
        loadResult();
    }

    // Takes the activity as an explicit argument and only forwards to bindResult, so bindResult is
    // where the views are filled.
    public static void displayResult(ReservationResultActivity activity, ReservationResult result) {
        activity.bindResult(result);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain all six ids that ReservationResultActivity_ViewBinding looks
        // up.
        return R.layout.jpb_reservation_result_activity;
    }
}
