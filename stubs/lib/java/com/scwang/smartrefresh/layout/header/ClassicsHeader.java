// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls, handed on to the 2.x stand-in.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
