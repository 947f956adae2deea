package com.vallenix.android.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.question.common.databinding.QuestionMaterialPanelBinding;
import com.vallenix.android.ubb.UbbView;

/**
 * One material's panel (question_material_panel): the material view that its caller builds goes
 * into the content area; the popup entry (pop_material) and the all-questions entry (tag) stay
 * hidden until a caller sets them up.
 */
public class MaterialPanel extends FbConstraintLayout {

    public QuestionMaterialPanelBinding binding;

    public MaterialPanel(@NonNull Context context) {
        super(context);
    }

    public MaterialPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = QuestionMaterialPanelBinding.inflate(inflater, this, true);
        binding.popMaterialText.setVisibility(GONE);
        binding.tagButton.setVisibility(GONE);
    }

    /**
     * Replaces the content with the view viewCreator builds for the material; a UbbView built
     * there reports its selections to selectionListener.
     */
    public void render(Material material, @Nullable UbbView.SelectionListener selectionListener,
                       Function<Material, View> viewCreator) {
        binding.contentLayout.removeAllViews();
        View view = viewCreator.apply(material);
        if (view == null) {
            return;
        }
        if (view instanceof UbbView && selectionListener != null) {
            ((UbbView) view).setDelegate(selectionListener);
        }
        binding.contentLayout.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /** Hands the popup entry to the caller, which shows it and sets its click. */
    public void setupPopupEntry(Consumer<View> entrySetup) {
        entrySetup.accept(binding.popMaterialText);
    }

    /** Hands the all-questions entry to the caller, which shows it and sets its click. */
    public void withAllQuestionsEntry(Consumer<View> entrySetup) {
        entrySetup.accept(binding.tagButton);
    }
}
