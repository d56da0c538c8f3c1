// Stand-in for SmartRefreshLayout 2.x (the served build targets the old support library, not androidx): only the members this app calls.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The text stays fixed here, unlike the library footer, which changes it with the load-more state.
 */
public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("上拉加载更多");
    }
}
