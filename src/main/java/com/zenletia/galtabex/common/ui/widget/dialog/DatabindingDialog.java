/*
 * Gives dialogs a base that inflates a subclass-chosen layout through data binding and installs it
 * as the content view. Every constructor calls init(), which asks the subclass for a layout id,
 * inflates it, and passes the binding to onCreateDatabinding before setContentView.
 */
package com.zenletia.galtabex.common.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 基于databinding的base dialog， 子类实现仅需要继承之，重载onCreateDatabinding以及createLayout
 */
public abstract class DatabindingDialog extends Dialog {
	/**
	 * Holds the binding built in init(); it is set once during construction.
	 */
	private ViewDataBinding mDatabinding;

	public DatabindingDialog(@NonNull Context context) {
		super(context);
		init();
	}

	public DatabindingDialog(@NonNull Context context, @StyleRes int themeResId) {
		super(context, themeResId);
		init();
	}

	protected DatabindingDialog(@NonNull Context context, boolean cancelable,
	                            @Nullable OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		// Runs from the superclass constructor, so createLayout and onCreateDatabinding execute
		// before the subclass's field initialisers and constructor body; they must not depend on
		// subclass fields.
		mDatabinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), createLayout(), null, false);
		// The hook sees the binding before it becomes the content view.
		onCreateDatabinding(mDatabinding);
		setContentView(mDatabinding.getRoot());
	}

	/**
	 * 布局文件id，dialog的layout
	 */
	@LayoutRes
	protected abstract int createLayout();

	/**
	 * 可在databinding初始化后处理一些特殊操作
	 */
	protected abstract void onCreateDatabinding(ViewDataBinding binding);
}
