/*
 * Reads appearance settings from the tbl_DesignInformation table and applies them to activities
 * and widgets: the theme style, the navigation drawer icon and row layout, the action bar look,
 * state-dependent nine-patch backgrounds for text fields, buttons and lists, and single-element
 * overrides. Each method puts a new PDDesignInformationSQL into the shared static field, opens it,
 * reads rows by ElementName with GetScalarValue and closes it. A widget is left as it is whenever
 * a setting comes back empty, a local file is missing or a resource name does not resolve. Image
 * settings hold a relative file name that PDMobileFileSupport resolves once a leading "/" is
 * added. Colour settings are strings passed to Color.parseColor.
 */
package com.dd.pdmobile.sync;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

public class PDMobileChangeDesign {
	
	/**
	 * Shared by every method: each call replaces it with a new helper, so between calls it refers
	 * to the last helper used.
	 */
	private static PDDesignInformationSQL PDDesignInformation;
	
	/**
	 * Picks which property ChangeDesignForElement changes, and each constant works only with
	 * certain widget types: BackgroundDrawable for RelativeLayout, BackgroundColor, TextColor and
	 * TextString for TextView, and SrcImage for ImageView.
	 */
	public static enum TypeOfElementToChange {
		   BackgroundDrawable, BackgroundColor,TextColor,TextString,SrcImage
		}
	
	/**
	 * Only low, medium and extra-high densities get their own name. Every other value, including
	 * high and anything above extra-high, falls through to "hdpi", so a densityDpi of 480 returns
	 * "hdpi".
	 */
	public static String getStringScreenSize(Activity activity) { //maps the screen density to a density folder name
        
        DisplayMetrics dm = activity.getApplicationContext().getResources().getDisplayMetrics();
        
        switch(dm.densityDpi) {
        	case DisplayMetrics.DENSITY_LOW:
        		return "ldpi";
        	case DisplayMetrics.DENSITY_MEDIUM:
        		return "mdpi";
        	case DisplayMetrics.DENSITY_XHIGH:
        		return "xhdpi";
        	default:
        		return "hdpi";	
        }
        
        
       
    }
	
	
	/**
	 * Applies the style named by the AppThemeName row to the activity. Activity.setTheme only
	 * affects views inflated after it, so this has to run before the content view is set.
	 */
	public static void ChangeTheme(Activity sender){
		
		try
		{ 
				PDDesignInformation = new PDDesignInformationSQL(sender.getApplicationContext()); 
				PDDesignInformation.open(); 
					
				String ThemeName=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='AppThemeName'");
		    		
					// An empty value means no theme is configured, and the activity keeps its
					// current theme.
					if(!ThemeName.isEmpty())
					{ 
						int resourceId = sender.getApplicationContext().getResources().getIdentifier(ThemeName, "style", sender.getApplicationContext().getPackageName());
						// getIdentifier returns 0 when the app package has no style of that name,
						// so an unknown theme name changes nothing.
						if(resourceId>0)
						{
							sender.setTheme(resourceId);
							
							
						}
					}
						
				PDDesignInformation.close();
		}
		catch(RuntimeException e)
		{
			// Runtime failures are printed and swallowed, so theme setup never stops the calling
			// activity.
			e.printStackTrace();
			
		}
	}
	
	/**
	 * Lower-cases the theme name and adds a suffix, so theme "Blue" looks up drawable
	 * "blue_ic_navigation_drawer". When the theme is empty or no such drawable exists, the
	 * caller's DefaultDrawer id is returned unchanged.
	 */
	public static int GetNavigationDrawerIcon(Context sender, int DefaultDrawer){
		
			PDDesignInformation = new PDDesignInformationSQL(sender);
			PDDesignInformation.open();
		
			Resources resources = sender.getApplicationContext().getResources();
		
			String ThemeName=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='AppThemeName'");	
		
			// The helper is closed as soon as the theme name is read, because the rest only
			// consults app resources.
			PDDesignInformation.close();
		
			if(!ThemeName.isEmpty())
			{ 
				int resourceId = resources.getIdentifier(ThemeName.toLowerCase()+"_ic_navigation_drawer", "drawable", sender.getApplicationContext().getPackageName());
				if(resourceId>0)
				{	
					return resourceId;
				}
				else
					{ 	return DefaultDrawer;}
			}
			else
				{
					return DefaultDrawer;
				}
		
	}
	
	/**
	 * Same lookup as GetNavigationDrawerIcon but for a layout: theme "Blue" resolves layout
	 * "blue_drawer_list_item", and DefaultLayout is returned when the theme is empty or the layout
	 * is absent. Nothing is caught here, so database errors reach the caller.
	 */
	public static int GetNavigationDrawerbackground(Context sender, int DefaultLayout){
		
		
		
		PDDesignInformation = new PDDesignInformationSQL(sender);
		PDDesignInformation.open();
		
		
		Resources resources = sender.getApplicationContext().getResources();
	
		String ThemeName=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='AppThemeName'");	
		PDDesignInformation.close();
		if(!ThemeName.isEmpty())
		{ 
			int resourceId = resources.getIdentifier(ThemeName.toLowerCase()+"_drawer_list_item", "layout", sender.getApplicationContext().getPackageName());
			
			if(resourceId>0)
			{	
				return resourceId;
			}
			else
				{ 	
					return DefaultLayout;}
		}
		else
			{
				return DefaultLayout;
			}	
		
		
	
}
	
	/**
	 * Styles a framework ActionBar from the Actionbar rows in a fixed order: elevation 5, logo
	 * image, background image, solid background colour, title colour and title text.
	 */
	public static void ChangeDesignActionBar(ActionBar ABarSender,Context sender,Activity activity){
		    
		ABarSender.setElevation(5);
		try
		{ 
			PDDesignInformation = new PDDesignInformationSQL(sender); 
			PDDesignInformation.open(); 
			String LogoImageFilePath=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ActionbarLogo'");
		   	
		   	// An empty path or a missing local file leaves the current logo in place. The leading
		   	// "/" turns the stored name into the path form PDMobileFileSupport works with.
		   	if(!LogoImageFilePath.isEmpty() && PDMobileFileSupport.DDfileExists(sender, "/"+LogoImageFilePath))
				{ 
				 		Drawable LogoImage=Drawable.createFromPath(PDMobileFileSupport.GetFullPathName(sender, "/"+LogoImageFilePath));
				   ABarSender.setLogo(LogoImage);
				   
				}
		   	
		    	String BackgroundFilePath=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ActionbarBackground'");
		
		    	if(!BackgroundFilePath.isEmpty() && PDMobileFileSupport.DDfileExists(sender, "/"+BackgroundFilePath))
				{ 
				 		Drawable Background=Drawable.createFromPath(PDMobileFileSupport.GetFullPathName(sender, "/"+BackgroundFilePath));
				   ABarSender.setBackgroundDrawable(Background);
				   
				}
		    	
		    	String BackgroundColorS=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='ActionbarBackgroundColor'");
		    	
		    	// The colour is applied after the background image, so when both rows are set the
		    	// solid colour replaces the image.
		    	if(!BackgroundColorS.isEmpty())
		    	{
		    	 ColorDrawable color = new ColorDrawable(Color.parseColor(BackgroundColorS)); 
		    	ABarSender.setBackgroundDrawable(color);
		    	}
		    	
		    	
		    	// The title TextView is found through the framework's action_bar_title id,
		    	// searched in the activity's own view hierarchy.
		    	int actionBarId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
		    			  
		    	TextView yourTextView = activity.findViewById(actionBarId); 
		    	
		    	String TextColorA=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='ActionbarTextColor'");
		    	
		    	if(!TextColorA.isEmpty())
		    	{
		    		yourTextView.setTextColor(Color.parseColor(TextColorA));
		    	}
		    	
		    	// The title string is set through the ActionBar itself, not through the TextView
		    	// found above.
		    	String TextStringA=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='ActionbarTextString'");
		    	
		    	if(!TextStringA.isEmpty())
		    	{
		    	
		    		ABarSender.setTitle(TextStringA);
		    	}
		    	PDDesignInformation.close();
		    
		}
			catch(RuntimeException e)
			{
				// A bad colour string makes Color.parseColor throw IllegalArgumentException, which
				// lands here. Styling stops partway, and the settings applied before the failing
				// row stay in effect.
				e.printStackTrace();
				PDDesignInformation.close();
	
			}
	}
	
	/**
	 * Support-library counterpart of ChangeDesignActionBar, with the same reads in the same order.
	 * Elevation is 5 when enableElevate is true and 0 otherwise, and the title colour step is
	 * skipped when no action_bar_title view is found.
	 */
	public static void ChangeDesignActionBarAC(androidx.appcompat.app.ActionBar ABarSender,Context sender,Activity activity,boolean enableElevate){
	    int ElevationValue=5;
	    
	    if (enableElevate== true)
	    	ElevationValue=5;
	    else
	    	ElevationValue=0;
	    
	    ABarSender.setElevation(ElevationValue);
	    	
		try
		{ 
			PDDesignInformation = new PDDesignInformationSQL(sender); 
			PDDesignInformation.open(); 
			String LogoImageFilePath=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ActionbarLogo'");
		   	
		   	if(!LogoImageFilePath.isEmpty() && PDMobileFileSupport.DDfileExists(sender, "/"+LogoImageFilePath))
				{ 
				 		Drawable LogoImage=Drawable.createFromPath(PDMobileFileSupport.GetFullPathName(sender, "/"+LogoImageFilePath));
				   ABarSender.setLogo(LogoImage);
				   
				}
		   	
		    	String BackgroundFilePath=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ActionbarBackground'");
		
		    	if(!BackgroundFilePath.isEmpty() && PDMobileFileSupport.DDfileExists(sender, "/"+BackgroundFilePath))
				{ 
				 		Drawable Background=Drawable.createFromPath(PDMobileFileSupport.GetFullPathName(sender, "/"+BackgroundFilePath));
				   ABarSender.setBackgroundDrawable(Background);
				   
				}
		    	
		    	String BackgroundColorS=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='ActionbarBackgroundColor'");
		    	
		    	if(!BackgroundColorS.isEmpty())
		    	{
		    	 ColorDrawable color = new ColorDrawable(Color.parseColor(BackgroundColorS)); 
		    	// As in the framework version, a colour row overrides a background image set just
		    	// before it.
		    	ABarSender.setBackgroundDrawable(color);
		    	}
		    	
		    	
		    	int actionBarId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
		    			  
		    	TextView yourTextView = activity.findViewById(actionBarId); 
		    	
		    	String TextColorA=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='ActionbarTextColor'");
		    	
		    	if(!TextColorA.isEmpty() && yourTextView != null)
		    	{
		    		yourTextView.setTextColor(Color.parseColor(TextColorA));
		    	}
		    	
		    	String TextStringA=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='ActionbarTextString'");
		    	
		    	if(!TextStringA.isEmpty())
		    	{
		    	
		    		ABarSender.setTitle(TextStringA);
		    	}
			
		    	PDDesignInformation.close();
		    
		}
			catch(RuntimeException e)
			{
				// A failure stops the remaining steps but keeps what was already applied, as in
				// ChangeDesignActionBar.
				e.printStackTrace();
				PDDesignInformation.close();
	
			}
	}
	
	/**
	 * Applies one setting, named by ElementNameDB, to a single widget. The widget's runtime type
	 * and ValueToChange together choose the property, and any other combination reads nothing and
	 * changes nothing.
	 */
	public static void ChangeDesignForElement(Context sender,Object componente,PDMobileChangeDesign.TypeOfElementToChange ValueToChange,String ID,String ElementNameDB){
		
		try
		{ 
				PDDesignInformation = new PDDesignInformationSQL(sender); 
			PDDesignInformation.open(); 
				
			// quotes are doubled so the name stays inside the SQL string literal
			String ElementNameSQL = ElementNameDB == null ? null : ElementNameDB.replace("'", "''");
			
			sender.getResources().getIdentifier(ID,"id", sender.getPackageName());
			
			if(componente instanceof RelativeLayout)
			{
				RelativeLayout Layout = (RelativeLayout) componente;
				
				// Layouts only handle BackgroundDrawable: the image comes from the LocalFile
				// column and is applied only when the file exists.
				switch(ValueToChange)
				{
				case BackgroundDrawable: 
					// A null ElementNameDB is concatenated as the text null, so the lookup becomes
					// ElementName='null'.
					String LogoImageFilePath=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='"+ElementNameSQL+"'");
				   	
				   	if(!LogoImageFilePath.isEmpty() && PDMobileFileSupport.DDfileExists(sender, "/"+LogoImageFilePath))
						{ 
						 		Drawable LogoImage=Drawable.createFromPath(PDMobileFileSupport.GetFullPathName(sender, "/"+LogoImageFilePath));
						   Layout.setBackgroundDrawable(LogoImage);
						   
						}
			    	break;
			    	}
				}
			
			
			if(componente instanceof TextView)
			{
				// TextView also matches subclasses such as Button and EditText. BackgroundColor
				// and TextColor parse the ElementValue as a colour, while TextString sets it as
				// literal text.
				TextView TestView = (TextView) componente;
				
				switch(ValueToChange)
				{
				case BackgroundColor: 
					String BackgroundColorS=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='"+ElementNameSQL+"'");
			    	
			    	if(!BackgroundColorS.isEmpty())
			    	{
			    		TestView.setBackgroundColor(Color.parseColor(BackgroundColorS));
			    	}
			    	 break;
				case TextColor: 
					String TextStringA=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='"+ElementNameSQL+"'");
			    	
			    	if(!TextStringA.isEmpty())
			    	{
			    		TestView.setTextColor(Color.parseColor(TextStringA));
			    	}
			    	
			    	break;
				case TextString:
					String TextStringB=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='"+ElementNameSQL+"'");
			    	
			    	if(!TextStringB.isEmpty())
			    	{
			    		TestView.setText(TextStringB);
			    	}
			}
			
			}
			
			// ImageView only handles SrcImage, replacing the shown drawable with the local file
			// when that file exists.
			if(componente instanceof ImageView)
			{
				ImageView TestView = (ImageView) componente;
				
				switch(ValueToChange)
				{
				case SrcImage: 
					String LogoImageFilePath=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='"+ElementNameSQL+"'");
				   	
				   	if(!LogoImageFilePath.isEmpty() && PDMobileFileSupport.DDfileExists(sender, "/"+LogoImageFilePath))
						{ 
						 		Drawable LogoImage=Drawable.createFromPath(PDMobileFileSupport.GetFullPathName(sender, "/"+LogoImageFilePath));
						 		TestView.setImageDrawable(LogoImage);
						   
						}
			    	break;
			    	
				}
			}
			PDDesignInformation.close();
		}
		catch(RuntimeException e)
		{
			// Any runtime failure, including an unparseable colour, is printed and the helper
			// closed, and the widget keeps what it had before the failing step.
			e.printStackTrace();
			PDDesignInformation.close();
			
		
		}
	}
	
		
	/**
	 * Builds a StateListDrawable for an EditText from the five Textfield image rows. It is
	 * installed only when at least one of them loads as a nine-patch; otherwise the field keeps
	 * its own background.
	 */
	public static void ChangeDesignTextField(EditText TextFieldSender,Activity activity){
	    
		try
		{ 
			
				PDDesignInformation = new PDDesignInformationSQL(activity.getApplicationContext()); 
			PDDesignInformation.open(); 
			
			// A StateListDrawable draws the first entry whose state set matches the view's current
			// states, so the order of the addState calls below matters.
			StateListDrawable listDrawable = new StateListDrawable();
		    	
				// Counts the entries actually added, so 0 means every row was empty or failed to
				// load.
				int assignedValues=0;
		    	
		    	String TextfieldActivatedImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='TextfieldActivatedImage'");
		    	String TextfieldDefaultImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='TextfieldDefaultImage'");
		    	String TextfieldDisabledFocusedImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='TextfieldDisabledFocusedImage'");
		    	String TextfieldDisabledImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='TextfieldDisabledImage'");
		    	String TextfieldFocusedImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='TextfieldFocusedImage'");
		    	
		    	NinePatchDrawable pressedNP;
		    	NinePatchDrawable defaultNP;
		    	NinePatchDrawable disabledFocusedNP;
		    	NinePatchDrawable disabledNP;
		    	NinePatchDrawable focusedNP;
		    	
		    	if(!TextfieldActivatedImage.isEmpty())
		    	{
		    		 pressedNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+TextfieldActivatedImage); 
				    	// A null nine-patch skips only this state; the remaining states are still
				    	// tried.
				    	if (pressedNP != null){
				    		listDrawable.addState(new int[] {android.R.attr.state_activated}, pressedNP);
				    		assignedValues=assignedValues+1;
				    	}
		    	}
		    	
		    	
		    	
		    	
		    	// Disabled-and-focused is added before plain disabled, so a disabled field that
		    	// has focus matches the more specific entry first.
		    	if(!TextfieldDisabledFocusedImage.isEmpty())
		    	{
		    		disabledFocusedNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+TextfieldDisabledFocusedImage); 
				    	if (disabledFocusedNP != null){
				    		assignedValues=assignedValues+1;
				    		listDrawable.addState(new int[] {-android.R.attr.state_enabled, android.R.attr.state_focused}, disabledFocusedNP);
				    	}
		    	}
		    	
		    	if(!TextfieldDisabledImage.isEmpty())
		    	{
		    		disabledNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+TextfieldDisabledImage); 
				    	if (disabledNP != null){
				    		listDrawable.addState(new int[] {-android.R.attr.state_enabled}, disabledNP);
				    		assignedValues=assignedValues+1;
				    	}
		    	}
		    	
		    	if(!TextfieldFocusedImage.isEmpty())
		    	{
		    		focusedNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+TextfieldFocusedImage); 
				    	if (focusedNP != null){
				    		// This entry requires enabled as well as focused, so a disabled
				    		// focused field never picks it.
				    		listDrawable.addState(new int[] {android.R.attr.state_focused, android.R.attr.state_enabled}, focusedNP);
				    		assignedValues=assignedValues+1;
				    	}
		    	}
		    	
		    	if(!TextfieldDefaultImage.isEmpty())
		    	{
		    		defaultNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+TextfieldDefaultImage); 
				    	if (defaultNP != null){
				    		// An empty state set matches every state, so the default image must be
				    		// added last; added any earlier, it would hide every entry after it.
				    		listDrawable.addState(new int[]{}, defaultNP);
				    		assignedValues=assignedValues+1;
				    	}
		    	}
		    	
		    	
		    		if (assignedValues>0){
		    			
		    			
		    			
		    			// Setting a nine-patch background replaces the view's padding with the
		    			// drawable's own padding. The current padding is saved here and restored
		    			// right after, so the text stays where it was.
		    			int paddingLeft = TextFieldSender.getPaddingLeft();
		    			int paddingTop= TextFieldSender.getPaddingTop();
		    			int paddingRight = TextFieldSender.getPaddingRight();
		    			int paddingBottom = TextFieldSender.getPaddingBottom();
		    			
		    			
		    			
		    			 TextFieldSender.setBackgroundDrawable(listDrawable);
		    			TextFieldSender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		    			
		    			
		    		}
		    		
		    		PDDesignInformation.close();
		    	
		    			
		    	
		}
		catch(Exception e)
		{
			// Any exception is printed and swallowed, so a failure before setBackgroundDrawable
			// leaves the field's background as it was.
			e.printStackTrace();
			
		
		}
	}
	
	
	/**
	 * Builds the same kind of state list as ChangeDesignTextField, but for a Button. The first
	 * entry is keyed on pressed rather than activated, padding is not saved, and ButtonTextColor
	 * is applied whether or not any image loaded.
	 */
	public static void ChangeDesignButton(Button buttonSender,Activity activity) {
		
		try
		{ 
			
				PDDesignInformation = new PDDesignInformationSQL(activity.getApplicationContext()); 
			PDDesignInformation.open(); 
			
			StateListDrawable listDrawable = new StateListDrawable();
		    	
				int assignedValues=0;
		    	
		    	String ButtonPressedImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ButtonPressedImage'");
		    	String ButtonDefaultImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ButtonDefaultImage'");
		    	String ButtonDisabledFocusedImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ButtonDisabledFocusedImage'");
		    	String ButtonDisabledImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ButtonDisabledImage'");
		    	String ButtonFocusedImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ButtonFocusedImage'");
		    	
		    	String ButtonTextColor=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='ButtonTextColor'");
		    	
		    	NinePatchDrawable pressedNP;
		    	NinePatchDrawable defaultNP;
		    	NinePatchDrawable disabledFocusedNP;
		    	NinePatchDrawable disabledNP;
		    	NinePatchDrawable focusedNP;
		    	
		    	if(!ButtonPressedImage.isEmpty())
		    	{
		    		 pressedNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+ButtonPressedImage); 
				    	if (pressedNP != null){
				    		listDrawable.addState(new int[] {android.R.attr.state_pressed}, pressedNP);
				    		assignedValues=assignedValues+1;
				    	}
		    	}
		    	
		    	if(!ButtonDisabledFocusedImage.isEmpty())
		    	{
		    		disabledFocusedNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+ButtonDisabledFocusedImage); 
				    	if (disabledFocusedNP != null){
				    		assignedValues=assignedValues+1;
				    		listDrawable.addState(new int[] {-android.R.attr.state_enabled, android.R.attr.state_focused}, disabledFocusedNP);
				    	}
		    	}
		    	
		    	if(!ButtonDisabledImage.isEmpty())
		    	{
		    		disabledNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+ButtonDisabledImage); 
				    	if (disabledNP != null){
				    		listDrawable.addState(new int[] {-android.R.attr.state_enabled}, disabledNP);
				    		assignedValues=assignedValues+1;
				    	}
		    	}
		    	
		    	if(!ButtonFocusedImage.isEmpty())
		    	{
		    		focusedNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+ButtonFocusedImage); 
				    	if (focusedNP != null){
				    		listDrawable.addState(new int[] {android.R.attr.state_focused, android.R.attr.state_enabled}, focusedNP);
				    		assignedValues=assignedValues+1;
				    	}
		    	}
		    	
		    	if(!ButtonDefaultImage.isEmpty())
		    	{
		    		defaultNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+ButtonDefaultImage); 
				    	if (defaultNP != null){
				    		// The default is added last, for the same first-match reason as in
				    		// ChangeDesignTextField.
				    		listDrawable.addState(new int[]{}, defaultNP);
				    		assignedValues=assignedValues+1;
				    	}
		    	}
		    	
		    	
		    	
		    	
		    	if (assignedValues>0){
		    			
		    			
		    			 buttonSender.setBackgroundDrawable(listDrawable);
		    			
		    		}
		    		
		    	
		    			// An unparseable colour throws IllegalArgumentException here, after the
		    			// background has already been replaced.
		    			if(!ButtonTextColor.isEmpty())
		    			{
		    		buttonSender.setTextColor(Color.parseColor(ButtonTextColor));
		    			}
		    	
		    		PDDesignInformation.close();
		    		
		    		

		}
		catch(SQLException e)
		{
			// android.database.SQLException is itself a RuntimeException, so Java requires this
			// clause before the RuntimeException one. Database errors are printed and swallowed;
			// any other runtime failure closes the helper and is rethrown to the caller.
			e.printStackTrace();
			
		
		}
		catch(RuntimeException e)
		{
			PDDesignInformation.close();
			throw e;
		}
	}
	
	

	/**
	 * Gives every tab the app's tab_widget_indicator drawable and removes the tab dividers.
	 * Nothing changes when that drawable does not exist, and no exceptions are caught.
	 */
	public static void ChangeDesignTabHost(TabHost TabHostSender,Activity activity,Integer TabHostcount) {
		    	
		    		PDDesignInformation = new PDDesignInformationSQL(activity.getApplicationContext()); 
		    		PDDesignInformation.open(); 
		    		
		    		Resources resources = activity.getApplicationContext().getResources();
		    		
		    		PDDesignInformation.GetScalarValue("tbl_DesignInformation", "ElementValue", "ElementName='AppThemeName'");	
		    		PDDesignInformation.close();
		    		
		    		int drawableId = resources.getIdentifier("tab_widget_indicator", "drawable", activity.getApplicationContext().getPackageName());
		    		
		    		if(drawableId>0)
		    		{
		    			
		    			// Only tabs already added to the widget are covered, since the loop runs
		    			// to the current getTabCount().
		    			for (int i = 0; i < TabHostSender.getTabWidget().getTabCount(); i++) {
		    				
		    				
		                    
                            
                            TabHostSender.getTabWidget().getChildTabViewAt(i).setBackgroundResource(drawableId);
                            TabHostSender.getTabWidget().setDividerDrawable(null);

                        }
		    			
		    		}
		    		
		    		
		    		
		    		
		    			
		    	
		    		PDDesignInformation.close();
		    	
		}
	
	/**
	 * Builds a state-list background for a ListView from the four List image rows.
	 * ListActivatedImage is used when activated, ListFocusedImage when disabled and focused,
	 * ListDisabledImage when disabled, and ListPressedImage when focused and enabled. There is no
	 * empty-state entry, so in any other state this drawable shows nothing.
	 */
	public static void ChangeDesignListView(ListView ListViewSender, Activity activity) {
		    	
		    	try
					{ 
		    		
		    		PDDesignInformation = new PDDesignInformationSQL(activity.getApplicationContext()); 
		    		PDDesignInformation.open(); 
		    		
		    		StateListDrawable listDrawable = new StateListDrawable();
			    	
					int assignedValues=0;
			    	
			    	String ListActivatedImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ListActivatedImage'");
			    	String ListFocusedImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ListFocusedImage'");
			    	String ListDisabledImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ListDisabledImage'");
			    	String ListPressedImage=PDDesignInformation.GetScalarValue("tbl_DesignInformation", "LocalFile", "ElementName='ListPressedImage'");
			    	
			    	
			    	NinePatchDrawable pressedNP;
			    	NinePatchDrawable disabledNP;
			    	NinePatchDrawable activatedNP;
			    	NinePatchDrawable focusedNP;
			    	
			    	if(!ListActivatedImage.isEmpty())
			    	{
			    		 activatedNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+ListActivatedImage); 
					    	if (activatedNP != null){
					    		listDrawable.addState(new int[] {android.R.attr.state_activated}, activatedNP);
					    		assignedValues=assignedValues+1;
					    	}
			    	}
			    	
			    	
			    	
			    	
			    	if(!ListFocusedImage.isEmpty())
			    	{
			    		focusedNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+ListFocusedImage); 
					    	if (focusedNP != null){
					    		assignedValues=assignedValues+1;
					    		listDrawable.addState(new int[] {-android.R.attr.state_enabled, android.R.attr.state_focused}, focusedNP);
					    	}
			    	}
			    	
			    	if(!ListDisabledImage.isEmpty())
			    	{
			    		disabledNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+ListDisabledImage); 
					    	if (disabledNP != null){
					    		listDrawable.addState(new int[] {-android.R.attr.state_enabled}, disabledNP);
					    		assignedValues=assignedValues+1;
					    	}
			    	}
			    	
			    	if(!ListPressedImage.isEmpty())
			    	{
			    		pressedNP = PDMobileFileSupport.GetNinePatchDrawableFromFileName(activity.getBaseContext(), "/"+ListPressedImage); 
					    	if (pressedNP != null){
					    		listDrawable.addState(new int[] {android.R.attr.state_focused, android.R.attr.state_enabled}, pressedNP);
					    		assignedValues=assignedValues+1;
					    	}
			    	}
			    	
			    	
			    	
			    	
			    	// The background is installed only when at least one image loaded as a
			    	// nine-patch.
			    	if (assignedValues>0){
			    			
			    			
			    			
			    			
			    	
			    				ListViewSender.setBackgroundDrawable(listDrawable);
			    	
			    		
			    			
			    		}
			    		
			    	
			    	 
			    		
			    		
			    	
			    	PDDesignInformation.close();
			    	
			    					
			    

			}
		
		catch(SQLException e)
		{
			// Only SQLException is caught here; any other runtime error reaches the caller.
			e.printStackTrace();
			
		
		}
					
					}
	
	public static void ChangeDesignMenu(Activity activity, Menu menu) {
		    	}
	}
