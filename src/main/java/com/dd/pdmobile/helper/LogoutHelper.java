/*
 * Logs the user out on a background thread while a non-cancelable progress dialog covers the
 * activity. onPreExecute creates and shows the dialog on the UI thread before doInBackground runs
 * the logout, and onPostExecute relies on that order when it dismisses the dialog.
 */
package com.dd.pdmobile.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.dd.pdmobile.R;

public class LogoutHelper extends AsyncTask<Object, Void, String []> {
    @SuppressLint("StaticFieldLeak")
    private Activity mActivity;
    private ProgressDialog mDialog;

    public LogoutHelper(Activity myActivity) {
        this.mActivity = myActivity;
    }

    protected void onPostExecute(final String[] result) {
        super.onPostExecute(result);
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        mDialog = new ProgressDialog(mActivity);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setMessage(mActivity.getResources().getString(R.string.SieWerdenAbgemeldet));
        mDialog.show();

    }

    @Override
    protected String[] doInBackground(Object... params) {
        // AsyncTask does this in the background
        boolean deviceLogout = (boolean) params[0];

        // execute() must be given a Boolean as its first argument. A missing or null value fails
        // when params[0] is cast and unboxed.
        BackgroundHelper.logoutProcedure(mActivity, BackgroundHelper.getUserRoleConfirmed(mActivity), deviceLogout);

        return null;
    }
}
