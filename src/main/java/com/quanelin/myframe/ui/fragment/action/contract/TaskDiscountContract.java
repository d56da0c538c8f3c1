/*
 * Contract used by TaskDiscountFragment. Each of the three presenter requests has its own success
 * and error method on the view: the task list, joining a game, and claiming a task reward.
 */
package com.quanelin.myframe.ui.fragment.action.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ActivityTaskListBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.parme.GameIdParme;

public interface TaskDiscountContract {
    interface View extends BaseMvpCallback {
        /**
         * Pairs with getActivityTaskList, which is also called again after a successful reward.
         */
        void httpCallback(ActivityTaskListBean bean);

        void httpError(String msg);

        /**
         * Pairs with joinGame; on success the bean carries the URL to open.
         */
        void httpJoinGameCallback(GameJoinBean bean);

        void httpJoinGameError(String msg);

        /**
         * Pairs with getTaskReward; only the code and message of the BaseModel are read by the
         * fragment.
         */
        void httpTaskRewardCallback(BaseModel model);

        void httpTaskRewardError(String msg);

    }

    interface Presenter{
       public void getActivityTaskList(GameIdParme gameIdParme);
       public void joinGame(GameIdParme gameId);
       public void getTaskReward(GameIdParme gameIdParme);
    }
}
