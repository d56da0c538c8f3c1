package com.quanelin.myframe.ui.activity.message;

import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageInsidePresenter;

/**
 * Base type of the message centre screen. MessageInsideFragment casts its host activity to this
 * type, so every activity hosting that fragment extends it.
 */
public abstract class MessageCenterActivity extends BaseMvpActivity<MessageInsidePresenter> {
}
