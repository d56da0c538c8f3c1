/*
 * Full-width dialog anchored to the bottom of the screen that hosts one child screen chosen by an
 * integer type: 1 embeds the turntable and 2 the skin screen. The type travels in the arguments
 * bundle and is read back when the view is created. It decides which child fragment is added to
 * the dialog's layout container through the child fragment manager. onStart then restyles the
 * dialog window, and show first removes this fragment from the given manager before the normal
 * show.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.keswe.hjhsstwo.R;

public class TurntableDialogFragment extends DialogFragment {


    private     TurntableFragment turntableFragment;

    private   SkinFragment skinFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private int type;
    public TurntableDialogFragment() {
    }

    /**
     * The type is also put into the arguments because Android recreates fragments through the
     * no-argument constructor and restores only the bundle; onCreateView reads the type from
     * there.
     */
    public TurntableDialogFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container ,Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_turntabledialog, container, false);
        fragmentManager =getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Any other type adds no child, which leaves the inflated layout empty, and the empty
        // transaction is still committed.
        if (type == 1){
            turntableFragment =  new TurntableFragment();
            fragmentTransaction.add(R.id.layout,turntableFragment);
        }else if (type == 2){
            skinFragment =  new SkinFragment();
            fragmentTransaction.add(R.id.layout,skinFragment);
        }
        fragmentTransaction.commit();
        return view;
    }

    /**
     * 在Fragment显示到用户上时调用
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params =  window.getAttributes();
        // MATCH_PARENT width together with bottom gravity stretches the dialog along the bottom
        // edge of the screen. The transparent background then lets the hosted layout's own shape
        // show.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置dialog的位置在底部
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        //设置dialog的背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Removing first takes out a copy of this fragment that the manager still holds before
        // show adds it again under the given tag.
        manager.beginTransaction().remove(TurntableDialogFragment.this).commit();
        super.show(manager, tag);
    }
}
