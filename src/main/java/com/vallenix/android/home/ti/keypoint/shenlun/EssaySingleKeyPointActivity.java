/*
 * Shows the essay single-question keypoint tree, using the same layout as the fragment-grading
 * screen. Tapping a keypoint opens the question list for that keypoint. Categories are fetched off
 * the main thread, and on success a new HomePageAdapter is built and set up on the list. A result
 * with request code 18, RESULT_OK and non-null data reloads the tree.
 */
package com.vallenix.android.home.ti.keypoint.shenlun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.home.ti.HomePageAdapter;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.api.CategoryData;
import com.vallenix.android.ti.api.KeyPointItem;

import unnamed.ApiRequest;
import unnamed.CategoryRepository;
import unnamed.KeypointTreeCacheKeys;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;

@Route("/shenlun/single/keypoint/list")
public class EssaySingleKeyPointActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;    //标题栏
    @BindView(R.id.tree_view_list)
    public RecyclerView treeViewList;

    @Override
    public int getLayoutId() {
        return R.layout.essay_pdpg_keypoint_activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("单题批改");
        loadKeypointList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        if(requestCode == 18 && resultCode == Activity.RESULT_OK && data != null){
            loadKeypointList();
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void loadKeypointList() {
        CategoryRepository.fetchShenlunCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<CategoryData>(this) {
                    @Override
                    public void onRspData(@NonNull CategoryData categoryData) {
                        // Uses a different key prefix from the fragment-grading screen, so the two
                        // trees get different cache keys.
                        String cacheKey = KeypointTreeCacheKeys.buildTreeCacheKey("home_keypoint_essay", "shenlun");
                        // A new adapter is built on every load, including reloads. No card view or
                        // data loader is passed.
                        HomePageAdapter homePageAdapter = new HomePageAdapter(categoryData, cacheKey, null, null, new HomePageAdapter.KeyPointListener() {

                            @Override
                            public void onKeyPointClick(KeyPointItem keyPointItem, boolean isLeaf) {
                                openQuestionList(keyPointItem, isLeaf);
                            }
                        });

                        homePageAdapter.setupRecyclerView(treeViewList);
                    }
                });
    }

    private void openQuestionList(KeyPointItem keyPointItem, boolean isLeaf) {
        // The keypoint id is sent as questionType and its name as questionTypeName. isLeaf plays
        // no part in the request.
        ApiRequest apiRequest = new ApiRequest.Builder()
                .setUrl("/shenlun/question/list")
                .putParam("questionType", keyPointItem.getId())
                .putParam("questionTypeName", keyPointItem.getName())
                .build();
        Router.getInstance().open(getSelf(), apiRequest);
    }
}
