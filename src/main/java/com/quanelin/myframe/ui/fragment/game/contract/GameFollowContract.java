/*
 * Defines the presenter and view for two requests that each take a GameIdParme, fetching a game
 * list and joining a game, with the view holding a success and an error callback for each.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;

public interface GameFollowContract {
    interface View extends BaseMvpCallback {
        void httpCallback(GameListBean body);

        void httpError(String err);

        void httpJoinGameCallback(GameJoinBean body);

        void httpJoinGameError(String err);
    }

    interface Presenter {
        void getGameList(GameIdParme gameFollowParme);

        void joinGame(GameIdParme gameFollowParme);
    }
}
