package com.dd.pdmobile.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.dd.pdmobile.R;

public class LogoutHelper extends AsyncTask<Object, Void, String []> {
    @SuppressLint("StaticFieldLeak")
    private Activity mActivity;
    private ProgressDialog mDialog1;

    public LogoutHelper(Activity myActivity) {
        this.mActivity = myActivity;
    }

    protected void onPostExecute(final String[] result) {
        super.onPostExecute(result);
        if (mDialog1.isShowing()) {
            mDialog1.dismiss();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        mDialog1 = new ProgressDialog(mActivity);
        mDialog1.setCanceledOnTouchOutside(false);
        mDialog1.setMessage(mActivity.getResources().getString(R.string.SieWerdenAbgemeldet));
        mDialog1.show();

    }

    @Override
    protected String[] doInBackground(Object... params) {
        // AsyncTask does this in the background
        boolean deviceLogout = (boolean) params[0];

        BackgroundHelper.logoutProcedure(mActivity, BackgroundHelper.getUserRoleConfirmed(mActivity), deviceLogout);

        return null;
    }
}
