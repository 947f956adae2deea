/*
 * RecyclerView adapter that shows up to six sale-guide cards for one goods item. setData caps the
 * list and refreshes everything. Each holder maps its guide to a SaleGuideViewModel and sets
 * titles, price, sale info, up to three teacher avatars loaded with Glide, and highlight tags.
 * Clicking a card records a tracking event and then opens the guide's jump path. Clicking an
 * avatar with a valid teacher opens that teacher's home.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Highlight;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.KeGoodsGuideSubGoodsItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubGoodsGuideAdapter extends RecyclerView.Adapter<SubGoodsGuideAdapter.SubGoodsViewHolder> {
    public String sourcePage;
    public Goods goods;
    public List<SaleGuide> guides;

    public void setData(String sourcePage, Goods goods, List<SaleGuide> guides){
        this.sourcePage = sourcePage;
        this.goods = goods;
        // For example, 8 guides give a new list of the first 6. With 6 or fewer, or null, the
        // caller's list reference is kept as is.
        if(guides != null && guides.size() > 6){
            this.guides = new ArrayList<>();
            for(int i = 0; i < 6; i ++){
                this.guides.add(guides.get(i));
            }
        }else{
            this.guides = guides;
        }
        // Every row is rebound, because sourcePage and goods apply to all items.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        return !CollectionUtils2.isEmpty(guides) ? guides.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SubGoodsViewHolder holder, int position) {
        holder.bindGuide(sourcePage, goods, guides.get(position));
    }

    @NonNull
    @Override
    public SubGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubGoodsViewHolder(parent);
    }

    public static class SubGoodsViewHolder extends BindingViewHolder<KeGoodsGuideSubGoodsItemBinding>{
        /**
         * There are three fixed avatar slots. Teachers past the third are never shown.
         */
        public final ImageView[] avatarViews = new ImageView[3];
        public SubGoodsViewHolder(@NonNull ViewGroup parent) {
            super(parent, KeGoodsGuideSubGoodsItemBinding.class);
            avatarViews[0] = binding.avatar1;
            avatarViews[1] = binding.avatar2;
            avatarViews[2] = binding.avatar3;
        }

        public void bindGuide(String sourcePage, Goods goods, SaleGuide guide){
            // The click listener is set again on every bind, so a recycled holder opens the guide
            // it currently shows.
            SaleGuideViewModel guideCardViewModel = SaleGuideMapper.buildSaleGuideViewModel(itemView.getContext(), guide);
            bindCardText(sourcePage, guideCardViewModel);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> reportExtra = new HashMap<>();
                    reportExtra.put("guide_type", "guidecenter_card");
                    CourseTrackHelper.trackGoodsClick(itemView.getContext(), sourcePage,
                            goods, "fb_courselist_click", reportExtra);
                    Router.getInstance().open(itemView.getContext(), guide.getJumpPath());
                }
            });
        }

        public final void bindCardText(String sourcePage, SaleGuideViewModel viewModel){
            // A null view model returns before any view is touched.
            if (viewModel == null) {
                return;
            }

            binding.title.setText(viewModel.getTitle());
            binding.subtitle.setText(viewModel.getSubtitle());
            binding.subtitle.setVisibility(!StringUtils4.isEmpty(viewModel.getSubtitle()) ? View.VISIBLE : View.GONE);
            binding.priceInfo.setText(viewModel.getPrice());
            // Measures the price view with zero specs, which encode UNSPECIFIED, so its measured
            // size reflects the new text before the next layout pass.
            binding.priceInfo.measure(0, 0);
            binding.saleInfo.setText(viewModel.getSaleInfo());

            bindTeacherAvatars(sourcePage, viewModel.getTeachers());
            bindHighlights(viewModel.getHighlights());
        }

        public final void bindTeacherAvatars(String sourcePage, List<Teacher> teachers) {
            // When ContextUtils2.isValid rejects itemView, no avatar is loaded or changed.
            if (!ContextUtils2.isValid(itemView)) {
                return;
            }
            for (int i = 0; i < avatarViews.length; i++) {
                ImageView avatarView = avatarViews[i];
                // Empty slots become INVISIBLE rather than GONE, so they keep their space. For
                // example, with 2 teachers the third slot is hidden.
                if (CollectionUtils.isEmpty(teachers) || i >= teachers.size()) {
                    avatarView.setVisibility(View.INVISIBLE);
                    continue;
                }

                avatarView.setVisibility(View.VISIBLE);
                Teacher teacher = teachers.get(i);
                // A null teacher loads a thumbnail URL built from "". The default avatar is used
                // both while loading and on error.
                com.bumptech.glide.RequestBuilder<Drawable> shotUrl = com.bumptech.glide.Glide.with(itemView.getContext())
                        .load(ImageUrlBuilder2.getSmallThumbnailUrl(teacher != null ? teacher.getAvatar() : ""))
                        .circleCrop();
                shotUrl.apply(new ImageRequestOptions()
                                .placeholder(R.drawable.user_avatar_default)
                                .error(R.drawable.user_avatar_default))
                        .into(avatarView);
                // setOnClickListener(null) alone does not reset clickable. Both calls are made so
                // a recycled slot neither opens a previous teacher nor reacts to touches.
                if (teacher == null || teacher.getId() == 0) {
                    avatarView.setOnClickListener(null);
                    avatarView.setClickable(false);
                    continue;
                }
                // Setting a listener makes the view clickable again after an earlier slot was
                // disabled.
                avatarView.setOnClickListener(v -> onTeacherAvatarClick(sourcePage, teacher, v));
            }
        }

        public final void bindHighlights(List<Highlight> highlights) {
            GoodsPriceText.fillHighlights(binding.tags, highlights);
        }

        public static void onTeacherAvatarClick(String sourcePage, Teacher teacher, View avatarView){
            CourseRouter.openTeacherHome(ActivityUtils.getActivity(avatarView), sourcePage, teacher.getId(), "课程列表");
        }
    }
}
