/*
 * Shows a tip dialog about exercise PDFs with a close button and an acknowledge button.
 * onCreateDialog builds the Dialog from getLayoutId's layout and fixes the container width at
 * 300dp. The close button runs the onClose hook and then dismisses. The acknowledge button
 * dismisses and then sends a DialogButtonClickedEvent for this dialog through
 * LocalBroadcastHelper. Subclasses may override getLayoutId, onClose and isOutsideCancelable; the
 * last is false here, so by default tapping outside does nothing.
 */
package com.vallenix.android.question.common.pdf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.vallenix.android.question.common.R;

import unnamed.DialogButtonClickedEvent;
import unnamed.LocalBroadcastHelper;
import unnamed.DimensionUtils;
import unnamed.OrientationUtils;

public class ExercisePdfTipDialog extends FbDialogFragment {

    public Button knowButton;

    public LayoutInflater inflater;

    public ImageView closeButton;

    /**
     * A replacement layout must still contain dialog_root, dialog_container, close_btn and
     * know_btn, because onCreateDialog looks up all four.
     */
    public int getLayoutId() {
        return R.layout.exercise_pdf_dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireActivity(), com.vallenix.android.common.R.style.Fb_Dialog);
        inflater = LayoutInflater.from(requireActivity());
        final View view = inflater.inflate(getLayoutId(), null);
        dialog.setContentView(view);
        // The same cancelable flag is set on both the Dialog and the fragment so they agree on
        // back-press cancelling.
        dialog.setCancelable(isCancelable());
        setCancelable(isCancelable());

        final ViewGroup rootView = view.findViewById(R.id.dialog_root);
        final ViewGroup containerView = view.findViewById(R.id.dialog_container);

        closeButton = view.findViewById(R.id.close_btn);
        knowButton = view.findViewById(R.id.know_btn);
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the width is fixed at 300dp and the
        // height wraps the content.
        OrientationUtils.setLayoutSize(containerView, DimensionUtils.dpToPx(300), -2);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close calls onClose before n0. The know button calls n0 first and then posts a
                // DialogButtonClickedEvent as a local broadcast.
                onClose();
                dismiss();
            }
        });
        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                DialogButtonClickedEvent event = new DialogButtonClickedEvent(ExercisePdfTipDialog.this);
                // The event is built around this dialog and sent as an intent through the
                // activity's local broadcast helper.
                LocalBroadcastHelper.get(getActivity()).post(event.getIntent());
            }
        });
        // This check runs once at creation. When enabled, a tap on the root dismisses, and the
        // empty container listener consumes taps on the card so they do not reach the root.
        if (isOutsideCancelable()) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // prevent click trigger rootView
                }
            });
        }
        return dialog;
    }

    /**
     * Return true in a subclass to enable dismissal on taps outside the card.
     */
    public boolean isOutsideCancelable() {
        return false;
    }

    /** Called when the close button is tapped, before the dialog is dismissed. */
    public void onClose() {
    }
}
