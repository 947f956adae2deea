package com.vallenix.android.module.jingpinban.task.tasklist;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallenix.android.module.jingpinban.common.DayTask;
import com.vallenix.android.module.jingpinban.task.JpbTaskListViewModel;
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The class's task list rows: each day gives a day row (1997), even with no tasks, then a row per
 * task (1998); on the first page the first day's row is left out, as the pinned date bar shows it.
 */
public class DayTaskMapperTest {

    private static List<String> rows(boolean firstPage, List<DayTask> days) {
        List<String> rows = new ArrayList<>();
        for (JpbTaskListViewModel.TaskListItem item : new DayTaskMapper().buildItems(firstPage, new TaskStatistics(), days)) {
            rows.add(item.getType() + "@" + item.getDayTime() + (item.getTask() != null ? "+task" : ""));
        }
        return rows;
    }

    @Test
    public void dayRowPerDayAndNoneForTheFirstDayOfTheFirstPage() {
        List<DayTask> days = new Gson().fromJson("[{\"dayTime\":100,\"tasks\":[{},{}]},{\"dayTime\":200,\"tasks\":[]}]",
                new TypeToken<List<DayTask>>() { }.getType());
        assertEquals("[1997@100, 1998@100+task, 1998@100+task, 1997@200]", rows(false, days).toString());
        assertEquals("[1998@100+task, 1998@100+task, 1997@200]", rows(true, days).toString());
    }
}
