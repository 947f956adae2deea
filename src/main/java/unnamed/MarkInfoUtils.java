/*
 * Manipulates lists of MarkInfo ranges, each a half-open span from startIndex to endIndex carrying
 * a colour and style, and deletes stored exercise marks. parseMarkRanges turns position strings
 * into ranges and hands them to mergeOverlapping. applyMark paints one new range over existing
 * ones, excludeMarkRange cuts one out, and isRangeMarked tests coverage. mergeOverlapping and
 * applyMark sort the caller's list in place and change startIndex or endIndex on the MarkInfo
 * objects they are given.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.ubb.MarkInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public class MarkInfoUtils {
    public static void deleteExerciseMarksAsync(List<Long> ids) {
        // The deletions run on the RxJava io scheduler, and the Completable completes when the
        // listener fires after the last key.
        Completable.create(emitter -> deleteExerciseMarks(ids, emitter::onComplete)).subscribeOn(Schedulers.io()).subscribe();
    }

    public static boolean isRangeMarked(List<MarkInfo> marks, MarkInfo range) {
        List<MarkInfo> sorted = new LinkedList<>(marks);
        Collections.sort(sorted, new Comparator<MarkInfo>() {
            public int compare(MarkInfo info, MarkInfo t1) {
                return compareByStart(info, t1);
            }
        });
        int start = range.startIndex;
        int end = range.endIndex;
        // start marks the end of the covered prefix of range. For example, marks [0,3) and [3,6)
        // cover [1,5), because start moves from 1 to 3 and the second mark reaches 5. Marks [0,2)
        // and [3,6) leave a gap at 2 and return false.
        for (MarkInfo item : sorted) {
            if (item.endIndex <= range.startIndex) {
                continue;
            }
            if (item.startIndex >= range.endIndex) {
                return false;
            }
            if (item.startIndex > start) {
                return false;
            }
            if (item.endIndex >= end) {
                return true;
            }
            start = Math.max(start, item.endIndex);
        }
        // Reached when the marks run out: true only if coverage already passed the end, which for
        // an empty list means an empty range.
        if (start >= end) {
            return true;
        }
        return false;
    }

    public static List<MarkInfo> excludeMarkRange(List<MarkInfo> marks, MarkInfo range) {
        // Returns a new list in input order, with each mark that overlaps range cut down to its
        // parts outside it; e.g. [2,10) minus [4,6) gives [2,4) and [6,10), both keeping colour
        // and style.
        List<MarkInfo> result = new LinkedList<>();
        if (CollectionUtils.isEmpty(marks)) {
            return result;
        }
        for (MarkInfo info : marks) {
            if (info.endIndex <= range.startIndex) {
                result.add(info);
            } else if (info.startIndex >= range.endIndex) {
                result.add(info);
            } else {
                if (info.startIndex < range.startIndex) {
                    result.add(new MarkInfo(info.startIndex, range.startIndex, info.color, info.style));
                }
                if (range.endIndex < info.endIndex) {
                    result.add(new MarkInfo(range.endIndex, info.endIndex, info.color, info.style));
                }
            }
        }
        return result;
    }

    public static void deleteExerciseMarks(List<Long> ids, CompletionListener listener) throws Exception {
        KeyValueStore2 dao = QuestionManager2.getInstance().getQuestionDao();
        for (Long id : ids) {
            // Each key combines the current user id with the exercise id; the listener runs only
            // after every deletion, so an exception from deleteKv skips it.
            dao.deleteKv(String.format("ubb_mark_%s_exercise_%s", new Object[]{Integer.valueOf(UserSession.getInstance().getUserId()), id}));
        }
        listener.onComplete();
    }

    public static List<MarkInfo> mergeOverlapping(List<MarkInfo> nums) {
        // Null, empty and one-element lists come back as the same object.
        if (CollectionUtils.isEmpty(nums) || nums.size() == 1) {
            return nums;
        }
        Collections.sort(nums, new Comparator<MarkInfo>() {
            public int compare(MarkInfo info, MarkInfo t1) {
                return compareByStartForMerge(info, t1);
            }
        });
        MarkInfo lastInfo = null;
        List<MarkInfo> result = new LinkedList<>();
        for (MarkInfo item : nums) {
            if (lastInfo == null) {
                lastInfo = item;
            } else if (item.startIndex > lastInfo.endIndex) {
                result.add(lastInfo);
                lastInfo = item;
            } else {
                lastInfo.endIndex = Math.max(lastInfo.endIndex, item.endIndex);
            }
        }
        result.add(lastInfo);
        return result;
    }

    public static int compareByStart(MarkInfo info, MarkInfo t1) {
        // Orders by startIndex through subtraction; compareByStartForAdd and
        // compareByStartForMerge do the same.
        return info.startIndex - t1.startIndex;
    }

    public static List<MarkInfo> applyMark(List<MarkInfo> allMarks, MarkInfo newMark) {
        // A null newMark returns allMarks itself, and a null allMarks gives a list holding just
        // newMark.
        if (newMark == null) {
            return allMarks;
        }
        List<MarkInfo> result = new LinkedList<>();
        if (allMarks == null) {
            result.add(newMark);
            return result;
        }
        Collections.sort(allMarks, new Comparator<MarkInfo>() {
            public int compare(MarkInfo info, MarkInfo t1) {
                return compareByStartForAdd(info, t1);
            }
        });
        // newMark is set to null once placed, after which the remaining marks are copied
        // unchanged.
        for (MarkInfo mark : allMarks) {
            if (newMark == null) {
                result.add(mark);
            } else {
                // A mark containing newMark absorbs it when colours match; otherwise the mark is
                // split around it, e.g. red [0,10) with blue [3,5) gives red [0,3), blue [3,5),
                // red [5,10), with empty pieces dropped.
                if (mark.startIndex <= newMark.startIndex && mark.endIndex >= newMark.endIndex) {
                    if (newMark.color == mark.color) {
                        result.add(mark);
                    } else {
                        int start = mark.startIndex;
                        int end = mark.endIndex;
                        MarkInfo splitMark = new MarkInfo(start, newMark.startIndex);
                        splitMark.color = mark.color;
                        splitMark.style = mark.style;
                        if (splitMark.endIndex > splitMark.startIndex) {
                            result.add(splitMark);
                        }
                        result.add(newMark);
                        MarkInfo splitMark2 = new MarkInfo(newMark.endIndex, end);
                        splitMark2.color = mark.color;
                        splitMark2.style = mark.style;
                        if (splitMark2.endIndex > splitMark2.startIndex) {
                            result.add(splitMark2);
                        }
                    }
                    newMark = null;
                } else if (mark.startIndex < newMark.startIndex || mark.endIndex > newMark.endIndex) {
                    // Fails when the mark covers newMark's start, endpoint included. A
                    // same-coloured mark then extends newMark leftward and is dropped; a different
                    // colour is cut back to end there, e.g. red [0,4) under blue [2,6) keeps red
                    // [0,2).
                    if (mark.startIndex > newMark.startIndex || mark.endIndex < newMark.startIndex) {
                        // Fails when the mark covers newMark's end: a same colour extends newMark
                        // to the mark's end, otherwise the mark is trimmed to start there and
                        // placed after newMark.
                        if (mark.startIndex > newMark.endIndex || mark.endIndex < newMark.endIndex) {
                            // Here the mark lies wholly before or wholly after newMark; in the
                            // second case newMark is placed first.
                            if (mark.endIndex < newMark.startIndex) {
                                result.add(mark);
                            }
                            if (mark.startIndex > newMark.endIndex) {
                                result.add(newMark);
                                result.add(mark);
                                newMark = null;
                            }
                        } else if (mark.color == newMark.color) {
                            newMark.endIndex = mark.endIndex;
                        } else {
                            mark.startIndex = newMark.endIndex;
                            result.add(newMark);
                            if (mark.startIndex < mark.endIndex) {
                                result.add(mark);
                            }
                            newMark = null;
                        }
                    } else if (mark.color == newMark.color) {
                        newMark.startIndex = mark.startIndex;
                    } else {
                        mark.endIndex = newMark.startIndex;
                        if (mark.startIndex < newMark.startIndex) {
                            result.add(mark);
                        }
                    }
                }
            }
        }
        // newMark is still unplaced when every mark ended before it or was merged into it, so it
        // goes last.
        if (newMark != null) {
            result.add(newMark);
        }
        return result;
    }

    public static int compareByStartForAdd(MarkInfo info, MarkInfo t1) {
        return info.startIndex - t1.startIndex;
    }

    public static int compareByStartForMerge(MarkInfo info, MarkInfo t1) {
        return info.startIndex - t1.startIndex;
    }

    public static List<MarkInfo> parseMarkRanges(String[] strArr) {
        // s and e are the first and last positions of the open run of consecutive numbers, or -1
        // when no run is open.
        int s = -1;
        int e = -1;
        List<MarkInfo> result = new LinkedList<>();
        if (CollectionUtils.isEmpty(strArr)) {
            return result;
        }
        for (String substring : strArr) {
            // The isEmpty check is needed because TextUtils.isDigitsOnly returns true for an empty
            // string; any such string closes the open run.
            if (substring.isEmpty() || !TextUtils.isDigitsOnly(substring)) {
                if (s >= 0) {
                    result.add(new MarkInfo(s, e + 1));
                }
                s = -1;
                e = -1;
            } else {
                int pos = Integer.parseInt(substring);
                if (s >= 0) {
                    e++;
                    // e was just advanced to the expected next position, so a gap closes the run
                    // as [s,e) and opens a new one; e.g. 3, 4, 6 gives [3,5) and then [6,7).
                    if (pos != e) {
                        result.add(new MarkInfo(s, e));
                        s = pos;
                        e = pos;
                    } else {
                        e = pos;
                    }
                } else {
                    s = pos;
                    e = pos;
                }
            }
        }
        if (s >= 0) {
            result.add(new MarkInfo(s, e + 1));
        }
        // Merging sorts the runs and joins touching ones, so the descending input 5, 4 first
        // yields [5,6) and [4,5) and is returned as [4,6).
        return mergeOverlapping(result);
    }
}
