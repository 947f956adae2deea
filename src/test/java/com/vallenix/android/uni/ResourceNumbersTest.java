package com.vallenix.android.uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.im.databinding.ImPhraseListItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The numbers of the first commit's R tables (gwy/mkjxk/R$layout.java, R$id.java, tiku's R$bool.java,
 * ...) still name the same resources: res/values/public.xml pins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ResourceNumbersTest {

    @Test
    public void firstCommitNumbersNameTheirResources() {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        assertEquals("ALT", res.getResourceEntryName(2131361792));
        assertEquals("recommend_text", res.getResourceEntryName(0x7f0a1458));
        assertEquals("mkds_enroll_list_recommend_item", res.getResourceEntryName(2131559654));
        assertEquals("layout", res.getResourceTypeName(2131559654));
        // appcompat defines this one; the table's number is pinned where appcompat defines it
        assertEquals("abc_action_bar_embed_tabs", res.getResourceEntryName(0x7f050000));

        View root = LayoutInflater.from(app).inflate(2131559654, null);
        assertTrue(root.findViewById(0x7f0a1458) instanceof TextView);
    }

    @Test
    public void bindingInflatesItsLayout() {
        // im/R$layout.java and im/R$id.java of the first commit: im_phrase_list_item 2131559074, title 2131368656
        assertEquals(2131559074, com.vallenix.android.im.R.layout.im_phrase_list_item);
        ImPhraseListItemBinding binding =
                ImPhraseListItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(2131368656, binding.title.getId());
    }
}
