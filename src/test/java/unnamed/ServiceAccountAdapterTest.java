/*
 * Creates the adapter with a click lambda, gives it one entry parsed from JSON, then creates and
 * binds the holder directly with no RecyclerView, and checks the bound views and the click.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.vallenix.android.im.conversation.serviceaccount.ServiceAccountEntry;
import com.vallenix.android.im.databinding.ImConversationItemViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The service-account row of the conversation list: its name, latest message, a "today" time,
 * the red dot for unread messages, and a tap handing the entry back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServiceAccountAdapterTest {

    @Test
    public void rowShowsEntryAndClicksThrough() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The current time as latestMsgTime makes the row show the "today" prefix, and a non-zero
        // unreadCount of 2 is expected to show the red dot.
        ServiceAccountEntry entry = new Gson().fromJson("{\"name\":\"班主任\",\"latestMsg\":\"明天开课\",\"latestMsgTime\":"
                + System.currentTimeMillis() + ",\"unreadCount\":2}", ServiceAccountEntry.class);
        AtomicReference<ServiceAccountEntry> clicked = new AtomicReference<>();
        ServiceAccountAdapter adapter = new ServiceAccountAdapter(e -> {
            clicked.set(e);
            // Returns Unit because the listener is a Kotlin function type.
            return kotlin.Unit.INSTANCE;
        });
        adapter.setServiceAccount(entry);

        FrameLayout parent = new FrameLayout(activity);
        // The FrameLayout is only the parent to inflate against; view type 0 is passed.
        BindingViewHolder<ImConversationItemViewBinding> holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);

        assertEquals(1, adapter.getItemCount());
        assertEquals("班主任", holder.binding.name.getText().toString());
        assertEquals("明天开课", holder.binding.message.getText().toString());
        assertTrue(holder.binding.time.getText().toString().startsWith("今天 "));
        assertEquals(View.VISIBLE, holder.binding.redDot.getVisibility());
        holder.binding.getRoot().performClick();
        // assertSame: the very instance given to setServiceAccount must come back, not a copy.
        assertSame(entry, clicked.get());
    }
}
