package com.zenletia.galtabex.lesson.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The order screen a course page opens instead of a new purchase while the user has an order
 * waiting for payment (LiveEventBus.getPendingOrderLiveData): it names the goods ("goods_id")
 * and says the order must be paid or closed first; its button closes it.
 */
public class OrderLessonActivity extends AppCompatActivity {

    public static final String GOODS_ID_KEY = "goods_id";

    public static void start(Activity activity, int goodsId) {
        Intent intent = new Intent(activity, OrderLessonActivity.class);
        intent.putExtra(GOODS_ID_KEY, goodsId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(48, 48, 48, 48);
        TextView message = new TextView(this);
        message.setTextColor(Color.BLACK);
        message.setGravity(Gravity.CENTER);
        message.setText("商品 " + getIntent().getIntExtra(GOODS_ID_KEY, 0) + " 有一笔待支付的订单，请先完成支付或取消订单");
        root.addView(message);
        TextView close = new TextView(this);
        close.setTextColor(Color.BLACK);
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, 48, 0, 0);
        close.setText("知道了");
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }
}
