/*
 * Turns an EditText into a 24-hour time field: when the field gains focus a TimePickerDialog
 * opens, and the chosen time is written as zero-padded "HH:mm" before the field loses focus. The
 * constructor registers the instance as the field's focus listener.
 */
package com.dd.pdmobile.adapters;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import java.util.Calendar;

public class SetTime implements View.OnFocusChangeListener,TimePickerDialog.OnTimeSetListener{

    /**
     * Set once at construction and never updated afterwards, so every dialog starts at the
     * construction time rather than at the last picked time.
     */
    private Calendar myCalendar;
    private EditText editText;
    private Context ctx;

    public SetTime(EditText editText, Context ctx){

        this.editText = editText;
        this.editText.setOnFocusChangeListener(this);
        myCalendar = Calendar.getInstance();
        this.ctx = ctx;
    }

    @Override
    public void onFocusChange(View v, boolean hasfocus){

        if (hasfocus) {
            int currentHour = myCalendar.get(Calendar.HOUR_OF_DAY);
            int currentMinute = myCalendar.get(Calendar.MINUTE);

            TimePickerDialog mTimePicker;
            mTimePicker = new TimePickerDialog(ctx, this, currentHour, currentMinute, true);
            mTimePicker.show();
        }

    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String strMin, strHour;

        // Single digits get a leading zero, so hour 7 and minute 5 become "07:05".
        strMin = Integer.toString(minute);
        if(strMin.length() == 1){
            strMin = "0"+strMin;
        }

        strHour = Integer.toString(hourOfDay);
        if(strHour.length() == 1){
            strHour = "0"+strHour;
        }

        editText.setText(strHour+":"+strMin);
        editText.clearFocus();

    }

}
