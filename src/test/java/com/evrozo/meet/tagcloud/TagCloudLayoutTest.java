package com.evrozo.meet.tagcloud;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The review screen's tags: each row is as tall as its tallest tag, and cleared tags go. */
@RunWith(RobolectricTestRunner.class)
public class TagCloudLayoutTest {

    @Test
    public void rowsTakeTheHeightOfTheirTallestTag() {
        TagCloudLayout cloud = new TagCloudLayout(RuntimeEnvironment.getApplication());
        int[] heights = {10, 50, 80};
        for (int h : heights) {
            View tag = new View(RuntimeEnvironment.getApplication());
            tag.setLayoutParams(new ViewGroup.LayoutParams(100, h));
            cloud.addView(tag);
        }
        // two 100px tags (and the 10px spacing) fit in 250px, the third wraps
        cloud.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        cloud.layout(0, 0, 250, cloud.getMeasuredHeight());
        assertEquals(50 + 5, cloud.getChildAt(2).getTop());
        assertEquals(50 + 5 + 80, cloud.getMeasuredHeight());
    }

    @Test
    public void clearedTagsLeaveNoTag() {
        TagCloudLayout cloud = new TagCloudLayout(RuntimeEnvironment.getApplication());
        List<String> tags = new ArrayList<>(Arrays.asList("技术娴熟", "耐心细致"));
        StringTagAdapter adapter = new StringTagAdapter(RuntimeEnvironment.getApplication(), tags);
        cloud.setAdapter(adapter);
        assertEquals(2, cloud.getChildCount());
        tags.clear(); // e.g. a star that has no tags
        adapter.notifyDataSetChanged();
        assertEquals(0, cloud.getChildCount());
    }
}
