/*
 * Drop-down panel inflated into a ConstraintLayout just below an anchor view, holding a vertical
 * RecyclerView of SpinnerItem rows. The constructor adds the hidden container, pins it from the
 * anchor's bottom down to the parent's bottom and sides, and wires up a SpinnerAdapter built with
 * the listener. Callers show or hide the panel through setVisibilityAndNotify. A click on the
 * container itself hides it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.notification_center.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SpinnerPanel<D extends SpinnerItem> {
  public Listener<D> listener;
  public View containerView = null;
  public SpinnerAdapter<D> adapter = null;

  public interface Listener<D> {
    void onItemSelected(D data);

    void onDismiss();
  }

  public SpinnerPanel(@NonNull ConstraintLayout cl, @NonNull View anchorView, @NonNull Listener<D> listener) {
    this.listener = listener;
    containerView = LayoutInflater.from(cl.getContext())
        .inflate(R.layout.nc_spinner_container, cl, false);

    // clone copies the constraints of the existing children so that applyTo keeps them. applyTo
    // only reaches views that are already children, so it must come after addView.
    ConstraintSet set = new ConstraintSet();
    set.clone(cl);
    set.connect(containerView.getId(), ConstraintSet.TOP, anchorView.getId(), ConstraintSet.BOTTOM);
    set.connect(containerView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    set.connect(containerView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
    set.connect(containerView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
    // The panel starts hidden until a caller shows it.
    containerView.setVisibility(View.GONE);
    cl.addView(containerView, containerView.getLayoutParams());
    set.applyTo(cl);

    RecyclerView recyclerView = containerView.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(cl.getContext(), LinearLayoutManager.VERTICAL, false));
    adapter = new SpinnerAdapter<>(listener);
    recyclerView.setAdapter(adapter);

    containerView.setOnClickListener(v -> onContainerClick(v));
  }

  @SensorsDataInstrumented
  private void onContainerClick(View view) {
    setVisibilityAndNotify(View.GONE);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public void setVisibilityAndNotify(int visibility) {
    containerView.setVisibility(visibility);
    // onDismiss fires on every GONE or INVISIBLE call, even if the panel was already hidden;
    // VISIBLE only shows it.
    if (listener != null && (visibility == View.GONE || visibility == View.INVISIBLE)) {
      listener.onDismiss();
    }
  }

  public void setData(List<D> data) {
    // adapter is assigned in the constructor, so this call never reaches a null adapter.
    adapter.setData(data);
  }
}
