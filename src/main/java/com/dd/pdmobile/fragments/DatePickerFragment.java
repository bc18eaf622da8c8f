package com.dd.pdmobile.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class DatePickerFragment extends DialogFragment 
{

 private int year;
 private int month;
 private int day;
 DatePickerDialog.OnDateSetListener ondateSet;
 
 public DatePickerFragment() 
 {
  
 }

 public void setCallBack(DatePickerDialog.OnDateSetListener ondate) 
 {
  ondateSet = ondate;
 }
 
 /**
  * Values are copied here, not in onCreateDialog. The month is zero-based as in Calendar and
  * DatePicker.
  */
 public void setArguments(Bundle args) 
 {
  super.setArguments(args);
 
   year = args.getInt("year");
   month = args.getInt("month");
   day = args.getInt("day");
 }

 @Override
 public void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);
  // Recreated by the system (rotation, restore) the fragment has no callback, so a picked date
  // would be lost: it closes instead, and the date field opens a new picker.
  if (ondateSet == null)
  {
   setShowsDialog(false);
   dismissAllowingStateLoss();
  }
 }

 @Override
 public Dialog onCreateDialog(Bundle savedInstanceState) 
 {
  // The chosen date is delivered to the callback set through setCallBack.
  return new DatePickerDialog(getActivity(), ondateSet, year, month, day);
 }
}
