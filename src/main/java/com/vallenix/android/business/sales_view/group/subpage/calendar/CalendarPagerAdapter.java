/*
 * Supplies one ViewPager page per syllabus phase, titled from the phase list passed in. Each page
 * inflates its own RecyclerView with a fresh CalendarListAdapter. The phase detail is fetched only
 * when a page is first instantiated and is kept in phaseCache by phase id, so a page rebuilt after
 * destroyItem binds at once without another request. bindPhase flattens a phase into the header,
 * title and task sequence that CalendarListAdapter expects.
 */
package com.vallenix.android.business.sales_view.group.subpage.calendar;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.PrimeLectureApiProvider;
import androidx.viewpager.widget.PagerAdapter;

public class CalendarPagerAdapter extends PagerAdapter {

    public final long primeLectureId;
    /**
     * These phases supply only id and title. Their subjects come from the per-phase request.
     */
    public final List<Syllabus.Phase> phases;
    // Placeholder cached when the server returns no phase data
    public final static Syllabus.Phase EMPTY_PHASE = new Syllabus.Phase();

    /**
     * Maps phase id to fetched detail, or to EMPTY_PHASE when the response had no data. It lives
     * as long as the adapter, so entries survive pages being destroyed.
     */
    public final HashMap<Long, Syllabus.Phase> phaseCache = new HashMap<>();

    public CalendarPagerAdapter(long primeLectureId, List<Syllabus.Phase> phases) {
        this.primeLectureId = primeLectureId;
        this.phases = phases;
    }

    @Override
    public int getCount() {
        return phases.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return phases.get(position).getTitle();
    }

    /**
     * instantiateItem returns the page view itself as its key, so identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.sales_study_calendar_list_fragment, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        CalendarListAdapter adapter = new CalendarListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        TextView empty = view.findViewById(R.id.hint);
        // The hint starts hidden and bindPhase or the error handler reveals it. The same TextView
        // serves for "no data" and for showing the error message.
        empty.setVisibility(View.GONE);

        // A cache hit binds immediately. Otherwise the list stays empty until the request returns.
        Syllabus.Phase phase = phaseCache.get(phases.get(position).getId());
        if (phase != null) {
            bindPhase(recyclerView, empty, phase);
        } else {
            PrimeLectureApiProvider.getApi().getSyllabusPhase(primeLectureId, phases.get(position).getId()).subscribe(new ApiObserverNew<BaseRsp<Syllabus.Phase>>() {
                @Override
                public void onData(BaseRsp<Syllabus.Phase> baseRsp) {
                    // Null data is replaced by the shared sentinel, so bindPhase can recognise it
                    // and the empty result is cached rather than requested again.
                    Syllabus.Phase phase = baseRsp.getData() != null ? baseRsp.getData() : EMPTY_PHASE;
                    phaseCache.put(phases.get(position).getId(), phase);
                    bindPhase(recyclerView, empty, phase);
                }

                @Override
                public void handleError(Throwable e) {
                    // Errors are not cached, so the next time this page is instantiated the
                    // request is retried.
                    empty.setVisibility(View.VISIBLE);
                    empty.setText(e.getMessage());
                }
            });
        }
        container.addView(view);
        return view;
    }

    public final void bindPhase(RecyclerView recyclerView, TextView empty, Syllabus.Phase phase) {
        // Compares by reference, so only the shared sentinel counts as empty, not an equal-looking
        // Phase.
        if (phase == EMPTY_PHASE) {
            empty.setVisibility(View.VISIBLE);
            return;
        }
        // A phase with subjects A (tasks t1, t2) and B (task t3) becomes [Pair(start, end), "A",
        // t1, t2, "B", t3].
        Pair<Long, Long> pair = new Pair<>(phase.getStartDayTime(), phase.getEndDayTime());
        List<Object> list = new ArrayList<>();
        list.add(pair);
        if (CollectionUtils.isNotEmpty(phase.getSubjects())) {
            for (Syllabus.Subject subject : phase.getSubjects()) {
                list.add(subject.getTitle());
                list.addAll(subject.getTasks());
            }
        } else {
            // The list still holds the date-range header here, so the header shows above the hint.
            empty.setVisibility(View.VISIBLE);
        }

        if (recyclerView.getAdapter() != null) {
            ((CalendarListAdapter)recyclerView.getAdapter()).setData(list);
        }
    }
    /**
     * Only the view is removed; the cached phase remains for when the page is rebuilt.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
