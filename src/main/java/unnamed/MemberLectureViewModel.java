package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.module.vip.course.data.MemberLecture;

import java.util.HashMap;
import java.util.Map;

/**
 * The member lecture page's shared state: each tab's fragment stores its loaded lecture under the
 * tab id, and the activity observes the map to show the visible tab's header.
 */
public class MemberLectureViewModel extends ViewModel {

    private final Map<Integer, MemberLecture> lectures = new HashMap<>();

    private final MutableLiveData<Map<Integer, MemberLecture>> lectureMap = new MutableLiveData<>();

    public MutableLiveData<Map<Integer, MemberLecture>> lectureMapLiveData() {
        return lectureMap;
    }

    public void putLecture(int tabId, MemberLecture lecture) {
        lectures.put(tabId, lecture);
        lectureMap.postValue(lectures);
    }
}
