/*
 * Holds the state of a listening exercise. This includes the sentence list with per-sentence skip
 * and finish flags, and a parallel list of integer states. It also keeps the current index, pause
 * flag and progress that the screen observes through LiveData. Index-based queries on sentences
 * return false or null for an empty list or an index at or past the end. Among the methods, only
 * setCurrentIndex, setPaused and setProgress notify observers; the other setters just store
 * values.
 */
package unnamed;

import com.vallenix.android.cet.exercise.listen.data.SentencesData;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public class ListeningPracticeViewModel extends ViewModel {

    public String localAudioPath;
    public String audioUrl;
    /**
     * setPausedWithoutNotify changes paused without touching this, so the two can disagree until
     * the next setPaused.
     */
    public final AppLiveData<Boolean> pauseState = new AppLiveData<>();
    public final AppLiveData<Integer> currentIndexLiveData = new AppLiveData<>();
    public final AppLiveData<Integer> progressLiveData = new AppLiveData<>();
    public long duration;
    public long startTime;
    public boolean autoPlay = false;
    /**
     * Among the methods, only setAllStates writes this.
     */
    public int currentIndex = 0;
    public boolean paused = false;
    public boolean submitted = false;
    public boolean skipAllowed = false;
    public List<SentencesData> sentences = new ArrayList<>();
    /**
     * setStates may replace this with any list, including null. setState and setAllStates check
     * for null and size, and neither ever grows the list.
     */
    public List<Integer> states = new ArrayList<>();

    /**
     * This goes through setAllStates, so both currentIndex and every entry of states are set to
     * the index before observers hear it: index 2 with three states gives [2, 2, 2].
     */
    public void setCurrentIndex(int index) {
        setAllStates(index);
        currentIndexLiveData.update(index);
    }

    public void markSentenceSkipped(int index) {
        // An empty list or an index at or past the size leaves everything unchanged, and a null
        // element is skipped too.
        if (CollectionUtils.isEmpty(sentences) || sentences.size() <= index) {
            return;
        }
        SentencesData sentencesData = sentences.get(index);
        if (sentencesData == null) {
            return;
        }
        sentencesData.setLocalSkip(true);
    }

    public void markSentenceFinished(int index) {
        if (CollectionUtils.isEmpty(sentences) || sentences.size() <= index) {
            return;
        }
        SentencesData sentencesData = sentences.get(index);
        if (sentencesData == null) {
            return;
        }
        sentencesData.setLocalFinish(true);
    }


    public SentencesData getSentence(int index) {
        // This also returns null when the stored element itself is null.
        return CollectionUtils.isEmpty(sentences) || sentences.size() <= index ? null : sentences.get(index);
    }

    public boolean isSentenceFinished(int index) {
        if (CollectionUtils.isEmpty(sentences) || sentences.size() <= index) {
            return false;
        }
        SentencesData sentencesData = sentences.get(index);
        if (sentencesData == null) {
            return false;
        }
        // Either the locally set flag or the server-reported one counts as finished.
        return sentencesData.isLocalFinish() || sentencesData.isLocalServerFinish();
    }

    public boolean isSentenceSkipped(int index) {
        if (CollectionUtils.isEmpty(sentences) || sentences.size() <= index) {
            return false;
        }
        SentencesData sentencesData = sentences.get(index);
        if (sentencesData == null) {
            return false;
        }
        return sentencesData.isLocalSkip();
    }

    public LiveData<Boolean> getPauseLiveData() {
        return pauseState;
    }

    public LiveData<Integer> getCurrentIndexLiveData() {
        return currentIndexLiveData;
    }

    public LiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public void setState(int index, int state) {
        // An index at or past the size is ignored, so states never grows here.
        if (states != null && states.size() > index) {
            states.set(index, state);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Resolved means skipped or finished, and both checks apply the same range guards.
     */
    public boolean isSentenceResolved(int index) {
        return isSentenceSkipped(index) || isSentenceFinished(index);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        pauseState.update(paused);
    }

    /**
     * This leaves pauseState holding its old value.
     */
    public void setPausedWithoutNotify(boolean paused) {
        this.paused = paused;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getLocalAudioPath() {
        return localAudioPath;
    }

    public void setLocalAudioPath(String localAudioPath) {
        this.localAudioPath = localAudioPath;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public void setAllStates(int state) {
        currentIndex = state;
        // The null check runs on every iteration, so a null list just skips the loop while
        // currentIndex is still set.
        for (int i = 0; states != null && i < states.size(); i++) {
            states.set(i, state);
        }
    }

    public void setSentences(List<SentencesData> sentences) {
        // Null becomes a fresh empty list, so the guards above never see null sentences.
        this.sentences = null == sentences ? new ArrayList<>() : sentences;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Progress is kept only in the LiveData; no field stores it.
     */
    public void setProgress(int progress) {
        this.progressLiveData.update(progress);
    }


    public void setStates(List<Integer> states) {
        this.states = states;
    }

    public boolean isSkipAllowed() {
        return skipAllowed;
    }

    public void setSkipAllowed(boolean skipAllowed) {
        this.skipAllowed = skipAllowed;
    }
}
