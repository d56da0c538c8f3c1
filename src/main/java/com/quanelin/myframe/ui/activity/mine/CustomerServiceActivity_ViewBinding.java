/*
 * Finds the five views of CustomerServiceActivity by id and stores them in its package-visible
 * fields, then clears them on unbind. The one-argument constructor searches the window's decor
 * view. findRequiredViewAsType fails with a message naming the field when a view is missing or has
 * another type.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder
{
	private CustomerServiceActivity target;
	
	public CustomerServiceActivity_ViewBinding(CustomerServiceActivity activity)
	{
		this(activity, activity.getWindow().getDecorView());
	}
	
	public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source)
	{
		this.target = target;
		target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
		target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
		target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", TextView.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
	}
	
	@Override
	public void unbind()
	{
		// unbind sets target to null on its first call, so a second call takes the throwing
		// branch.
		CustomerServiceActivity target = this.target;
		if (target == null)
		{
			
			int unused = 7	
				
				
				^ 5;
			throw new IllegalStateException("Bindings already cleared.");
		} else
		{
			this.target = null;
			target.back = null;
			target.headTitle = null;
			target.headRight = null;
			target.tabLayout = null;
			target.viewPager = null;
		}
	}
}
