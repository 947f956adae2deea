/*
 * Shows lesson info rows that end in a footer row and forwards taps on clickable rows to a
 * listener, together with the row's info type. getItemViewType treats the last element of the data
 * list as the footer and every earlier one as a plain item, and the binder factory maps each type
 * to its layout. DataBean holds a row's text, its click state and an enum tag. A static resId
 * binding adapter loads drawables into image views for the layouts.
 */
package com.zenletia.galtabex.lesson.mylesson.adapter;

import android.content.Context;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.exitedcode.superadapter.base.e;
import com.exitedcode.superadapter.databinding.DataBindingRecyclerAdapter;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.LessonInfoFooterBinding;
import com.zenletia.galtabex.databinding.LessonInfoItemBinding;

public class
LessonInfoAdapter extends DataBindingRecyclerAdapter<LessonInfoAdapter.DataBean> {

    public static final int TYPE_FIRST = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * This may be null; the click handler checks it at tap time before calling.
     */
    private ItemClickListener listener;

    public LessonInfoAdapter(Context context, ItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Example: with 5 beans, positions 0 to 3 are items and 4 is the footer, so the footer shows
     * the last bean rather than an extra row. With one bean, position 0 is the footer, and with an
     * empty list the threshold is -1, so every position counts as footer.
     */
    private boolean isFooterPosition(int position) {
        return position >= (getDatas().size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)){
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    protected e<DataBean, ViewDataBinding> a(int viewType) {
        // Any other view type falls through to the null return at the end.
        if (viewType == TYPE_ITEM) {
            return new e<DataBean, ViewDataBinding>() {
                @Override
                public int a() {
                    return R.layout.frag_lesson_info_item;
                }

                @Override
                public void a(ViewDataBinding binding) {

                }

                @Override
                public void a(final DataBean item, ViewDataBinding binding, int position) {
                    LessonInfoItemBinding infoItemBinding = (LessonInfoItemBinding) binding;
                    if (item != null) {
                        infoItemBinding.setItem(item);
                        // getItemCount() - 2 is the last plain item just above the footer, so its
                        // divider is hidden; with 5 beans that is position 3. Visibility is set on
                        // every bind because recycled rows keep their old value.
                        infoItemBinding.divider.setVisibility(position == getItemCount() - 2 ? View.GONE : View.VISIBLE);
                        // Rows that are not clickable drop any earlier click listener and return.
                        if (item == null || !item.isClickable()) {
                            infoItemBinding.itemLayout.setOnClickListener(null);
                            return;
                        }
                        // The item is captured as final and the listener field is read at click
                        // time, so the callback reports the bean bound at that moment along with
                        // its info type.
                        infoItemBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    listener.onItemClick(item.getInfoType(), item);
                                }
                            }
                        });
                    }
                }
            };
        } else if (viewType == TYPE_FOOTER) {
            return new e<DataBean, ViewDataBinding>() {
                @Override
                public int a() {
                    return R.layout.frag_lesson_info_footer;
                }

                @Override
                public void a(ViewDataBinding binding) {

                }

                @Override
                public void a(DataBean item, ViewDataBinding binding, int position) {
                    // The footer binds the same DataBean type, using the last list element as its
                    // content.
                    LessonInfoFooterBinding infoItemBinding = (LessonInfoFooterBinding) binding;
                    infoItemBinding.setItem(item);
                }
            };
        }
        return null;
    }

    /**
     * resId 0 is skipped so the view keeps its current image; the drawable is loaded through the
     * application context from KcApplicationDelegate, not through the view's own context.
     */
    @BindingAdapter(value = {"resId"})
    public static void setResId(ImageView target, int resId) {
        if (resId == 0) {
            return;
        }
        Drawable drawable = KcApplicationDelegate.instance.getContext().getResources().getDrawable(resId);
        target.setImageDrawable(drawable);
    }

    /**
     * Row model: clickable decides whether a tap is forwarded at all, and infoType is handed back
     * to the listener so it can tell rows apart.
     */
    public static class DataBean {

        private Integer id;
        private String name;
        private String address;
        private boolean clickable;
        /**
         * Typed as a raw Enum, so any enum constant fits; InfoEnum below is the set this class
         * declares.
         */
        private Enum infoType;


        public DataBean(Integer id, String name, String address, boolean clickable, Enum infoType) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.clickable = clickable;
            this.infoType = infoType;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer becauseId) {
            this.id = becauseId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean isClickable() {
            return clickable;
        }

        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }

        public Enum getInfoType() {
            return infoType;
        }

        public void setInfoType(Enum infoType) {
            this.infoType = infoType;
        }

        /**
         * These are the kinds of info row a caller can pass as infoType.
         */
        public enum InfoEnum {
            EXPRESS_ADDRESS,
            QQ_GROUP,
            EXPIRATION_DATE,
            DATA_DOWNLOAD,
            HAS_EXAM,
            RETURNABLE
        }
    }

    /**
     * Receives the tapped row's infoType together with the row bean itself.
     */
    public interface ItemClickListener {
        void onItemClick(Enum enumType, DataBean bean);
    }
}
