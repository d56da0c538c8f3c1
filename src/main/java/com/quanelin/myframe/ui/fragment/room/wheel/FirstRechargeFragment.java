/*
 * A bottom-anchored, full-width dialog whose image button opens RechargeActivity and then closes
 * the dialog. onCreateView wires the click, onStart places the window once it exists, and show
 * detaches a prior copy of this instance before showing it.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

/**
 * 首充弹窗，点击跳转充值
 */
public class FirstRechargeFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View initView = inflater.inflate(R.layout.fragment_first_recharge, container);

        TextView tv_active = initView.findViewById(R.id.first_text);
        ImageView imgRecharge = initView.findViewById(R.id.jump_to_recharge);
        imgRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is launched first, while the fragment is still attached to its
                // activity, and only then is the dialog closed.
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                dismiss();
            }
        });


        return initView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart, so the dialog window exists. Matching the parent width
        // with bottom gravity makes the dialog span the screen at its bottom edge, and the
        // transparent background lets the layout's own shape show.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(com.fanwe.library.R.color.transparent)));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // Queues removal of this instance in its own transaction before super.show adds it again,
        // so an instance that is still attached is not rejected as already added.
        fragmentTransaction.remove(this).commit();
        super.show(manager, tag);
    }
}
