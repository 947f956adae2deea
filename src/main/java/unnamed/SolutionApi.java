package unnamed;

import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.gwy.mkjxk.data.SubjectiveManualReport;

public interface SolutionApi {
    /**
     * tiCourse and paperId are substituted into the path template.
     */
    @sg6("{tiCourse}/solution/papers/{paperId}")
    kib<UniSolutions> getSolutions(@n9c("tiCourse") String tiCourse, @n9c("paperId") long paperId);

    /**
     * course fills the path; jamId and exerciseId are sent as named request parameters.
     */
    @sg6("{course}/classic/report")
    kib<SubjectiveManualReport> getReport(@n9c("course") String course, @rfd("jamId") long jamId, @rfd("exerciseId") long exerciseId);
}
