package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.module.vip.databinding.VipRightsPromotionLectureItemBinding;

/**
 * One lecture of the rights page's lecture discount module (PromotionLectureAdapter): its title,
 * brief and promotion text. The adapter sets the clicks.
 */
public class PromotionLectureHolder extends BindingViewHolder<VipRightsPromotionLectureItemBinding> {

    public PromotionLectureHolder(@NonNull ViewGroup parent) {
        super(parent, VipRightsPromotionLectureItemBinding.class);
    }

    public VipRightsPromotionLectureItemBinding getBinding() {
        return binding;
    }

    public void bindGoods(@NonNull Goods goods) {
        Goods.LectureSummary lecture = goods.getLectureSummary();
        if (lecture == null) {
            return;
        }
        binding.titleView.setText(lecture.getTitle());
        binding.descView.setText(lecture.getBrief());
        binding.extraView.setText(lecture.getPromotionDesc());
    }
}
