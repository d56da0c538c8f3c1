// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls, handed on to the 2.x stand-in.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {
    public ClassicsFooter(Context context) {
        super(context);
    }
}
