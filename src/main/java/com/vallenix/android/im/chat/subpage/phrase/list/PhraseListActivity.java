/*
 * Shows a paged, searchable list of saved phrases and lets the user add, edit, delete or pick one
 * to send. The title bar, the search bar and each row's buttons all act through
 * PhraseListViewModel, and PagingView ties that view model, the adapter and the list views
 * together. The edit screen is opened for results with code 100 for a new phrase and 101 for an
 * existing one. onActivityResult then either reloads the whole list or patches the single edited
 * item in place. Sending a phrase hands it back to the calling screen as the "phrase" extra and
 * closes this one.
 */
package com.vallenix.android.im.chat.subpage.phrase.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.im.R;
import com.vallenix.android.im.chat.subpage.phrase.Phrase;
import com.vallenix.android.im.databinding.ImPhraseListActivityBinding;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.ApiRequest;
import unnamed.DimenUtils2;
import unnamed.GroupApi2;
import unnamed.PhoneTimeErrorObserver;
import unnamed.Router;
import unnamed.StringUtils5;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route("/im/phrase/list")
public class PhraseListActivity extends BaseActivity {

    /**
     * Read in onCreate right after super.onCreate with no null check, so it must already be set by
     * then.
     */
    @ViewBinding
    private ImPhraseListActivityBinding binding;
    /**
     * Pages are keyed by an Integer offset; PhraseListViewModel computes each next offset.
     */
    public PagingView<Phrase, Integer, PhraseViewHolder> pager = new PagingView<>();
    public PhraseListAdapter adapter;
    public PhraseListViewModel viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit screen changes nothing here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Code 100 comes from the title bar's add action; a new phrase's position is not known
        // locally, so the whole list is reloaded.
        if (requestCode == 100) {
            viewModel.retry();
        } else if (requestCode == 101) {
            if (data == null) {
                return;
            }
            Phrase phrase = (Phrase) data.getSerializableExtra("phrase");
            if (phrase == null) {
                return;
            }
            viewModel.updatePhrase(phrase);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl("/im/phrase/edit")
                        .setRequestCode(100)
                        .build();
                Router.instance().open(PhraseListActivity.this.getSelf(), request);
            }
        });
        binding.searchBar.setListener(new SearchBar.SimpleSearchListener() {
            @Override
            public void onSearch(String searchKey) {
                super.onSearch(searchKey);
                // The view model ignores a keyword equal to the current one, so repeated searches
                // for the same text do not reload.
                viewModel.search(searchKey);
            }

            @Override
            public void onTextEmpty() {
                // Clearing the text sets the keyword to "", which makes requestPhrases use the
                // plain list endpoint again.
                viewModel.search("");
            }

            @Override
            public boolean shouldSearchEmpty() {
                viewModel.search("");
                return true;
            }
        });
        // Adjacent items overlap by 5 on the shared edge
        binding.pagingListContainer.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Rows get negative offsets only when there are two or more items; a single row
                // keeps its normal bounds.
                int itemCount = 0;
                if (parent.getAdapter() != null) {
                    itemCount = parent.getAdapter().getItemCount();
                }
                if (itemCount <= 1) {
                    return;
                }
                // Example with three items: position 0 gets only the negative bottom, position 1
                // gets both, and position 2 gets only the negative top. Each shared edge therefore
                // overlaps by twice the converted value.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.top = - DimenUtils2.floatToIntHalfUp(5.0F);
                }
                if (position != itemCount - 1) {
                    outRect.bottom = - DimenUtils2.floatToIntHalfUp(5.0F);
                }
            }
        });

        // Scoped to this activity, so a recreated activity gets the same instance back. The
        // listeners above read viewModel only when they fire, which is after this assignment.
        viewModel = new ViewModelProvider(getSelf(), new PhraseListViewModel.PhraseListViewModelFactory()).get(PhraseListViewModel.class);
        // The adapter's load-more callback is wired to viewModel.setLoading.
        adapter = new PhraseListAdapter(viewModel::setLoading, new PhraseViewHolder.PhraseItemListener() {
            @Override
            public void onDelete(Phrase phrase) {
                AlertDialog2 alertDialog = new AlertDialog2.AlertDialogBuilder(PhraseListActivity.this.getSelf())
                        .setManager(getDialogManager3())
                        .setMessage("确认删除这条常用语")
                        .setCancelable2(true)
                        .setNegativeText("取消")
                        .setPositiveText("删除")
                        .setListener(new AlertDialog2.AlertListener() {
                            @Override
                            public void onPositive() {
                                // The delete request runs on the io scheduler and its result is
                                // handled on the main thread. The local list changes only when the
                                // server reports success.
                                GroupApi2.getInstance()
                                        .deletePhrase(phrase.getId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new PhoneTimeErrorObserver<BaseRsp<Boolean>>() {
                                            @Override
                                            public void onNext(BaseRsp<Boolean> booleanBaseRsp) {
                                                super.onNext(booleanBaseRsp);
                                                if (booleanBaseRsp.isSuccess()) {
                                                    ToastUtils.showShort("删除成功");
                                                    // Removes the item from the in-memory page data and
                                                    // pushes the shortened list through the last paging
                                                    // callback, without refetching.
                                                    viewModel.deletePhrase(phrase);
                                                } else {
                                                    // Shows the server's message when there is one,
                                                    // otherwise a generic failure text.
                                                    ToastUtils.showShort(StringUtils5.isEmpty(booleanBaseRsp.getMsg()) ? "删除失败" : booleanBaseRsp.getMsg());
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                ToastUtils.showShort("删除失败");
                                            }
                                        });
                            }
                        })
                        .build();
                alertDialog.show();
            }

            @Override
            public void onSend(Phrase phrase) {
                AlertDialog2 alertDialog = new AlertDialog2.AlertDialogBuilder(PhraseListActivity.this.getSelf())
                        .setManager(getDialogManager3())
                        .setTitle("确认发送常用语")
                        .setMessage(phrase.getContent())
                        .setMessageGravity(Gravity.START)
                        .setCancelable2(true)
                        .setNegativeText("取消")
                        .setPositiveText("发送")
                        .setListener(new AlertDialog2.AlertListener() {
                            @Override
                            public void onPositive() {
                                // Sending makes this screen act as a picker: the chosen phrase
                                // goes back to the caller with RESULT_OK.
                                Intent intent = new Intent();
                                intent.putExtra("phrase", phrase);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        })
                        .build();
                alertDialog.show();
            }

            @Override
            public void onEdit(Phrase phrase) {
                // Passes the current phrase to the edit screen; code 101 routes its result to
                // updatePhrase in onActivityResult.
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl("/im/phrase/edit")
                        .putParam("phrase", phrase)
                        .setRequestCode(101)
                        .build();
                Router.instance().open(PhraseListActivity.this.getSelf(), request);
            }
        });
        pager.bindViews(findViewById(R.id.content));
        // Binds the adapter to the view model so that loaded pages flow into the list.
        pager.bindAdapter(this, viewModel, adapter, false);
        // Loads only when no items are held yet, so a retained view model keeps its list instead
        // of refetching.
        viewModel.refreshIfEmpty();
    }
}
