/*
 * Base dialog whose window is set fullscreen, anchored to the bottom, given the main menu
 * animation style, zero decor padding, a transparent background and a hidden navigation bar.
 */
package com.quanelin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.keswe.hjhsstwo.R;

import ru.oleg543.utils.Window;

public class CommonDialog extends Dialog {


    public CommonDialog(Context context, int themeResId) {
        super(context, R.style.dialog);
        // init runs inside the constructor, so subclasses already have these window settings
        // before their own setup.
        init();
    }

    private void init() {
        // Window here is the imported ru.oleg543.utils helper, not android.view.Window, hence the
        // qualified name below.
        Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        android.view.Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

}
