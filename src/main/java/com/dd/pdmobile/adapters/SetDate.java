/*
 * Turns an EditText into a date field: gaining focus opens a DatePickerDialog seeded from an
 * internal Calendar, and picking a date writes it back as dotted day.month.year text. The
 * constructors register the instance as the field's focus listener and can seed the Calendar from
 * existing text. Each pick updates the Calendar, so the next dialog opens on the date chosen last.
 * Both cancelling and choosing clear the focus, so the next focus gain opens the dialog again.
 */
package com.dd.pdmobile.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SetDate implements View.OnFocusChangeListener, DatePickerDialog.OnDateSetListener {

    /**
     * The date shown when the dialog opens; it starts at the current time unless the constructor
     * text parses.
     */
    private Calendar myCalendar;
    private EditText editText;
    private Context ctx;

    public SetDate(EditText editText, Context ctx) {
        this(editText, ctx, null);
    }

    /**
     * text must use the same dotted day.month.year form. Text that fails to parse is only logged,
     * which leaves the Calendar at the current time and the field empty of that text.
     */
    public SetDate(EditText editText, Context ctx, String text) {
        this.editText = editText;
        this.editText.setOnFocusChangeListener(this);
        myCalendar = Calendar.getInstance();
        this.ctx = ctx;
        // If text is set try to parse date
        if (text != null && !text.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd'.'MM'.'yyyy", Locale.GERMAN);
            try {
                Date date = sdf.parse(text);
                myCalendar.setTime(date);
                this.editText.setText(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasfocus) {

        if (hasfocus) {

            Log.d("hasFocus", "hasFocus111");

            DatePickerDialog frag = new DatePickerDialog(
                    ctx,
                    this,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
            );

            // Clearing focus on cancel lets the next tap on the field fire onFocusChange with
            // hasfocus true again.
            frag.setOnCancelListener(dialog -> editText.clearFocus());
            frag.show();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd'.'MM'.'yyyy", Locale.GERMAN);
        // The picker's month is zero-based, which matches Calendar.MONTH, so no offset is needed.
        // The time-of-day fields keep their previous values.
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, month);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        editText.setText(sdf.format(myCalendar.getTime()));
        editText.clearFocus();
    }

}
