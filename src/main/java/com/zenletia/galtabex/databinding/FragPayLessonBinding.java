package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/**
 * Binding of layout frag_pay_lesson_layout, the pay step: the course's name (e) and price (f),
 * the delivery note (g), the Alipay, WeChat and JD Pay rows (b, k, d) with their selection
 * images (a, j, c), the pay button (i) and the step's root (h).
 */
public class FragPayLessonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;

    @NonNull
    public final View b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final View d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final View g;

    @NonNull
    public final View h;

    @NonNull
    public final TextView i;

    @NonNull
    public final ImageView j;

    @NonNull
    public final View k;

    public FragPayLessonBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        a = root.findViewById(R.id.pay_lesson_alipay_img);
        b = root.findViewById(R.id.pay_lesson_alipay_ll);
        c = root.findViewById(R.id.pay_lesson_jd_img);
        d = root.findViewById(R.id.pay_lesson_jd_ll);
        e = root.findViewById(R.id.pay_lesson_name);
        f = root.findViewById(R.id.pay_lesson_price);
        g = root.findViewById(R.id.pay_lesson_express_tip);
        h = root.findViewById(R.id.pay_lesson_root);
        i = root.findViewById(R.id.pay_lesson_submit);
        j = root.findViewById(R.id.pay_lesson_wechat_img);
        k = root.findViewById(R.id.pay_lesson_wechat_ll);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
