/* Stand-in for the SlideBottomLayout library (not served here): a plain layout that holds its
 * one child. */
package com.qingmei2.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SlideBottomLayout extends LinearLayout {
    public SlideBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
