/*
 * Binds FollowAnchorActivity's views by id and wires the back view to its onClick, then undoes
 * both on unbind. The back view is looked up once and serves both as the back field and as the
 * click source. It is kept in backView so that unbind can detach the listener.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class FollowAnchorActivity_ViewBinding implements Unbinder
{
	private FollowAnchorActivity target;
	
	private View backView;
	
	public FollowAnchorActivity_ViewBinding(FollowAnchorActivity activity)
	{
		this(activity, activity.getWindow().getDecorView());
	}
	
	public FollowAnchorActivity_ViewBinding(final FollowAnchorActivity target, View source)
	{
		this.target = target;
		// The failure message names both the field and the method that depend on this view.
		View found = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
		target.back = Utils.castView(
			found,
			R.id.back,
			"field 'back'",
			ImageView.class
		);
		this.backView = found;
		
		// DebouncingOnClickListener ignores repeat clicks until it re-enables, so a quick double
		// tap calls onClick once.
		this.backView.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onClick();
			}
		});
		target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
		target.anchorRecycler = Utils.findRequiredViewAsType(source, R.id.anchor_recycler, "field 'anchorRecycler'", RecyclerView.class);
		target.layout = Utils.findRequiredViewAsType(source, R.id.layout22, "field 'layout'", LinearLayout.class);
	}
	
	@Override
	public void unbind()
	{
		
		FollowAnchorActivity target = this.target;
		if (target == null)
		{
			// Reached only when unbind is called a second time, because the first call sets target
			// to null.
			throw new IllegalStateException("Bindings already cleared.");
		} else
		{
			this.target = null;
			target.back = null;
			target.headTitle = null;
			target.anchorRecycler = null;
			target.layout = null;
			// Detaching the listener stops a later click from calling onClick on an activity whose
			// views were cleared.
			this.backView.setOnClickListener(null);
			this.backView = null;
		}
	}
}
