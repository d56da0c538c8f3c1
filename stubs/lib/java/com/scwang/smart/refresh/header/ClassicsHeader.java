// Stand-in for SmartRefreshLayout 2.x (the served build targets the old support library, not androidx): only the members this app calls.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The text stays fixed here, unlike the library header, which changes it with the refresh state.
 */
public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("下拉刷新");
    }
}
