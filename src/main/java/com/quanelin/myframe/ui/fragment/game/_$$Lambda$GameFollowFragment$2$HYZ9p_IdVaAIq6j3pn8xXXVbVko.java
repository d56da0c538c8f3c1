/*
 * A Runnable that keeps a GameFollowFragment$2 instance and, when run, calls that instance's
 * _lambda$onItemClick$0$GameFollowFragment$2 method.
 */
package com.quanelin.myframe.ui.fragment.game;

public final class _$$Lambda$GameFollowFragment$2$HYZ9p_IdVaAIq6j3pn8xXXVbVko implements Runnable {
    public final GameFollowFragment$2 f$0;

    public _$$Lambda$GameFollowFragment$2$HYZ9p_IdVaAIq6j3pn8xXXVbVko(GameFollowFragment$2 listener) {
        this.f$0 = listener;
    }

    @Override
    public final void run() {
        this.f$0._lambda$onItemClick$0$GameFollowFragment$2();
    }
}
