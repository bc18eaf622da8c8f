/*
 * Shows layout_activity_receive and returns true from onCreateOptionsMenu without adding any
 * items, so the options menu has nothing to display.
 */
package com.dd.pdmobile.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import com.dd.pdmobile.R;

import org.json.JSONObject;

public class ReceiveActivity extends Activity
{
    TextView name, deal, address, valid;
    JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_receive);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return true;
    }

}
