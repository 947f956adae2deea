package unnamed;

/**
 * The feature switches of one exercise or solution screen, made for a course prefix (tiCourse) and
 * its exercise. The exercise screens read it through the name exerciseFeatures; the split screens
 * (business.split Exercise) called it CourseContext, other screens ExerciseFeatures and
 * ExerciseFeatures2. Setters return this so a screen can chain them after the constructor.
 *
 * <p>No rule in the tree sets a switch from the course or the exercise: each switch starts at a
 * fixed value and only the callers' setters change it. The starting values are guesses, the
 * plainest ones: a feature switch starts on (true), except the OCR answer-card capture (off unless
 * the screen passes ocrAnswers), the material tabs for a single material (off, as
 * MaterialViewUtils does without preferMulti), the always-expanded related exercise item (off), the
 * subjective-solution branch (off, so SubjectiveSolutionLoader takes its page-area branch), the
 * extra feature flag, the all-features flag and auto submit (off).
 *
 * <p>Switches set by callers but read by nothing in the tree: timer, solution, submit, explain,
 * feature, all, auto submit, cache, interaction, extras, answer visible, solution mode, only
 * feature, aptitude, the pad switches (withFeatures). They are kept as set.
 */
public class DataService {

    private final String tiCourse;
    private final Object exercise;

    private boolean favoriteEnabled = true;
    private boolean noteEnabled = true;
    private boolean downloadEnabled = true;
    private boolean ocrAnswers;
    private boolean quickAskEnabled = true;
    private boolean explainEnabled = true;
    private boolean timerEnabled = true;
    private boolean solutionEnabled = true;
    private boolean submitEnabled = true;
    private boolean featureEnabled;
    private boolean enableAll;
    private boolean autoSubmit;
    private boolean browsable = true;
    private boolean sourceVisible = true;
    private boolean cacheEnabled = true;
    private boolean interactionEnabled = true;
    private boolean extrasEnabled = true;
    private boolean answerVisible = true;
    private boolean solutionMode = true;
    private boolean onlyFeature;
    private boolean aptitude;
    private ExerciseSettings.Features padFeatures;
    private java.util.List<Long> filteredIds;

    public DataService(String tiCourse, com.vallenix.android.business.question.data.Exercise exercise) {
        this.tiCourse = tiCourse;
        this.exercise = exercise;
    }

    public DataService(String tiCourse, com.vallenix.android.business.split.question.data.Exercise exercise) {
        this.tiCourse = tiCourse;
        this.exercise = exercise;
    }

    public boolean isFavoriteEnabled() {
        return favoriteEnabled;
    }

    public boolean isNoteEnabled() {
        return noteEnabled;
    }

    public boolean isDownloadEnabled() {
        return downloadEnabled;
    }

    /**
     * The answer-sheet capture (OCR of a paper answer card) is shown only when the screen asked for
     * OCR answers.
     */
    public boolean isAnswerCardCaptureEnabled() {
        return ocrAnswers;
    }

    public boolean isQuickAskEnabled() {
        return quickAskEnabled;
    }

    public boolean supportsBrowseMode() {
        return browsable;
    }

    public boolean isSourceVisible() {
        return sourceVisible;
    }

    /** Material tabs even for a single material (MaterialViewUtils' preferMulti). */
    public boolean isMaterialTabEnabled() {
        return false;
    }

    public boolean isMaterialPopupEnabled() {
        return true;
    }

    public boolean isMarkEnabled() {
        return true;
    }

    public boolean isQuestionGroupEnabled() {
        return true;
    }

    public boolean isExerciseExtendEnabled() {
        return false;
    }

    public boolean isSubjectiveEnabled() {
        return false;
    }

    public boolean isScratchEnabled() {
        return true;
    }

    public boolean isStructuredSubject() {
        return true;
    }

    public boolean isSolutionSelected() {
        return true;
    }

    public boolean isPadModeSwitchEnabled() {
        return true;
    }

    public DataService setFavoriteEnabled(boolean enabled) {
        this.favoriteEnabled = enabled;
        return this;
    }

    public DataService setNoteEnable(boolean enabled) {
        this.noteEnabled = enabled;
        return this;
    }

    /** A null (the route did not say) keeps the default. */
    public DataService setDownloadEnable(Boolean enabled) {
        if (enabled != null) {
            this.downloadEnabled = enabled;
        }
        return this;
    }

    /** A null from the screen (no OCR request) counts as false. */
    public DataService setOcrAnswers(Boolean ocrAnswers) {
        this.ocrAnswers = Boolean.TRUE.equals(ocrAnswers);
        return this;
    }

    public DataService enableQuickAsk(boolean enabled) {
        this.quickAskEnabled = enabled;
        return this;
    }

    public DataService enableExplain(boolean enabled) {
        this.explainEnabled = enabled;
        return this;
    }

    public DataService setTimerEnabled(boolean enabled) {
        this.timerEnabled = enabled;
        return this;
    }

    public DataService setSolutionEnabled(boolean enabled) {
        this.solutionEnabled = enabled;
        return this;
    }

    public DataService setSubmitEnabled(boolean enabled) {
        this.submitEnabled = enabled;
        return this;
    }

    public DataService setFeatureEnabled(boolean enabled) {
        this.featureEnabled = enabled;
        return this;
    }

    public DataService setEnableAll(boolean enabled) {
        this.enableAll = enabled;
        return this;
    }

    public DataService setIsAutoSubmit(boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
        return this;
    }

    public DataService withBrowsable(boolean browsable) {
        this.browsable = browsable;
        return this;
    }

    public DataService enableSource(boolean visible) {
        this.sourceVisible = visible;
        return this;
    }

    public DataService enableCache(boolean enabled) {
        this.cacheEnabled = enabled;
        return this;
    }

    public DataService enableInteraction(boolean enabled) {
        this.interactionEnabled = enabled;
        return this;
    }

    public DataService enableExtras(boolean enabled) {
        this.extrasEnabled = enabled;
        return this;
    }

    public DataService withAnswerVisible(boolean visible) {
        this.answerVisible = visible;
        return this;
    }

    public DataService withSolutionMode(boolean solutionMode) {
        this.solutionMode = solutionMode;
        return this;
    }

    public DataService withOnlyFeature(boolean onlyFeature) {
        this.onlyFeature = onlyFeature;
        return this;
    }

    public DataService withAptitude(boolean aptitude) {
        this.aptitude = aptitude;
        return this;
    }

    /** The pad switches (ExerciseSettings) this screen runs with. */
    public DataService withFeatures(ExerciseSettings.Features features) {
        this.padFeatures = features;
        return this;
    }

    /** The question ids this screen was opened with (ExerciseSettings.filter). */
    public DataService setFilteredIds(java.util.List<Long> filteredIds) {
        this.filteredIds = filteredIds;
        return this;
    }
}
