package com.evrozo.meet.tagcloud;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The review screen's tag rows: each row is as tall as its tallest tag. */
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
}
