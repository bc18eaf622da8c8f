/*
 * Shows a 24-hour time picker preset from its arguments. setArguments copies hour, minute, title
 * and message out of the bundle into fields, and onCreateDialog builds the TimePickerDialog from
 * those fields with the listener given to setCallBack.
 */
package com.dd.pdmobile.fragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class TimePickerFragment extends DialogFragment 
{

 private int hour;
 private int minute;
 private CharSequence message;
 private CharSequence title;
 TimePickerDialog.OnTimeSetListener ontimeSet;
 
 public TimePickerFragment() 
 {
  
 }

 public void setCallBack(TimePickerDialog.OnTimeSetListener ontime) 
 {
  ontimeSet = ontime;
 }
 
 public void setArguments(Bundle args) 
 {
  super.setArguments(args);
 
   // Missing keys read as 0 for hour and minute and as null for title and message.
   hour = args.getInt("hour");
   minute = args.getInt("minute");
   title = args.getCharSequence("title");
   message = args.getCharSequence("message");
  
  
 }
 @Override
 public Dialog onCreateDialog(Bundle savedInstanceState) 
 {
  
  TimePickerDialog _time = new TimePickerDialog(getActivity(),
                ontimeSet, hour, minute,  true);
  _time.setTitle(title);
  _time.setMessage(message);
  
  return _time;
 }
}
