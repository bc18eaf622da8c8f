/*
 * Reads theme settings (style name, logo, background image and colours) from tbl_Config through
 * PDMobileConfigSQL, and applies colours and images to Android views. Each getter opens its own
 * config connection, reads one ConfigValue by ConfigName and closes it again, so the getters need
 * no call order, but each one is a separate database read. The setters treat a colour of 0 as
 * unset: most of them substitute a fixed app colour resource, while setLinearLayoutColor and
 * setTextViewBG then leave the view unchanged. Every setter returns the object it was given, so a
 * call can be used inline.
 */
package com.dd.pdmobile.helper;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.fab.FloatingActionButton;
import com.dd.pdmobile.libs.fab.FloatingActionMenu;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.tabs.TabLayout;

public class DesignHelper
{
    static Activity mAct;
    private static PDMobileConfigSQL PDMobileConfigSQL;

    //==========================================//
    //======= Funktionen und GET Methoden ======//
    /*
        getAppStyleName()
        getAppLogo()
        getAppBG()
        getColor()
     */
    //==========================================//
    public static String getAppStyleName(Activity mAct)
    {
        PDMobileConfigSQL configSQL = new PDMobileConfigSQL(mAct);
        configSQL.open();

        // The raw config value is returned with no fallback when the key is missing.
        String tmpStyleName = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='colorStyleName'");
        configSQL.close();

        return tmpStyleName;
    }

    public static Bitmap getAppLogo(Activity mAct)
    {
        PDMobileConfigSQL configSQL = new PDMobileConfigSQL(mAct);
        configSQL.open();

        String tmpLogoData = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='LogoData'");
        configSQL.close();

        // The bundled logo is decoded first, so an empty config value still yields an image.
        // BitmapFactory.decodeByteArray returns null for bytes that are not an image, so a bad
        // stored value gives null rather than the bundled logo.
        Bitmap imageLogo = BitmapFactory.decodeResource(mAct.getResources(), R.drawable.app_logo_login);

        if(!tmpLogoData.equals(""))
        {
            byte[] encodeByte = Base64.decode(tmpLogoData, Base64.DEFAULT);
            imageLogo = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        }

        return imageLogo;
    }

    public static Bitmap getAppBG(Activity mAct)
    {
        PDMobileConfigSQL configSQL = new PDMobileConfigSQL(mAct);
        configSQL.open();

        String tmpBGData = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='BgData'");
        configSQL.close();

        // Uses the same fallback pattern as getAppLogo: the bundled background is used unless
        // BgData holds Base64 image bytes.
        Bitmap backgroundImage = BitmapFactory.decodeResource(mAct.getResources(), R.drawable.background);

        if(!tmpBGData.equals(""))
        {
            byte[] encodeByte = Base64.decode(tmpBGData, Base64.DEFAULT);
            backgroundImage = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        }

        return backgroundImage;
    }

    public static int getColor(Activity mAct, String colorCode)
    {
        PDMobileConfigSQL configSQL = new PDMobileConfigSQL(mAct);
        configSQL.open();

        // colorCode is the ConfigName key, such as "colorPrimary", and is inserted directly into
        // the condition text.
        String tmpColorCode = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='"+colorCode+"'");
        configSQL.close();

        int tmpColor = 0;

        try {
            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour name. Any
            // failure leaves 0, and fully transparent "#00000000" also parses to 0.
            tmpColor = Color.parseColor(tmpColorCode);
        } catch (Exception e) {
            System.out.println("Exception: " + e.getMessage());
        }

        if(tmpColor == 0)
        {
            if(colorCode.equals("colorPrimary")) {
                mAct.getColor(R.color.green);
            }else {
                mAct.getColor(R.color.darkgray);
            }
        }

        // A 0 result is what the setters below treat as unset and replace with their own default.
        return tmpColor;
    }

    //==========================================//
    //======= Statusbar Funktionen =============//
    //==========================================//
    public static void setStatusbarColor(Activity mAct, int color)
    {
        if(color != 0)
        {
            Window window = mAct.getWindow();
            // The window must draw system bar backgrounds and must not be translucent for
            // setStatusBarColor to take effect. The fallback is darkergreen, not the dd_green used
            // by the other setters.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
        else {
            Window window = mAct.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mAct, R.color.darkergreen));
        }
    }

    //==========================================//
    //======= FTB Funktionen ====================//
    //==========================================//
    public static FloatingTextButton setFTButtonColor(Activity mAct, int color, FloatingTextButton ftb)
    {
        if(color != 0)
        {
            // The fallback for 0 is dd_green.
            ftb.setBackgroundColor(color);
        }else {
            ftb.setBackgroundColor(ContextCompat.getColor(mAct, R.color.dd_green));
        }

        return ftb;
    }

    //==========================================//
    //======= FAB Funktionen ===================//
    //==========================================//
    public static FloatingActionButton setFAButtonColor(Activity mAct, int color, FloatingActionButton fab)
    {
        if(color != 0)
        {
            // The same colour goes to both setters, so the background and the normal state match.
            fab.setBackgroundColor(color);
            fab.setColorNormal(color);
        }else {
            fab.setBackgroundColor(ContextCompat.getColor(mAct, R.color.dd_green));
            fab.setColorNormal(ContextCompat.getColor(mAct, R.color.dd_green));
        }

        return fab;
    }

    public static com.google.android.material.floatingactionbutton.FloatingActionButton setFAButtonColor2(Activity mAct, int color, com.google.android.material.floatingactionbutton.FloatingActionButton fab)
    {
        if(color != 0)
        {
            // A single-colour ColorStateList gives every button state the same tint.
            fab.setBackgroundTintList(ColorStateList.valueOf(color));
        }else {
            fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mAct, R.color.dd_green)));
        }

        return fab;
    }

    public static FloatingActionMenu setFAMColor(Activity mAct, int color, FloatingActionMenu fam)
    {
        if(color != 0)
        {
            // Only the normal colour of the menu button is set.
            fam.setMenuButtonColorNormal(color);
        }else {
            fam.setMenuButtonColorNormal(ContextCompat.getColor(mAct, R.color.dd_green));
        }

        return fam;
    }

    //==========================================//
    //======= Actionbar Funktionen =============//
    //==========================================//
    public static ActionBar setActionbarColor(Activity mAct, int color, ActionBar actionBar)
    {
        if(color != 0)
        {
            // A new ColorDrawable is created on each call, so the bar does not share a drawable
            // with other views.
            actionBar.setBackgroundDrawable(new ColorDrawable(color));
        }else {
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mAct, R.color.dd_green)));
        }

        return actionBar;
    }

    //==========================================//
    //======= Tablayout Funktionen =============//
    //==========================================//
    public static TabLayout setTabLayoutColor(Activity mAct, int color, TabLayout tabLayout)
    {
        if(color != 0)
        {
            // The fallback for 0 is dd_green.
            tabLayout.setBackgroundColor(color);
        }else {
            tabLayout.setBackgroundColor(ContextCompat.getColor(mAct, R.color.dd_green));
        }

        return tabLayout;
    }

    //==========================================//
    //======= Layout Funktionen =================//
    //==========================================//
    public static LinearLayout setLinearLayoutBG(Activity mAct, Bitmap bgImage, LinearLayout layout)
    {
        // Wrapping the bitmap with the activity's Resources lets BitmapDrawable scale it for the
        // screen density. The bitmap usually comes from getAppBG.
        layout.setBackground(new BitmapDrawable(mAct.getResources(), bgImage));
        return layout;
    }

    public static RelativeLayout setRelativeLayoutBG(Activity mAct, Bitmap bgImage, RelativeLayout layout)
    {
        // Works the same as setLinearLayoutBG, for a RelativeLayout.
        layout.setBackground(new BitmapDrawable(mAct.getResources(), bgImage));
        return layout;
    }

    public static LinearLayout setLinearLayoutColor(Activity mAct, int color, LinearLayout layout)
    {
        // With 0 there is no fallback, and the layout keeps its current background.
        if(color != 0)
        {
            layout.setBackgroundColor(color);
        }

        return layout;
    }

    //==========================================//
    //======= GD Funktionen =====================//
    //==========================================//
    public static GradientDrawable setGradientDrawableColor(Activity mAct, int color, GradientDrawable gradientDrawable)
    {
        if(color != 0)
        {
            // setColor changes the given drawable in place, so every view that shares this
            // drawable instance shows the new colour.
            gradientDrawable.setColor(color);
        }else {
            gradientDrawable.setColor(ContextCompat.getColor(mAct, R.color.dd_green));
        }

        return gradientDrawable;
    }

    //==========================================//
    //======= Textview Funktionen ===============//
    //==========================================//
    public static TextView setTextViewBG(Activity mAct, int color, TextView textView)
    {
        // With 0 there is no fallback, and the current background stays.
        if(color != 0)
        {
            textView.setBackgroundColor(color);
        }

        return textView;
    }

    public static TextView setTextViewColor(Activity mAct, int color, TextView textView)
    {
        if(color != 0)
        {
            textView.setTextColor(color);
        }else {
            // The fallback is the darker dd_green_darker, not dd_green.
            textView.setTextColor(ContextCompat.getColor(mAct, R.color.dd_green_darker));
        }

        return textView;
    }

    //==========================================//
    //======= SwipeRefreshLayout Funktionen ====//
    //==========================================//
    public static SwipeRefreshLayout setSwipesetProgressBackgroundColor(Activity mAct, int color, SwipeRefreshLayout swipeRefreshLayout)
    {
        if(color != 0)
        {
            // Colours the circle behind the refresh spinner, with dd_green as the fallback for 0.
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(color);
        }else {
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mAct, R.color.dd_green));
        }

        return swipeRefreshLayout;
    }
}
