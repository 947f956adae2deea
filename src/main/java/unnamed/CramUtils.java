package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.vallenix.android.module.vip.cram.data.CramItemBean;
import com.vallenix.android.module.vip.cram.home.CramExerciseFilterSettings;
import com.vallenix.android.network.form.BaseForm;

import java.util.List;

/**
 * The member daily drill's rows (CramPageAdapter) and difficulty picker (ModelSelectorDialog):
 * their labels, the chosen difficulty of a template item, and starting its practice.
 */
public final class CramUtils {

    /** The row title: the item's area (1 考点, 2 套卷, as the parent module types) and its difficulty. */
    public static String buildTitle(int itemType, int difficultyType) {
        return String.format("%s · 难度%d", itemType == 2 ? "套卷" : "考点", difficultyType);
    }

    /** A difficulty's name in the picker. */
    public static String buildDifficultyName(CramItemBean.DifficultyBean difficulty) {
        return difficulty.getDesc();
    }

    /** The picker's note: the unlock hints of the locked (status 0) difficulties, one a line. */
    public static String buildDifficultyDesc(List<CramItemBean.DifficultyBean> difficulties) {
        StringBuilder desc = new StringBuilder();
        if (difficulties == null) {
            return "";
        }
        for (CramItemBean.DifficultyBean difficulty : difficulties) {
            if (difficulty.getStatus() == 0 && !TextUtils.isEmpty(difficulty.getUnLockDesc())) {
                if (desc.length() > 0) {
                    desc.append('\n');
                }
                desc.append(difficulty.getUnLockDesc());
            }
        }
        return desc.toString();
    }

    /** Remembers the difficulty chosen for the template item, keyed by its id. */
    public static void applyDifficulty(CramItemBean.TemplateItemBean templateItem, CramItemBean.DifficultyBean difficulty) {
        templateItem.setLocalCurrentDifficultyBean(difficulty);
        PreferenceStore.putValue("host.member.cram.pref", "cram.difficulty." + templateItem.getId(), difficulty.getType());
    }

    /**
     * Creates the item's practice at its chosen difficulty and the saved question source and year
     * scope ("/{tiCourse}/exercise/create" with a createForm). Form names guessed.
     */
    public static void startPractice(Context context, String tiCourse, CramItemBean.TemplateItemBean templateItem) {
        BaseForm form = new BaseForm();
        form.addParam("templateItemId", templateItem.getId());
        form.addParam("templateItemType", templateItem.getType());
        form.addParam("difficulty", templateItem.getLocalCurrentDifficultyBean().getType());
        form.addParam("questionSource", CramExerciseFilterSettings.INSTANCE.getSelectedType());
        form.addParam("yearScope", CramExerciseFilterSettings.INSTANCE.getYearScope());
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/exercise/create", tiCourse))
                .putParam("createForm", form)
                .build();
        Router.getInstance().open(context, request);
    }
}
