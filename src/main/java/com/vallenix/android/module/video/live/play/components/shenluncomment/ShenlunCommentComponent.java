/*
 * Shows a reviewer's comment overlay for a live-video episode inside a supplied container. The
 * presenter receives this component as its listener and pushes resource, stroke and graph events
 * to it. Each callback passes its event to a view held by the binding. The binding is created on
 * the first resource event through initView. Until then, every board callback except redo does
 * nothing. Redo and the owner's destroy both drop the binding and hide the container.
 */
package com.vallenix.android.module.video.live.play.components.shenluncomment;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.databinding.VideoShenlunCommentViewBinding;
import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.ResourceInfo;
import com.vallenix.android.truman.common.data.Stroke;
import com.vallenix.android.truman.engine.BaseEngine;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.BoardEventListener;
import unnamed.ImageRequestOptions;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewStateHelper;
import unnamed.ViewUtils5;

public class ShenlunCommentComponent implements BoardEventListener, LifecycleListener {
    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final ViewGroup container;
    /**
     * Last requested size, stored even while no binding exists so initView can apply a size that
     * was set earlier.
     */
    private int width, height;
    private final ShenlunCommentPresenter presenter;

    /**
     * Null until onResourceLoaded calls initView, and null again after removeView; every
     * view-touching callback checks it first.
     */
    private VideoShenlunCommentViewBinding binding;

    public ShenlunCommentComponent(
            @NonNull Context context,
            @NonNull LifecycleOwner lifecycleOwner,
            @NonNull ViewGroup container,
            @NonNull Episode episode,
            @NonNull BaseEngine engine
    ) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // Registering here is what later delivers onDestroy to this component.
        lifecycleOwner.getLifecycle().addObserver(this);
        this.container = container;
        // Passing this as the listener is how the presenter's events reach the callbacks below.
        this.presenter = new ShenlunCommentPresenter(context, lifecycleOwner, episode, engine, this);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;

        // The size is cached above before this return, so a call made before inflation is not
        // lost.
        if (binding == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = binding.shenlunCommentBg.getLayoutParams();
        // Posts only when the size actually differs; for example, a request for 720x405 when the
        // params are already 720x405 posts nothing.
        if (layoutParams != null && (layoutParams.width != width || layoutParams.height != height)) {
            // Apply the new size on a later main-thread pass
            new Handler().post(() -> applySize(layoutParams, width, height));
        }
    }

    private void applySize(ViewGroup.LayoutParams layoutParams, int width, int height) {
        // Rechecks because removeView may run between the post and this call; the params object
        // still belongs to the earlier binding's view.
        if (binding == null) {
            return;
        }
        layoutParams.width = width;
        layoutParams.height = height;
        binding.shenlunCommentBg.setLayoutParams(layoutParams);
    }

    @Override
    public void onResourceLoaded(ResourceInfo info) {
        // The first resource event creates the views, and later events reuse them.
        if (binding == null) {
            initView();
        }
        // The container is shown even if context or user info below is missing; in that case
        // earlier avatar and text stay as they were.
        container.setVisibility(View.VISIBLE);
        ResourceInfo.ResourceContext resourceContext = info.getContext();
        if (resourceContext == null) {
            return;
        }
        ResourceInfo.ResourceContext.UserInfo userInfo = resourceContext.getUser();
        if (userInfo == null) {
            return;
        }
        Glide.with(context)
                .load(userInfo.getAvatarUrl())
                .apply(new ImageRequestOptions().dontAnimate()
                        .placeholder(R.drawable.user_avatar_default))
                .into(binding.shenlunCommentStudentAvatar);
        binding.shenlunCommentStudentNickName.setText(userInfo.getNickName());
        binding.shenlunCommentStudentRank.setText(String.valueOf(resourceContext.getRank()));
        // Always one decimal place, so 87 becomes "87.0" and 3.14 becomes "3.1".
        binding.shenlunCommentStudentScore.setText(new DecimalFormat("0.0").format(resourceContext.getScore()));
    }

    @Override
    public void onGraphsLoaded(List<Graph> graphs) {
        if (binding == null) {
            return;
        }
        binding.shenlunCommentGraph.setGraphs(graphs);
    }

    @Override
    public void onStrokeAdded(Stroke stroke) {
        if (binding == null) {
            return;
        }
        binding.shenlunCommentStroke.addStroke(stroke);
    }

    @Override
    public void onStrokesErased(List<Stroke> strokes) {
        if (binding == null) {
            return;
        }
        binding.shenlunCommentStroke.setStrokes(strokes);
    }

    @Override
    public void onGraphAdded(Graph graph) {
        if (binding == null) {
            return;
        }
        binding.shenlunCommentGraph.syncGraph(graph);
    }

    @Override
    public void onGraphUpdated(Graph graph) {
        if (binding == null) {
            return;
        }
        binding.shenlunCommentText.syncGraph(graph);
    }

    @Override
    public void onUndo() {
        if (binding == null) {
            return;
        }
        binding.shenlunCommentGraph.clearGraphs();
    }

    @Override
    public void onClear() {
        if (binding == null) {
            return;
        }
        binding.shenlunCommentStroke.clearStrokes();
    }

    @Override
    public void onGraphDeleted(GraphDelete graphDelete) {
        if (binding == null) {
            return;
        }
        binding.shenlunCommentGraph.deleteGraph(graphDelete);
    }

    @Override
    public void onRedo() {
        // After this, the guarded callbacks do nothing until another onResourceLoaded inflates
        // fresh views.
        removeView();
        container.setVisibility(View.GONE);
    }

    public final void initView() {
        // Inflated without a parent; the next line attaches the root to the container.
        binding = VideoShenlunCommentViewBinding.inflate(LayoutInflater.from(context));
        ViewUtils5.addView(container, binding.getRoot());
        // With the binding now set, setSize compares the cached size against the inflated layout
        // params and posts a resize if they differ.
        setSize(width, height);
        ViewStateHelper.initState(
                binding.shenlunCommentCollapse,
                binding.shenlunCommentExpand,
                binding.shenlunCommentStudentInfoContent
                );
    }

    public final void removeView() {
        if (binding != null) {
            // Detaching the root and nulling the binding together turn the guarded callbacks into
            // no-ops.
            container.removeView(binding.getRoot());
            binding = null;
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner provider) {
        // Unregisters first, then tears down the same way onRedo does, so no further lifecycle
        // callbacks arrive afterwards.
        lifecycleOwner.getLifecycle().removeObserver(this);
        removeView();
        container.setVisibility(View.GONE);
    }
}
