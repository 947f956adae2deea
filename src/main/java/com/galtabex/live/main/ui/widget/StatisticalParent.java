/*
 * A frame layout that graphs live delay samples for several servers, keyed by IP, next to a
 * clickable list of those servers. Each updateDelay call adds a sample to the StatisticalLine for
 * that IP and recomputes a maximum shared by all lines. It creates a StatisticalView in the line
 * container the first time an IP appears, then hands the full set of lines to the list adapter.
 * setCurrServer marks which line is the current one. Clicking a row passes that server's ip and
 * port to the callback set through setOnChangePort, so the callback must be set before any row is
 * clicked.
 */
package com.galtabex.live.main.ui.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.DataAdapter;
import com.exitedcode.superadapter.base.e_2;
import com.exitedcode.superadapter.base.f_2;
import com.galtabex.live.AppLog;
import com.galtabex.live.R;
import com.galtabex.live.common.callback.ChangePortCallback;
import com.galtabex.live.databinding.ServerIpItemBinding;
import com.galtabex.live.databinding.StatisticalParentBinding;
import com.galtabex.live.main.model.http.bean.Port;
import com.galtabex.live.main.model.livedomain.datasource.online.socket.bean.DelayedPort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatisticalParent extends FrameLayout  {
    private static final String logTag = "StatisticalParent";


    private StatisticalParentBinding dataBinding = null;
    /**
     * Colour resource ids added in initView. A new line takes the colour at the index equal to the
     * number of lines already stored, so these 15 colours cover at most 15 distinct IPs.
     */
    private List<Integer> lineColors = new ArrayList<>();
    private HashMap<String, StatisticalLine> linesByIp = new HashMap<>();
    private HashMap<String, StatisticalView> viewsByIp = new HashMap<>();

    /**
     * Set to 1.2 times the largest stored sample across all lines. It is the top of the vertical
     * scale handed to the views.
     */
    private float maxDelay;
    private Port currentPort;

    public StatisticalParent(Context context) {
        super(context);
        initView();
    }

    public StatisticalParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StatisticalParent(Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    //列表数据Adapter
    private DataAdapter<StatisticalLine> serverAdapter =
            f_2.a(getContext(), new e_2<StatisticalLine, ViewDataBinding>() {

                @Override
                public int b() {
                    return R.layout.layout_server_ip_item;
                }

                // Binds a row by setting its StatisticalLine as the item of the row's generated
                // binding. The position argument is not used.
                @Override
                public void c(StatisticalLine item, ViewDataBinding binding, final int position) {
                    ServerIpItemBinding itemBinding = (ServerIpItemBinding) binding;
                    itemBinding.setItem(item);
                }

                @Override
                public void a(ViewDataBinding binding) {

                }

            });

    /**
     * Called from every constructor. By this point serverAdapter is already assigned, because
     * field initializers run right after super() and before the constructor body.
     */
    private void initView() {
        lineColors.add(R.color.line_color0);
        lineColors.add(R.color.line_color1);
        lineColors.add(R.color.line_color2);
        lineColors.add(R.color.line_color3);
        lineColors.add(R.color.line_color4);
        lineColors.add(R.color.line_color5);
        lineColors.add(R.color.line_color6);
        lineColors.add(R.color.line_color7);
        lineColors.add(R.color.line_color8);
        lineColors.add(R.color.line_color9);
        lineColors.add(R.color.line_color10);
        lineColors.add(R.color.line_color11);
        lineColors.add(R.color.line_color12);
        lineColors.add(R.color.line_color13);
        lineColors.add(R.color.line_color14);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from
                (getContext()), R.layout.layout_statistical_parent, this, true);

        dataBinding.serverList.setAdapter(serverAdapter);
        dataBinding.serverList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AppLog.INSTANCE.log("StatisticalParent", "mPortChangeCallback");
                // The item is read back from the adapter by row position. Its ip and port are the
                // values stored on the StatisticalLine when updateDelay created it.
                StatisticalLine site = (StatisticalLine) serverAdapter.getItem(i);
                portChangeCallback.onCallback(new ServerAddress(site.ip, site.port));
            }
        });
    }

    /**
     * update a delay message
     *
     * @param message DelayedPort message
     */

    public void updateDelay(DelayedPort message) {
        // Lines are looked up by IP, so repeated messages for the same IP add to one line.
        StatisticalLine line = linesByIp.get(message.port.getIp());

        if (line == null) {
            // Colour index is the count of lines already stored; for example, the third distinct
            // IP gets line_color2. City and port are copied only when the line is created.
            line = new StatisticalLine(lineColors.get(linesByIp.size()), message.port.getIp());
            line.city = message.port.getCity();
            line.port = message.port.getBussinessPort();
        }

        // The current flag is recomputed on every sample from currentPort, which stays null until
        // setCurrServer is called.
        if (currentPort != null && line.ip.equals(currentPort.getIp())) {
            line.isCurrent = true;
        } else {
            line.isCurrent = false;
        }

        // A delay of -1 is recorded as 1000, and the message object itself is changed.
        if (message.delay == -1) {
            message.delay = 1000;
        }

        line.delays.add((int) message.delay);
        // Keeps a sliding window of the latest 60 samples, dropping the oldest first. This matches
        // the 60 points StatisticalView fits across its width.
        if (line.delays.size() > 60) {
            line.delays.remove(0);
        }

        // For an IP that is new, this line is stored here, before the maximum is computed, so its
        // samples count toward it.
        linesByIp.put(message.port.getIp(), line);

        // The maximum is taken over every sample of every line, not just this IP's. For example, a
        // peak of 500 gives maxDelay 600, leaving 20% headroom.
        float max = 0;


        for (StatisticalLine tempLine : linesByIp.values()) {
            for (int i : tempLine.delays) {
                if (i > max) {
                    max = i;
                }
            }
        }


        maxDelay = (float) (max * 1.2);

        // 获得对应view
        StatisticalView view = viewsByIp.get(message.port.getIp());
        // Each IP gets exactly one view, added to the container the first time that IP is seen.
        if (view == null) {
            view = new StatisticalView(getContext());
            dataBinding.lineContainer.addView(view);
            dataBinding.lineContainer.requestLayout();
            viewsByIp.put(message.port.getIp(), view);
        }
        // Only this IP's view receives the new maxDelay. Views for other IPs keep the scale from
        // their own last update until their next sample arrives.
        view.setLine(line, maxDelay);
        dataBinding.setMaxDelay((int) maxDelay);

        // The list is built from HashMap values, so row order follows the map rather than arrival
        // order and can shift as IPs are added.
        List<StatisticalLine> tempLinesArray = new ArrayList<>(linesByIp.values());

        serverAdapter.setDatas(tempLinesArray);
        //更新列表。
        dataBinding.serverList.requestLayout();
        AppLog.INSTANCE.log("StatisticalParent", "mServerAdapter.getDatas() = " + serverAdapter.getDatas().size());
    }

    /**
     * Empties only linesByIp, leaving viewsByIp, the container's views and the adapter list as
     * they were. A later sample for a known IP builds a fresh line, with colours counted from
     * index 0 again, but reuses the existing view.
     */
    public void clearLines() {
        linesByIp.clear();
        invalidate();
    }

    public StatisticalParentBinding getDataBinding() {
        return dataBinding;
    }

    /**
     * port must be non-null, since its city is read straight away. The flags are updated on a
     * background thread, and the adapter is notified afterwards on the UI thread.
     */
    public void setCurrServer(Port port) {
        currentPort = port;

        dataBinding.setCity(port.getCity());

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Walks the list last passed to the adapter through setDatas in updateDelay.
                for (StatisticalLine line : serverAdapter.getDatas()) {
                    if (line.ip.equals(currentPort.getIp())) {
                        line.isCurrent = true;
                    } else {
                        line.isCurrent = false;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                AppLog.INSTANCE.log("StatisticalParent", "notifyDataSetChanged");
                serverAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * The ip and port of a clicked row, with the port taken from the line's business port.
     */
    public class ServerAddress {
        public String ip;
        public String port;

        public ServerAddress(String ip, String port) {
            this.ip = ip;
            this.port = port;
        }
    }

    private ChangePortCallback<ServerAddress> portChangeCallback;

    public void setOnChangePort(ChangePortCallback<ServerAddress> callBack) {
        portChangeCallback = callBack;
    }
}
