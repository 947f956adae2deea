package com.zalbezo.app.quiz;

import com.zalbezo.app.dialog.TYPE_LIVE_DIALOG;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The player's state in one live: still in the game (alive), joined late, revive used, the
 * option picked and its submit status for each question, and which dialogs were shown.
 */
public class AnswerManager {
    private static final AnswerManager INSTANCE = new AnswerManager();

    private int liveId;
    private int questionCount;
    private boolean alive = true;
    private boolean late;
    private boolean reviveUsed;
    private int lateCount;
    private final Map<Integer, Integer> selections = new HashMap<>();
    private final Map<Integer, Integer> statuses = new HashMap<>();
    private final Set<TYPE_LIVE_DIALOG> shownDialogs = new HashSet<>();

    public static AnswerManager getInstance() {
        return INSTANCE;
    }

    /** Starts a live: every player begins alive, with no answers and no dialogs shown. */
    public void init(int liveId, int questionCount) {
        this.liveId = liveId;
        this.questionCount = questionCount;
        alive = true;
        late = false;
        reviveUsed = false;
        lateCount = 0;
        selections.clear();
        statuses.clear();
        shownDialogs.clear();
    }

    public int getLiveId() {
        return liveId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public boolean isAlive() {
        return alive;
    }

    /** Losing the game after having joined in time is not being late. */
    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    /** A player may answer while still in the game. */
    public boolean isInTime() {
        return alive;
    }

    public boolean isLate() {
        return late;
    }

    public int getLateCount() {
        return lateCount;
    }

    public void increaseLateCount() {
        lateCount++;
        late = true;
    }

    public boolean isReviveUsed() {
        return reviveUsed;
    }

    public void useRevive() {
        reviveUsed = true;
        alive = true;
    }

    public void saveAnswer(int selection, int questionId, int status) {
        selections.put(questionId, selection);
        statuses.put(questionId, status);
    }

    public int getUserSelection(int questionId) {
        Integer selection = selections.get(questionId);
        return selection == null ? -1 : selection;
    }

    public int getAnswerStatus(int questionId) {
        Integer status = statuses.get(questionId);
        return status == null ? -1 : status;
    }

    /** Each dialog shows once per live. */
    public boolean canShowDialog(TYPE_LIVE_DIALOG type) {
        return !shownDialogs.contains(type);
    }

    public void markDialogShown(TYPE_LIVE_DIALOG type) {
        shownDialogs.add(type);
    }
}
