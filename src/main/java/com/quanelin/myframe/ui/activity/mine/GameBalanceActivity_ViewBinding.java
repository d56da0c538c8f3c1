/*
 * Binds GameBalanceActivity's header title, list and refresh layout to its fields and sends the
 * back view's clicks to onClick, then releases both on unbind. The back view has no field on the
 * activity. It is held only in backView so that unbind can detach its listener.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameBalanceActivity_ViewBinding implements Unbinder
{
	
	private GameBalanceActivity target;
	
	private View backView;
	
	public GameBalanceActivity_ViewBinding(GameBalanceActivity activity)
	{
		this(activity, activity.getWindow().getDecorView());
	}
	
	public GameBalanceActivity_ViewBinding(final GameBalanceActivity target, View source)
	{
		this.target = target;
		target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
		target.smartRefresh =
			Utils.findRequiredViewAsType(
				source,
				R.id.smart_refresh,
				"field 'smartRefresh'",
				SmartRefreshLayout.class
				
				
			);
		// The message names only the method, because no field receives this view.
		View found = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		
		this.backView = found;
		// The debouncing listener ignores repeat clicks until it re-enables, so a double tap
		// finishes the activity once.
		found.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onClick();
			}
		});
	}
	
	@Override
	public void unbind()
	{
		GameBalanceActivity target = this.target;
		if (target == null)
		{
			int unused = 7	
								& 4;
			// Reached only on a second unbind, because the first call sets target to null.
			throw new IllegalStateException("Bindings already cleared.");
		} else
		{
			this.target = null;
			target.headTitle = null;
			target.recycler = null;
			target.smartRefresh = null;
			// Clearing the listener stops a later tap from calling onClick on an unbound activity.
			this.backView.setOnClickListener(null);
			this.backView = null;
		}
	}
}
