// Stand-in for the unserved PlaceHolderView library: the PlaceHolderView kind used for long lists.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;

public class InfinitePlaceHolderView extends PlaceHolderView {
    public InfinitePlaceHolderView(Context context) {
        super(context);
    }

    public InfinitePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfinitePlaceHolderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
