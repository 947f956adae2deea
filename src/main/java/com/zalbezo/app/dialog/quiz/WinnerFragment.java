/*
 * Shows a horizontal list of winners and, right after its activity is created, asks through
 * EventBus to be removed 8 seconds later. The list is read from the winners field once, when the
 * view is built, so setWinners must be called before the view is created for its data to appear.
 * An empty list shows a separate empty layout.
 */
package com.zalbezo.app.dialog.quiz;

import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalbezo.app.R;
import com.zalbezo.app.adapter.WinnerAdapter;
import com.zalbezo.app.model.CommonEvent;
import com.zalbezo.app.model.Winner;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WinnerFragment extends Fragment {
    /**
     * Passed to WinnerAdapter as its type.
     */
    static final int DEFAULT_TYPE = 0;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    Unbinder unbinder;

    private WinnerAdapter winnerAdapter;
    /**
     * Read only by setupRecyclerView; a setWinners call after the view exists does not refresh the
     * list.
     */
    private List<Winner> winners;

    public static WinnerFragment newInstance() {
        WinnerFragment fragment = new WinnerFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Posting to a Handler on the current thread's looper sends the request after the current
        // message has finished instead of during onActivityCreated.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                //ask for this fragment to be removed
                CommonEvent ev = new CommonEvent();
                ev.action = "WINNER_REMOVE_FRAGMENT";
                // The remover waits 8 seconds before taking the fragment away.
                ev.delay = 8 * 1000;
                EventBus.getDefault().post(ev);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_winner, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupRecyclerView(view);

        return view;
    }

    private void setupRecyclerView(View view) {
        winnerAdapter = new WinnerAdapter(DEFAULT_TYPE);
        winnerAdapter.openLoadAnimation();
        // The click listener does nothing, so tapping a winner has no effect.
        winnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(winnerAdapter);
        // The adapter is bound to the RecyclerView before the empty view is set from a layout id,
        // since that layout is inflated into the bound list.
        winnerAdapter.bindToRecyclerView(mRecyclerView);
        winnerAdapter.setEmptyView(R.layout.dialog_winner_empty);

        //set data
        winnerAdapter.setNewData(getWinners());
    }

    public List<Winner> getWinners() {
        return winners;
    }

    public void setWinners(List<Winner> winners) {
        this.winners = winners;
    }
}
