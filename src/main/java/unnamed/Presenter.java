package unnamed;

import com.vallenix.android.truman.common.data.Question;

import java.util.List;

/**
 * What the live question card asks of its presenter: send the options the user chose.
 */
public interface Presenter {

    void submitAnswer(Question question, List<Integer> answer);
}
