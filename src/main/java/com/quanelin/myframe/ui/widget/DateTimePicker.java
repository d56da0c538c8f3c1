/*
 * Opens a date dialog that starts at today's date and writes the chosen date into a TextView as
 * year-MM-dd. The context, dialogs, calendar and target TextView are static fields, so all
 * instances share them. The most recent init call therefore decides which TextView onDateSet
 * writes to.
 */
package com.quanelin.myframe.ui.widget;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.keswe.hjhsstwo.R;

import java.util.Calendar;

public class DateTimePicker implements DatePickerDialog.OnDateSetListener {
    private String dt = "";
    Integer themeId = AlertDialog.THEME_HOLO_LIGHT;
    private static Context context;
    private static TimePickerDialog pickerDialog;
    private static DatePickerDialog datePickerDialog;
    private static Calendar calendar;
    private static TextView editText;

    /**
     * init must run before onDateSet, because it stores the TextView that onDateSet writes to. The
     * dialog is shown before its buttons are recoloured, since AlertDialog only creates its
     * buttons when it is shown.
     */
    public void init(Context context, TextView editText) {
        calendar = Calendar.getInstance();
        this.editText = editText;
        this.context = context;
        datePickerDialog = new DatePickerDialog(this.context, AlertDialog.THEME_HOLO_LIGHT, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // -2 and -1 are the values of DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE.
        Button btn_negative = datePickerDialog.getButton(-2);
        btn_negative.setTextColor(Color.BLACK);
        Button btn_positive = datePickerDialog.getButton(-1);
        btn_positive.setTextColor(this.context.getResources().getColor(R.color.main_red));
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so 1 is added. Single digits get a leading zero, so
        // month 0 becomes "01" and day 9 becomes "09".
        String time = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth) + "";
        dt = "" + time;
        editText.setText(dt);
    }
}
