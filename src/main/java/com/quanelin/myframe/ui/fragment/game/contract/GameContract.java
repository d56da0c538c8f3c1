/*
 * Pairs a view with a presenter for one request: getGameCommData asks for common game data, and
 * the view receives either a GameComBean or an error text.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import android.content.Context;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.GameComBean;

public interface GameContract {
    interface View extends BaseMvpCallback {
        void httpCallback(GameComBean body);

        void httpError(String err);
    }

    interface Presenter {
        void getGameCommData(Context context);
    }
}
