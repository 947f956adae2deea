package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.cet.exercise.ability.data.AbilityReport;

/**
 * The report behind an ability answer card (SolutionAnswerCardFragment): loads an exercise's
 * report and tells its state (1 loaded, 2 failed); the report is null until a load succeeds.
 */
public interface BaseReportViewModel {

    void loadReport(String tiCourse, long exerciseId);

    MutableLiveData<ResourceStatus> getStateEvents();

    AbilityReport getReport();
}
