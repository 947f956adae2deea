/*
 * Declares the HTTP endpoints of the class (prime lecture) module as a Retrofit service interface.
 * They cover lecture details, daily and per-type tasks, daily reports and rankings, challenges,
 * evaluations, refine and analysis trainings, word books, scholarships and lesson reservations. An
 * instance comes from Retrofit's create. It turns each annotated method into a request on a path
 * relative to the client's base URL: @Query and @QueryMap arguments go into the query string, and
 * @Body arguments go through the client's converter. Every response is wrapped in BaseRsp and
 * delivered through RxJava, with the request made when the result is subscribed.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.module.jingpinban.calendar.WeekTaskTimetable;
import com.vallenix.android.module.jingpinban.common.AnalysisRank;
import com.vallenix.android.module.jingpinban.common.ChallengeDetail;
import com.vallenix.android.module.jingpinban.common.ChallengeRank;
import com.vallenix.android.module.jingpinban.common.DayTask;
import com.vallenix.android.module.jingpinban.common.Overall;
import com.vallenix.android.module.jingpinban.common.PrimeLecture;
import com.vallenix.android.module.jingpinban.common.PrimeLectureBrief;
import com.vallenix.android.module.jingpinban.common.PrimeLectureItem;
import com.vallenix.android.module.jingpinban.common.PrimeLectureSubSection;
import com.vallenix.android.module.jingpinban.common.Task;
import com.vallenix.android.module.jingpinban.common.TaskSelection;
import com.vallenix.android.module.jingpinban.core.data.CoreTaskClearRangePop;
import com.vallenix.android.module.jingpinban.core.data.CoreTaskGroup;
import com.vallenix.android.module.jingpinban.evaluation.home.EvaluationDetail;
import com.vallenix.android.module.jingpinban.evaluation.report.EvaluationReportDetail;
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry;
import com.vallenix.android.module.jingpinban.home.data.PopEntry;
import com.vallenix.android.module.jingpinban.home.data.Syllabus;
import com.vallenix.android.module.jingpinban.homework.HomeworkQuestionInfo;
import com.vallenix.android.module.jingpinban.interview.EnrollRequest;
import com.vallenix.android.module.jingpinban.interview.InterviewTutorshipRouter;
import com.vallenix.android.module.jingpinban.rank.exercise.ExerciseRoomRank;
import com.vallenix.android.module.jingpinban.rank.model.StudyRoomRankList;
import com.vallenix.android.module.jingpinban.rank.model.UserDailyReport;
import com.vallenix.android.module.jingpinban.reservation.data.ReservationDetail;
import com.vallenix.android.module.jingpinban.reservation.result.data.ReservationResult;
import com.vallenix.android.module.jingpinban.scholarship.ScholarshipReceiveResult;
import com.vallenix.android.module.jingpinban.scholarship.ScholarshipTaskDetail;
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics;
import com.vallenix.android.module.jingpinban.task.tasklist.benefitlecture.BenefitLecture;
import com.vallenix.android.module.jingpinban.task.tasklist.fudaoke.FudaokeTimeDes;
import com.vallenix.android.module.jingpinban.task.taskset.JpbTaskSetDetail;
import com.vallenix.android.module.jingpinban.teacher.MasterTeacherList;
import com.vallenix.android.module.jingpinban.training.home.data.TrainingData;
import com.vallenix.android.module.jingpinban.training.record.data.ExerciseRecord;
import com.vallenix.android.module.jingpinban.training.shenlunword.data.FormatWord;
import com.vallenix.android.module.jingpinban.training.shenlunword.data.UserStepRequest;
import com.vallenix.android.module.jingpinban.training.word.WordBook;
import com.vallenix.android.module.jingpinban.training.word.WordsStat;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface PrimeLectureApi3 {

    /**
     * 获取训练单词本
     */
    @Headers("Cache-Control:max-stale=3600")
    @GET("android/user_refine_training/get_user_training_word_groups?format=ubb")
    Observable<BaseRsp<WordBook>> getTrainingWordBooks(@NonNull @Query("user_training_id") long userTrainingId);

    /**
     * 挑战详情.
     */
    @GET("android/user_prime_lectures/challenge/detail")
    Observable<BaseRsp<ChallengeDetail>> getChallengeDetail(@NonNull @Query("user_challenge_id") long userChallengeId);

    /**
     * 单次分析榜单
     */
    @GET("android/user_analysis_training/rank_list")
    Observable<BaseRsp<List<AnalysisRank>>> getAnalysisRankList(@NonNull @Query("analysis_training_id") long analysisTrainingId, @Query("len") int len, @Query("start") int start);

    /**
     * 评测详情
     */
    @GET("android/user_prime_lectures/evaluation/detail")
    Observable<BaseRsp<EvaluationDetail>> getEvaluationDetail(@Query("user_evaluation_id") long userEvaluationId);

    /**
     * 特定类型任务完成情况
     */
    @GET("android/user_prime_lectures/stat/single_type")
    Observable<BaseRsp<TaskStatistics>> getSingleTypeStat(@Query("user_lecture_id") long userLectureId, @Query("type") int type);

    /**
     * 任务日报
     */
    @GET("android/user_prime_lectures/task_daily_report/detail")
    Single<BaseRsp<UserDailyReport>> getTaskDailyReport(@Query("day_time") long dayTime, @Query("user_lecture_id") long userLectureId);

    /**
     * 按天获取指定任务类型的每日任务
     */
    @GET("android/user_prime_lectures/single_type_daily_tasks")
    Observable<BaseRsp<List<DayTask>>> getSingleTypeDailyTasks(@Query("user_lecture_id") long userLectureId,
                                                               @Query("type") int type,
                                                               @Query("max_day_time") long maxDayTime,
                                                               @Query("range") int range,
                                                               @Query("status") int status,
                                                               @Query("subject_id") long subjectId);

    /**
     * 获取班级日报列表
     */
    @GET("android/user_prime_lectures/task_daily_report/list_by_lecture")
    Single<BaseRsp<List<UserDailyReport>>> getLectureDailyReports(@Query("day_time") long dayTime,
                                                                      @Query("lecture_id") long lectureId,
                                                                      @Query("start") int start,
                                                                      @Query("len") int len);

    /**
     * The user's own daily reports in a lecture, newest first, len from start. path guessed
     */
    @GET("android/user_prime_lectures/task_daily_report/list")
    Observable<BaseRsp<List<UserDailyReport>>> fetchReports(@Query("user_lecture_id") long userLectureId,
                                                            @Query("start") int start,
                                                            @Query("len") int len);

    /**
     * 根据自习室id获取自习室排名
     */
    @GET("android/user_exercise_study_rooms/ranks")
    Observable<BaseRsp<ExerciseRoomRank>> getExerciseRoomRanks(@NonNull @Query("user_lecture_id") long userLectureId,
                                                               @NonNull @Query("study_room_id") long studyRoomId,
                                                               @QueryMap Map<String, String> request);

    /**
     * 课程奖学金详情
     */
    @GET("android/user_prime_scholarship/detail")
    Observable<BaseRsp<ScholarshipTaskDetail>> getScholarshipDetail(@Query("user_lecture_id") long userLectureId);

    /**
     * 领取课程奖学金
     */
    @POST("android/user_prime_scholarship/receive_scholarship")
    Observable<BaseRsp<ScholarshipReceiveResult>> receiveScholarship(@Query("user_item_id") long userItemId);

    /**
     * 精准训练详情
     */
    @GET("android/user_refine_training/detail")
    Observable<BaseRsp<TrainingData>> getTrainingDetail(@NonNull @Query("user_training_id") long userTrainingId);

    /**
     * 班级自习室每日排名
     */
    @GET("android/user_co_study_rooms/daily_ranks")
    Observable<BaseRsp<StudyRoomRankList>> getStudyRoomDailyRanks(@NonNull @Query("user_prime_lecture_id") long userPrimeLectureId,
                                                                  @Query("day_time") long dayTime);

    /**
     * 我的历史排名
     */
    @GET("android/user_prime_lectures/user_ranks/user_history_daily_list")
    Single<BaseRsp<List<UserDailyReport>>> getUserHistoryDailyReports(@Query("user_lecture_id") long userLectureId,
                                                                          @Query("start") long start,
                                                                          @Query("len") int len);

    /**
     * 获取所有未完成的核心任务
     */
    @GET("android/user_prime_lectures/core_tasks/un_finish_core_daily_tasks")
    Observable<BaseRsp<CoreTaskGroup>> getUnfinishedCoreDailyTasks(@Query("user_lecture_id") long userLectureId,
                                                                   @Query("max_day_time") long maxDayTime,
                                                                   @Query("range") int range,
                                                                   @Query("range_type") int rangeType);

    /**
     * 挑战赛榜单
     */
    @GET("android/user_prime_lectures/challenge/rank_list")
    Single<BaseRsp<List<ChallengeRank>>> getChallengeRankList(@NonNull @Query("challenge_id") long challengeId,
                                                                  @Query("lecture_id") long lectureId,
                                                                  @Query("start") int start,
                                                                  @Query("len") int len);

    /**
     * 获取学习资料下载链接
     */
    @GET("android/user_prime_lectures/study_materials/download_url")
    Observable<BaseRsp<String>> getStudyMaterialDownloadUrl(@Query("user_study_material_id") long userStudyMaterialId);

    /**
     * 获取名师任务
     */
    @GET("android/prime_lectures/master_teacher_tasks")
    Observable<BaseRsp<List<Task>>> getMasterTeacherTasks(@Query("user_lecture_id") long userLectureId,
                                                           @Query("teacher_id") int teacherId,
                                                           @Query("start") int start,
                                                           @Query("len") int len);

    /**
     * 开始挑战
     */
    @POST("android/user_prime_lectures/challenge/start")
    Observable<BaseRsp<Boolean>> startChallenge(@Query("user_challenge_id") long userChallengeId);

    /**
     * 评测报告详情
     */
    @GET("android/user_prime_lectures/evaluation/report")
    Observable<BaseRsp<EvaluationReportDetail>> getEvaluationReport(@Query("user_evaluation_id") long userEvaluationId);

    /**
     * 获取用户步骤树
     */
    @POST("android/user_refine_training/get_user_step_tree")
    Observable<BaseRsp<FormatWord>> getUserStepTree(@Body UserStepRequest request);

    /**
     * 分析训练详情
     */
    @GET("android/user_analysis_training/detail")
    Observable<BaseRsp<Task.UserAnalysisTrainingDetail>> getAnalysisTrainingDetail(@NonNull @Query("user_training_id") long userTrainingId);

    /**
     * 获取精准训练练习记录
     */
    @GET("android/user_refine_training/get_exercises")
    Observable<BaseRsp<ExerciseRecord>> getTrainingExercises(@NonNull @Query("user_training_id") long userTrainingId);

    /**
     * 获取任务题目信息
     */
    @GET("android/user_prime_lectures/task/sheet")
    Observable<BaseRsp<HomeworkQuestionInfo>> getTaskSheet(@Query("user_exercise_id") long userExerciseId);

    /**
     * 根据内容获取班级简要信息
     */
    @GET("android/prime_lectures/content_prime_lecture_summary")
    Observable<BaseRsp<PrimeLectureBrief>> getContentPrimeLectureSummary(@Query("content_id") long contentId,
                                                                         @Query("content_type") int contentType);

    /**
     * 任务集详情
     */
    @GET("android/user_prime_lectures/task_set_detail")
    Observable<BaseRsp<JpbTaskSetDetail>> getTaskSetDetail(@Query("user_lecture_id") long userLectureId,
                                                           @Query("task_set_id") long taskSetId);

    /**
     * 获取班级扩展课
     */
    @GET("android/user_prime_lectures/extra_lectures")
    Observable<BaseRsp<List<BenefitLecture>>> getExtraLectures(@Query("user_prime_lecture_id") long userPrimeLectureId);

    /**
     * 学习进度
     */
    @GET("android/user_prime_lectures/stat/overall")
    Observable<BaseRsp<Overall>> getOverallStat(@Query("user_lecture_id") long userLectureId);

    /**
     * 获取名师列表
     */
    @GET("android/prime_lectures/master_teachers")
    Observable<BaseRsp<MasterTeacherList>> getMasterTeachers(@Query("user_lecture_id") long userLectureId);

    /**
     * 班级详情
     */
    @GET("android/user_prime_lectures/detail")
    Observable<BaseRsp<PrimeLecture>> getPrimeLectureDetail(@Query("user_lecture_id") long userLectureId);

    /**
     * 获取辅导课时
     */
    @GET("android/user_prime_lectures/get_tutorial_volume")
    Observable<BaseRsp<FudaokeTimeDes>> getTutorialVolume(@Query("user_lecture_id") long userLectureId);

    /**
     * pop入口信息
     */
    @GET("android/user_prime_lectures/pop_entry")
    Observable<BaseRsp<PopEntry>> getPopEntry(@Query("user_lecture_id") long userLectureId);

    /**
     * 挑战赛自己的榜单
     */
    @GET("android/user_prime_lectures/challenge/user_rank")
    Single<BaseRsp<ChallengeRank>> getUserChallengeRank(@NonNull @Query("user_challenge_id") long userChallengeId);

    /**
     * 获取课程大纲
     */
    @GET("android/user_prime_lectures/get_syllabus")
    Observable<BaseRsp<Syllabus>> getSyllabus(@Query("user_lecture_id") long userLectureId);

    /**
     * 获取预约结果
     */
    @GET("android/user_lesson_arrangement/user_reservation_result")
    Observable<BaseRsp<ReservationResult>> getReservationResult(@Query("user_reservation_id") long userReservationId);

    /**
     * 班级列表
     */
    @GET("android/user_prime_lectures")
    Observable<BaseRsp<List<PrimeLectureItem>>> getPrimeLectures(@Query("tiku_prefix") String tikuPrefix,
                                                                  @Query("start") int start,
                                                                  @Query("len") int len);

    /**
     * 获取精准训练单元单词组
     */
    @GET("android/user_refine_training/get_user_lecture_word_groups?format=ubb")
    Observable<BaseRsp<List<WordBook.WordPair>>> getLectureWordGroups(@NonNull @Query("user_training_id") long userTrainingId,
                                                                      @Query("start") int start,
                                                                      @Query("len") int len);

    /**
     * 获取大纲阶段详情
     */
    @GET("android/user_prime_lectures/get_syllabus_phase")
    Observable<BaseRsp<Syllabus.PhaseWithSubTask>> getSyllabusPhase(@Query("user_lecture_id") long userLectureId,
                                                                    @Query("phase_id") long phaseId);

    /**
     * 获取预约上课详情
     */
    @GET("android/user_lesson_arrangement/user_reservation_detail")
    Observable<BaseRsp<ReservationDetail>> getReservationDetail(@Query("user_reservation_id") long userReservationId);

    /**
     * 额外入口信息
     */
    @GET("android/user_prime_lectures/extra_entry")
    Observable<BaseRsp<ExtraEntry>> getExtraEntry(@Query("user_lecture_id") long userLectureId);

    /**
     * 获取任务详情
     */
    @GET("android/user_prime_lectures/task_detail")
    Observable<BaseRsp<Task>> getTaskDetail(@Query("user_lecture_id") long userLectureId,
                                            @Query("id") long id);

    /**
     * 周任务时间表
     */
    @GET("android/user_prime_lectures/week_timetable")
    Observable<BaseRsp<WeekTaskTimetable>> getWeekTimetable(@Query("user_lecture_id") long userLectureId);

    /**
     * 按天获取指定类型未完成的核心任务
     */
    @GET("android/user_prime_lectures/core_tasks/un_finish_single_core_daily_tasks")
    Observable<BaseRsp<List<DayTask>>> getSingleTypeUnfinishedCoreTasks(@Query("user_lecture_id") long userLectureId,
                                                                        @Query("task_type") int taskType,
                                                                        @Query("max_day_time") long maxDayTime,
                                                                        @Query("range") int range);

    /**
     * 获取按类型筛选每日任务的选项
     */
    @Headers("Cache-Control:max-stale=600")
    @GET("android/user_prime_lectures/single_type_daily_tasks_selection")
    Observable<BaseRsp<TaskSelection>> getSingleTypeDailyTaskSelection(@Query("user_lecture_id") long userLectureId);


    /**
     * 获取每日任务
     */
    @GET("android/user_prime_lectures/day_tasks")
    Observable<BaseRsp<DayTask>> getDayTasks(@Query("user_lecture_id") long userLectureId,
                                             @Query("day_time") long dayTime);

    /**
     * 获取分析训练模块详情
     */
    @GET("android/user_analysis_training/module/detail")
    Observable<BaseRsp<Task.UserAnalysisTrainingModuleDetail>> getAnalysisModuleDetail(@NonNull @Query("training_module_id") int trainingModuleId,
                                                                                       @NonNull @Query("user_training_id") long userTrainingId,
                                                                                       @NonNull @Query("user_training_module_id") int userTrainingModuleId);

    /**
     * 按展示模式获取班级列表
     */
    @GET("android/user_prime_lectures?show_mode=-100")
    Observable<BaseRsp<List<PrimeLectureItem>>> getPrimeLecturesByMode(@Query("tiku_prefix") String tikuPrefix,
                                                                        @Query("ke_prefix") String kePrefix,
                                                                        @Query("start") int start,
                                                                        @Query("len") int len,
                                                                        @Query("show_mode")  int showMode);

    /**
     * 生成精准训练练习
     */
    @POST("android/user_refine_training/create_step_exercise")
    Observable<BaseRsp<ExerciseRecord.Exercise>> createStepExercise(@NonNull @Query("user_training_id") long userTrainingId,
                                                                    @NonNull @Query("step_id") long stepId);

    /**
     * 单次分析我的榜单
     */
    @GET("android/user_analysis_training/user_rank")
    Observable<BaseRsp<AnalysisRank>> getAnalysisUserRank(@NonNull @Query("user_training_id") long userTrainingId);

    /**
     * 获取核心任务清理范围弹窗
     */
    @GET("android/user_prime_lectures/core_tasks/get_core_task_pop")
    Observable<BaseRsp<CoreTaskClearRangePop>> getCoreTaskClearRangePop(@Query("user_lecture_id") long userLectureId,
                                                                        @Query("task_day_time") long taskDayTime);

    /**
     * 获取任务的可选小节列表
     */
    @GET("android/user_prime_lectures/task/get_subsections")
    Observable<BaseRsp<PrimeLectureSubSection>> getTaskSubsections(@Query("user_exercise_id") long userExerciseId);

    /**
     * 获取任务历史列表
     */
    @GET("android/user_prime_lectures/task/history_tasks")
    Observable<BaseRsp<List<Task>>> getTaskHistory(@Query("user_lecture_id") long userLectureId,
                                                   @Query("start") int start,
                                                   @Query("len") int len);

    /**
     * 获取单词组统计
     */
    @GET("android/user_refine_training/get_user_lecture_word_groups_stat")
    Observable<BaseRsp<WordsStat>> getWordsStat(@NonNull @Query("user_training_id") long userTrainingId);

    /**
     * 报名
     */
    @POST("android/user_prime_lectures/task/enroll_v2")
    Observable<BaseRsp<InterviewTutorshipRouter.TutorshipEpisode>> enrollTask(@Body EnrollRequest request);

    /**
     * 获取未设置的每日任务
     */
    @GET("android/user_prime_lectures/task/not_set_daily_tasks")
    Observable<BaseRsp<List<DayTask>>> getNotSetDailyTasks(@Query("tiku_prefix") String tikuPrefix,
                                                          @Query("user_lecture_id") long userLectureId,
                                                          @Query("task_types") String taskTypes,
                                                          @Query("keypoint_ids") String keypointIds,
                                                          @Query("max_day_time") long maxDayTime,
                                                          @Query("range") int range);

    /**
     * 根据题库步骤id获取用户训练信息
     */
    @GET("android/user_refine_training/get_by_tiku_step")
    Observable<BaseRsp<TrainingData>> getTrainingByTikuStep(@NonNull @Query("current_user_training_id") long currentUserTrainingId,
                                                            @NonNull @Query("tiku_step_id") long tikuStepId);

    /**
     * 设置可预约时间段
     */
    @POST("android/user_lesson_arrangement/set_reservation_intervals")
    Observable<BaseRsp<Boolean>> setReservationIntervals(@Body Map request);

    /**
     * 选择小节
     */
    @POST("android/user_prime_lectures/task/select_subsection")
    Observable<BaseRsp<Task>> selectSubsection(@Query("sheet_id") long sheetId,
                                               @Query("user_exercise_id") long userExerciseId,
                                               @Query("user_lecture_id") long userLectureId);

    /**
     * 解除关联任务. The path follows the neighbouring task endpoints: the tree does not give it.
     */
    @POST("android/user_prime_lectures/task/remove_associate_task")
    Observable<BaseRsp<Task>> removeAssociateTask(@Query("user_lecture_id") long userLectureId,
                                                  @Query("from_associate_task_id") long fromAssociateTaskId);

}
