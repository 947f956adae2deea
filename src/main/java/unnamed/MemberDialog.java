package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.vip.databinding.VipEbookMyBagRenewalMemberDialogBinding;

import java.util.List;

/**
 * Offers the membership a locked e-book needs: its picture opens the pay page of the first
 * required member type, a tap beside it closes the dialog.
 */
public class MemberDialog extends BaseDialog {

    private List<Integer> requiredMemberTypes;
    private int ebookContentId;

    public MemberDialog(Activity activity, DialogManager dialogManager) {
        super(activity, dialogManager, null);
    }

    public void setRequiredMemberTypes(List<Integer> requiredMemberTypes) {
        this.requiredMemberTypes = requiredMemberTypes;
    }

    public void setEbookContentId(int ebookContentId) {
        this.ebookContentId = ebookContentId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VipEbookMyBagRenewalMemberDialogBinding binding =
                VipEbookMyBagRenewalMemberDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.container.setOnClickListener(v -> dismiss());
        binding.knowMember.setOnClickListener(v -> {
            // fb_source names the book, as the list's own pay button names the type.
            EbookRoutes.openMemberPay(getContext(), requiredMemberTypes, "ebook_lock_" + ebookContentId);
            dismiss();
        });
    }
}
