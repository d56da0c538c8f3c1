// Stand-in for CircleDialog: a DialogFragment showing a text or a list with positive/negative buttons.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CircleDialog {
    private CircleDialog() {
    }

    public static class Builder {
        private Object items;
        private OnLvItemClickListener itemClickListener;
        private String text;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private String positiveText, negativeText;
        private View.OnClickListener positiveListener, negativeListener;
        private final ButtonParams positiveParams = new ButtonParams();
        private final ButtonParams negativeParams = new ButtonParams();

        /** items is a List or an array; each item shows its toString(). */
        public Builder setItems(Object items, OnLvItemClickListener listener) {
            this.items = items;
            this.itemClickListener = listener;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            DialogFragmentImpl fragment = new DialogFragmentImpl();
            fragment.builder = this;
            fragment.setCancelable(cancelable);
            fragment.show(manager, "CircleDialog");
            return fragment;
        }
    }

    public static class DialogFragmentImpl extends DialogFragment {
        Builder builder;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A dialog recreated by the system has lost its builder.
            if (builder == null) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (builder == null) {
                return super.onCreateDialog(savedInstanceState);
            }
            AlertDialog.Builder b = new AlertDialog.Builder(requireContext());
            if (builder.text != null) {
                b.setMessage(builder.text);
            }
            if (builder.items != null) {
                List<Object> list = builder.items instanceof List ? new ArrayList<>((List<?>) builder.items)
                        : Arrays.asList((Object[]) builder.items);
                ListView listView = new ListView(requireContext());
                listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, list));
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    if (builder.itemClickListener == null || builder.itemClickListener.onItemClick(parent, view, position, id)) {
                        dismiss();
                    }
                });
                b.setView(listView);
            }
            if (builder.positiveText != null) {
                b.setPositiveButton(builder.positiveText, null);
            }
            if (builder.negativeText != null) {
                b.setNegativeButton(builder.negativeText, null);
            }
            AlertDialog dialog = b.create();
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            dialog.setOnShowListener(d -> {
                setUpButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.positiveListener, builder.positiveParams);
                setUpButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.negativeListener, builder.negativeParams);
            });
            return dialog;
        }

        /** A button click runs its listener, then closes the dialog. */
        private void setUpButton(Button button, View.OnClickListener listener, ButtonParams params) {
            if (button == null) {
                return;
            }
            if (params.textColor != 0) {
                button.setTextColor(params.textColor);
            }
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            });
        }
    }
}
