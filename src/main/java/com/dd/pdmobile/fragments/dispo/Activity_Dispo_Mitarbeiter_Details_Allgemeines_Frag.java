/*
 * Shows the general details of one employee, loaded from a server by id: name, active status,
 * address, nationality, birth date, phone, mobile, mail, time account, leave, this month's actual
 * and target hours with their difference, two sickness rates and a photo. onActivityCreated reads
 * the id from the arguments and, when online, starts GetDataTask, which also runs on every
 * pull-to-refresh. The task's background step calls populateFields, which builds the request from
 * the user name and password stored in the local config database and copies the JSON answer into
 * string fields. Its UI step calls setText, which formats those fields into the views. Taps on the
 * address, phone, mobile and mail views or their icons hand the stored values to a navigation,
 * dialer or mail app.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Mitarbeiter_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for its own clicks and for the swipe container's refresh gesture; the loaded values live
 * in fields that populateFields writes on the background thread before setText reads them on the
 * main thread.
 */
@SuppressWarnings("deprecation")
public class Activity_Dispo_Mitarbeiter_Details_Allgemeines_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener 
{
	/**
	 * Created, opened and closed inside each populateFields call, only to read the stored user
	 * name and password.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	private static final String LOG_TAG = "Datenabruf";
	
	private LinearLayout bg_layer;
	private ImageView mitarbeiter_icon_location_iv, mitarbeiter_icon_telephone_iv, mitarbeiter_icon_mobil_iv, mitarbeiter_icon_mail_iv, mitarbeiter_passbild_iv;
	private TextView heading_text1,heading_text2,heading_text3,mitarbeiter_status_tv,mitarbeiter_street_tv,mitarbeiter_city_tv,mitarbeiter_staat_tv,mitarbeiter_geb_tv,mitarbeiter_telephone_tv,mitarbeiter_mobil_tv,mitarbeiter_mail_tv,mitarbeiter_freizeit_tv,mitarbeiter_urlaub_tv, mitarbeiter_stunden_aktuell_tv, mitarbeiter_sollstunden_aktuell_tv, mitarbeiter_summe_stunden_aktuell_tv, mitarbeiter_krankkeitsquote_vertragsbeginn_tv, mitarbeiter_krankkeitsquote_jahr_tv;
	private SwipeRefreshLayout swipeContainer;
	/**
	 * id_mitarbeiter comes from the arguments (0 when the key is absent); status is the server's
	 * Mitarbeiterstatus, where 0 shows as inactive and any other value as active.
	 */
	private Integer id_mitarbeiter, status=0;
	
	private JSONObject jsonObj;
	
	/**
	 * Captured in onCreateView and also used from the background thread in populateFields, where
	 * it is the context for the database and the request.
	 */
	private Activity mActivity;
	
	/**
	 * Every value starts as an empty string so setText can run after a failed load; a refresh that
	 * fails partway keeps earlier values, so the screen can mix old and new data.
	 */
	private String freizeitkonto="", freizeitkonto_datum="", telefon="", ort="", plz="", strasse="", email="", nachname="", vorname="", urlaub="", mobil="", staat="", geburtsdatum="", passbild= "", stunden_aktuell="", sollstunden_aktuell="", passbild_base64="", krankheitsquoteVertragsbeginn = "", krankheitsquoteJahr = "";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Enables the menu callbacks below; onCreateOptionsMenu adds no items.
		setHasOptionsMenu(true);
		
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		final LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_mitarbeiter_details_allgemeines, container, false);
		mActivity = getActivity();
		
		bg_layer = rootView.findViewById(R.id.bg_layer);
		
		heading_text1 = rootView.findViewById(R.id.heading_text1);
		heading_text2 = rootView.findViewById(R.id.heading_text2);
		heading_text3 = rootView.findViewById(R.id.heading_text3);
		
		mitarbeiter_status_tv = rootView.findViewById(R.id.mitarbeiter_status_text);		
		
		mitarbeiter_street_tv = rootView.findViewById(R.id.mitarbeiter_street_text);
		// Street, city and the location icon all lead to the same navigation branch in onClick,
		// which tells the clicked view apart by identity.
		mitarbeiter_street_tv.setOnClickListener(this);

		mitarbeiter_city_tv = rootView.findViewById(R.id.mitarbeiter_city_text);
		mitarbeiter_city_tv.setOnClickListener(this);
		
		mitarbeiter_icon_location_iv = rootView.findViewById(R.id.icon_location);
		mitarbeiter_icon_location_iv.setOnClickListener(this);
		
		mitarbeiter_staat_tv = rootView.findViewById(R.id.mitarbeiter_staat_text);
		
		mitarbeiter_geb_tv = rootView.findViewById(R.id.mitarbeiter_geb_text);
		
		mitarbeiter_telephone_tv = rootView.findViewById(R.id.mitarbeiter_telephone_text);
		mitarbeiter_telephone_tv.setOnClickListener(this);
		
		mitarbeiter_passbild_iv = rootView.findViewById(R.id.passbild);
		
		mitarbeiter_icon_telephone_iv = rootView.findViewById(R.id.icon_telephone);
		mitarbeiter_icon_telephone_iv.setOnClickListener(this);
		
		mitarbeiter_mobil_tv = rootView.findViewById(R.id.mitarbeiter_mobil_text);
		mitarbeiter_mobil_tv.setOnClickListener(this);
		
		mitarbeiter_icon_mobil_iv = rootView.findViewById(R.id.icon_mobil);
		mitarbeiter_icon_mobil_iv.setOnClickListener(this);
		
		mitarbeiter_mail_tv = rootView.findViewById(R.id.mitarbeiter_mail_text);
		mitarbeiter_mail_tv.setOnClickListener(this);
		
		mitarbeiter_icon_mail_iv = rootView.findViewById(R.id.icon_mail);
		mitarbeiter_icon_mail_iv.setOnClickListener(this);
		
		mitarbeiter_freizeit_tv = rootView.findViewById(R.id.mitarbeiter_freizeit_text);
		
		mitarbeiter_urlaub_tv = rootView.findViewById(R.id.mitarbeiter_urlaub_text);
		
		mitarbeiter_stunden_aktuell_tv = rootView.findViewById(R.id.mitarbeiter_stunden_aktuell_text);
		
		mitarbeiter_sollstunden_aktuell_tv = rootView.findViewById(R.id.mitarbeiter_sollstunden_aktuell_text);
		
		mitarbeiter_summe_stunden_aktuell_tv = rootView.findViewById(R.id.mitarbeiter_summe_stunden_aktuell_text);
		
		mitarbeiter_krankkeitsquote_vertragsbeginn_tv = rootView.findViewById(R.id.mitarbeiter_krankkeitsquote_vertragsbeginn_text);
		mitarbeiter_krankkeitsquote_jahr_tv = rootView.findViewById(R.id.mitarbeiter_krankkeitsquote_jahr_text);
		
		swipeContainer = rootView.findViewById(R.id.swipeContainer);
		// The gesture calls onRefresh; the same spinner also marks the first load.
		swipeContainer.setOnRefreshListener(this);
 
		// Configure the refreshing colors
		swipeContainer.setColorSchemeResources(android.R.color.white);
		
		// Must come after the lookups above, because it colors bg_layer, the three headings and
		// the swipe container.
		setAppDesign();
		
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		Bundle bundle = this.getArguments();
        // Without arguments nothing is loaded and the views keep their layout defaults.
        if(bundle != null)
        {
        	//id
			id_mitarbeiter = bundle.getInt("id_mitarbeiter");
			// Posting defers the connectivity check and the task until the container is attached,
			// so onPreExecute's setRefreshing acts on a laid-out view.
			swipeContainer.post(new Runnable() {
			    @Override
			    public void run() {
			    	if(BackgroundHelper.getConnectivityStatus(mActivity))
					{
						new GetDataTask().execute();	
					}
					else
					{
						DialogHelper.connectivityStatusDialog(mActivity);	
					}
			    }
			});
        }
	}
	
	/**
	 * Callers put the employee id under the key "id_mitarbeiter" in args, where onActivityCreated
	 * looks for it.
	 */
	public static Activity_Dispo_Mitarbeiter_Details_Allgemeines_Frag newInstance(Bundle args)
	{
		Activity_Dispo_Mitarbeiter_Details_Allgemeines_Frag activity = new Activity_Dispo_Mitarbeiter_Details_Allgemeines_Frag();
		activity.setArguments(args);
	    return activity;
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}
	
	/**
	 * Runs on GetDataTask's background thread, so it may block on the database and network and
	 * touches no views. The answer is parsed twice: a missing name key only ends the first block,
	 * while in the second block a missing key stops at that key, so the fields after it keep their
	 * previous values.
	 */
	private void populateFields(Integer id_employee)
	{
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);	
		
		// The connection stays open through the network call and is closed before parsing, since
		// only the two scalar reads need it.
		PDMobileConfigSQL.open();
		
		String request_url = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String request_pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		
		// request_url holds the stored user name until this call replaces it with the request
		// string; the parameters appended next start with '&' and extend that string, and
		// passbild=1 goes with the passbild array read below.
		request_url = PDInternetSupport.MakeRequestURLString(getActivity(), request_url, request_pass, 0);
		request_url += "&area=dispo_mitarbeiter_details_allgemeines&id_mitarbeiter="+id_employee+"&passbild=1";
		
		StringBuilder json_results  = BackgroundHelper.getJsonResults(mActivity, request_url, false);
		
		PDMobileConfigSQL.close();
		
		try
		{ 
			jsonObj = new JSONObject(json_results.toString());	
			vorname =  jsonObj.getString("Vorname");
			nachname =  jsonObj.getString("Nachname");
		} 
		catch (JSONException e) { 
			e.printStackTrace(); 
		}
		
		try { 
			jsonObj = new JSONObject(json_results.toString());			
			status = jsonObj.getInt("Mitarbeiterstatus");
			email =  jsonObj.getString("EMail");
			strasse =  jsonObj.getString("Strasse");
			plz =  jsonObj.getString("Plz");
			ort =  jsonObj.getString("Ort");
			telefon =  jsonObj.getString("Telefon");
			mobil =   jsonObj.getString("MobilTelefon");
			freizeitkonto =  jsonObj.getString("Freizeitkonto");
			freizeitkonto_datum =  jsonObj.getString("Freizeitkonto_datum");
			urlaub =  jsonObj.getString("Urlaub");
			stunden_aktuell =  jsonObj.getString("StundenMonat");
			sollstunden_aktuell =  jsonObj.getString("SollStundenMonat");
			staat =  jsonObj.getString("Staatsangehoerigkeit");
			geburtsdatum =  jsonObj.getString("Geburtsdatum");
			
			krankheitsquoteVertragsbeginn =  jsonObj.getString("Krankquote");
			krankheitsquoteJahr =  jsonObj.getString("KrankquoteJahr");
			
			// Cleared before the lookup, so a response with no passbild array, or an empty one,
			// leaves no photo and setText shows the placeholder icon.
			passbild_base64= "";
			
			JSONArray passbild = jsonObj.getJSONArray("passbild");
			
			if(passbild.length() > 0)
			{
				// Each entry overwrites the previous one, so with several entries only the last
				// one's image is shown.
				for(int j = 0; j < passbild.length(); j++)
				{
					passbild_base64 = passbild.getJSONObject(j).getString("base64");
				}
			}
		} 
		
		catch (JSONException e) 
		{
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}
	}
	
	private void setText()
	{	
		// getActivity() is null once the fragment is detached; the cast expects the host to be
		// Activity_Disponent_Mitarbeiter_Details. The title reads "label: Nachname, Vorname",
		// while heading_text1 uses "Vorname Nachname".
		Activity_Disponent_Mitarbeiter_Details activity = (Activity_Disponent_Mitarbeiter_Details) getActivity();
		
		if(activity != null)
		{
			activity.setActionBarTitle(mActivity.getResources().getString(R.string.Mitarbeiter_label)+ ": " +nachname+", "+vorname);	
		}
		
		heading_text1.setText(vorname + " " +nachname);
		
		if(status == 0)
		{
			mitarbeiter_status_tv.setText(mActivity.getResources().getString(R.string.Inaktiv));
			mitarbeiter_status_tv.setTextColor(getResources().getColor(R.color.red));
		}
		else
		{
			mitarbeiter_status_tv.setText(mActivity.getResources().getString(R.string.Aktiv));
			mitarbeiter_status_tv.setTextColor(getResources().getColor(R.color.headline_color));
		}
		
		mitarbeiter_street_tv.setText(strasse);
		mitarbeiter_city_tv.setText(plz +" "+ort);
		mitarbeiter_telephone_tv.setText(telefon);
		mitarbeiter_mobil_tv.setText(mobil);
		mitarbeiter_mail_tv.setText(email);
		
		mitarbeiter_staat_tv.setText(staat);
		
		try {
			// Converts from the pattern yyyy-MM-dd HH:mm:ss to dd.MM.yyyy; text that does not
			// match the input pattern raises ParseException and is shown as the server sent it.
			geburtsdatum = DateTimeHelper.getDateFormat(geburtsdatum, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		mitarbeiter_geb_tv.setText(geburtsdatum);
		
		mitarbeiter_freizeit_tv.setText(freizeitkonto +" ("+freizeitkonto_datum+")");
		
		mitarbeiter_urlaub_tv.setText(urlaub);
		
		// Blank values become "0" so that the formatter prints "0,00" and stringToDouble parses
		// "0.00" instead of returning its default.
		if(stunden_aktuell.equals(""))
		{
			stunden_aktuell = "0";
		}
		
		mitarbeiter_stunden_aktuell_tv.setText(formatToMoneyAmount2(stunden_aktuell));
		
		if(sollstunden_aktuell.equals(""))
		{
			sollstunden_aktuell = "0";
		}
		mitarbeiter_sollstunden_aktuell_tv.setText(formatToMoneyAmount2(sollstunden_aktuell));
		
		//diff
		double summe = stringToDouble(sollstunden_aktuell, 0) - stringToDouble(stunden_aktuell, 0);
		
		// The difference is written in red when it is nonzero. When it is zero, "0,00" is shown in
		// the color of the hours above it.
		if(summe > 0 || summe < 0)
		{
			mitarbeiter_summe_stunden_aktuell_tv.setTextColor(getResources().getColor(R.color.red));
			// Example: target "160.5" and actual "150.25" give 10.25; Locale.US yields "10.25"
			// with a dot, which formatToMoneyAmount2 turns into "10,25". Target "160" and actual
			// "170.5" give -10.5, shown as "-10,50". The sign is added outside because
			// formatToMoneyAmount2 reads the integer part with Long.parseLong, which would turn
			// "-0.50" into "0,50".
			mitarbeiter_summe_stunden_aktuell_tv.setText((summe < 0 ? "-" : "") + formatToMoneyAmount2(String.format(Locale.US, "%.2f", Math.abs(summe))));
		}
		else
		{
			mitarbeiter_summe_stunden_aktuell_tv.setTextColor(mitarbeiter_stunden_aktuell_tv.getTextColors());
			mitarbeiter_summe_stunden_aktuell_tv.setText(formatToMoneyAmount2("0"));
		}
		
		Calendar c = Calendar.getInstance();
		// The productivity heading names the current month and year, written in the device's
		// default locale.
		SimpleDateFormat df = new SimpleDateFormat("MMMM yyyy");
		String formattedDate = df.format(c.getTime());
		
		heading_text3.setText(mActivity.getResources().getString(R.string.Produktivitaet)+" - "+formattedDate);
		
		//Prozent
		krankheitsquoteVertragsbeginn = krankheitsquoteVertragsbeginn.replace(".", ",");
		// Swaps the decimal point for a comma, so "3.5" shows as "3,5 %"; otherwise the server's
		// text is shown unchanged.
		krankheitsquoteJahr = krankheitsquoteJahr.replace(".", ",");
		
		mitarbeiter_krankkeitsquote_vertragsbeginn_tv.setText(krankheitsquoteVertragsbeginn + " %");
		mitarbeiter_krankkeitsquote_jahr_tv.setText(krankheitsquoteJahr + " %");		
		
		if(!passbild_base64.equals(""))
		{
			byte[] decodedString = Base64.decode(passbild_base64.getBytes(), Base64.DEFAULT);
			// BitmapFactory returns null when the bytes are not a decodable image, and
			// setImageBitmap(null) then leaves the ImageView empty.
			Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
			
			mitarbeiter_passbild_iv.setImageBitmap(bitmap);
		}
		else
		{
			String theme = DesignHelper.getAppStyleName(mActivity);
			
			// The theme names "neutral" and "blue" get the neutral placeholder; every other theme
			// name gets the default one.
			if(theme.equals("neutral") || theme.equals("blue"))
			{
				mitarbeiter_passbild_iv.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_mitarbeiter2_neutral));	
			}
			else
			{
				mitarbeiter_passbild_iv.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_mitarbeiter2));	
			}
		}
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        // No item is handled here; every selection goes on to the superclass.
        item.getItemId();
        
        return super.onOptionsItemSelected(item);
    }
    
    public void onClick(View v) {
		Intent intent;
		// This local status hides the field: -1 address incomplete, 1 navigation app started, 2
		// map app started through the geo fallback, 3 no app found; only -1 and 3 show a message.
		int status = 0;

    	//adresse
    	if(v == mitarbeiter_street_tv || v == mitarbeiter_icon_location_iv || v == mitarbeiter_city_tv)
    	{
	    	// All three parts must be non-blank; a street without a postcode, for example, gives
	    	// the StandortUnvollstaendig message.
	    	if(strasse.trim().equals("") || plz.trim().equals("") || ort.trim().equals(""))
	    	{
	    		status = -1;
	    	}
	    	else
	    	{
		        // Example: "Musterweg 1", "12345", "Musterstadt" give
		        // google.navigation:q=Musterweg 1+12345+Musterstadt, unencoded. If no app handles
		        // that scheme, the fallback sends geo:0,0?q=Musterweg%201%2012345%20Musterstadt.
		        intent = new Intent(Intent.ACTION_VIEW, 
		        Uri.parse("google.navigation:q=" + strasse+"+"+plz+"+"+ort));
		        try
		        {
		            startActivity(intent);
		            status = 1;
		        }
			    catch(ActivityNotFoundException ex)
			    {
			        try
			        {
			            Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, 
			                Uri.parse("geo:0,0?q=" + Uri.encode(strasse+" "+plz+" "+ort)));
			            startActivity(unrestrictedIntent);
			            status = 2;
			        }
			        catch(ActivityNotFoundException innerEx)
			        {
			        	status = 3;
			        }
			    }
	    	}
	    	
	    	if(status == -1)
	    	{
	    		Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.StandortUnvollstaendig), Toast.LENGTH_LONG).show();
	    	}
	    	
	    	if(status == 3)
	    	{
	    		Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
	    	}
    	}
    	
    	//Mail
    	if(v == mitarbeiter_mail_tv || v == mitarbeiter_icon_mail_iv)
    	{
    		// A blank or whitespace-only address shows MailUnvollstaendig instead of opening an
    		// app.
    		if(email.trim().equals(""))
	    	{
	    		Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.MailUnvollstaendig), Toast.LENGTH_LONG).show();
	    	}
    		else
    		{
    			// ACTION_SEND with text/plain lets the user pick any app that takes text; the
    			// recipient goes in as a one-element array, the form EXTRA_EMAIL expects, and the
    			// subject is fixed to "Anfrage".
    			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
    			emailIntent.setType("text/plain");
    			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { email });
    			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Anfrage");
    			try {
    				startActivity(emailIntent);
    			}
    			catch(ActivityNotFoundException e)
    			{
    				Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
    			}
    		}
    	}
    	
    	//call
    	if(v == mitarbeiter_telephone_tv || v == mitarbeiter_icon_telephone_iv)
    	{    		
    		if(telefon.trim().equals(""))
	    	{
	    		Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.TeleUnvollstaendig), Toast.LENGTH_LONG).show();
	    	}
    		else
    		{
    			// ACTION_DIAL only opens the dialer with the number filled in and places no call,
    			// so no call permission is needed. Uri.encode escapes the number, so "+12 345"
    			// becomes "%2B12%20345".
    			intent = new Intent(Intent.ACTION_DIAL);
    			intent.setData(Uri.parse("tel:"+ Uri.encode(telefon.trim())));
    			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    			  
    			try
    			{
    				startActivity(intent);
    			}
    		    catch(ActivityNotFoundException innerEx)
    		    {
    		        Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
    		    }
    		}
    	}
    	
      //do the same for Mobil
      	if(v == mitarbeiter_mobil_tv || v == mitarbeiter_icon_mobil_iv)
      	{    		
      		// Same flow as the landline branch, but with the mobile number; it uses the same
      		// TeleUnvollstaendig message.
      		if(mobil.trim().equals(""))
  	    	{
  	    		Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.TeleUnvollstaendig), Toast.LENGTH_LONG).show();
  	    	}
      		else
      		{
      			intent = new Intent(Intent.ACTION_DIAL);
      			intent.setData(Uri.parse("tel:"+ Uri.encode(mobil.trim())));
      			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      			  
      			try
      			{
      				startActivity(intent);
      			}
      		    catch(ActivityNotFoundException innerEx)
      		    {
      		        Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
      		    }
      		}
      	}
 	}
    
   /**
    * Formats a dotted decimal string with '.' as the thousands separator and ',' as the decimal
    * comma. Blank or exactly "0" gives "0,00". With a dot, "1234.5" splits into "1234" and "5",
    * the fraction is padded to "50" and the result is "1.234,50"; "1.239" keeps two digits and
    * gives "1,23". Without a dot, "1234567" gives "1.234.567,00". The integer part must parse as a
    * long, otherwise NumberFormatException reaches the caller.
    */
   public String formatToMoneyAmount2(String amount) 
   {
     	String MoneyDec ="";
     	//MoneyDec
     	if(amount.trim().equals("") || amount.trim().equals("0"))
     	{
     		MoneyDec = "0,00";	
     	}
     	else
     	{
	     	if (amount.contains("."))
			{
	     		DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
				// Only whole numbers go through this formatter, so the grouping dot is the symbol
				// that matters; the decimal part is joined by hand.
				symbols.setGroupingSeparator('.');
				DecimalFormat formatter = new DecimalFormat("###,###.##", symbols);
				 
		     	String[] values = amount.replace(".", ",").split(",");
				 	
				// The body changes only values[1], so passes after the first change nothing.
				for (int i=0; i<values.length; i++) 
				{	
			 		if(values[1].length()>2)
			 		{
			 			values[1] = values[1].substring(0, 2);
			 		}
			 		
			 		if(values[1].length()==1)
			 		{
			 			values[1] = values[1] + "0";
			 		}
				}
			
				// Long.parseLong accepts a leading minus, but "-0" becomes 0 and loses its sign.
				values[0] = formatter.format(Long.parseLong(values[0]));
				 	
				MoneyDec = values[0]+","+values[1];
			}
			else
			{
				DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
				symbols.setGroupingSeparator('.');
				DecimalFormat formatter = new DecimalFormat("###,###.##", symbols);
	
				MoneyDec = formatter.format(Long.parseLong(amount));
				MoneyDec += ",00";
			}
     	}
	
     	return MoneyDec;
   }
   
   /**
    * "7.456" becomes 7.45 (truncated, not rounded). "8" becomes 8.0. Anything Double cannot parse returns defaultValue.
    */
   public static double stringToDouble(String string, long defaultValue)
   {
	   // defaultValue is a long and is widened to double on return. With more than one dot only
	   // the first two parts count: "1.2.3" becomes "1.20".
	   if(string.contains("."))
	   {
			String[] values = string.split("\\.");
			
			for (int i=0; i<values.length; i++) 
			{	
		 		if(values[1].length()>2)
		 		{
		 			values[1] = values[1].substring(0, 2);
		 		}
		 		
		 		if(values[1].length()==1)
		 		{
		 			values[1] = values[1] + "0";
		 		}
		 		
		 		string = values[0] + "." + values[1];
			}
	   }
	   else
	   {
		   // "8" becomes "8.00"; an empty string becomes ".00", which Double.parseDouble reads as
		   // 0.0.
		   string = string + ".00";
	   }
	   
      try {
         return Double.parseDouble(string);
      } catch (NumberFormatException e) {
         return defaultValue;
      }
   }
   
   @Override
   public void onRefresh() {
 	  // Connectivity is checked before starting, as on the first load.
 	  if(BackgroundHelper.getConnectivityStatus(mActivity))
       {
               new GetDataTask().execute();   
       }
       else
       {
               DialogHelper.connectivityStatusDialog(mActivity);  
               // The swipe gesture already turned the spinner on, and with no task started nothing
               // else would turn it off.
               swipeContainer.setRefreshing(false);
       }
   }

   /**
    * As an inner class it reads id_mitarbeiter and writes the fragment's fields directly; every
    * start creates a new instance, because an AsyncTask can execute only once.
    */
   class GetDataTask extends AsyncTask<Void, Void, Void> 
   {         
       protected void onPreExecute() 
       {
           // Needed for the first load, where no swipe has turned the spinner on.
           super.onPreExecute();
           // show progress bar
           swipeContainer.setRefreshing(true);
       }

       protected Void doInBackground(Void... params) 
       {            
			// Runs off the main thread so the network call does not block the UI; onPostExecute
			// then reads the fields on the main thread.
			populateFields(id_mitarbeiter);
           return null;
       }          

       protected void onPostExecute(Void result) 
       {
    	   // The fragment may have been removed while the request ran; setText needs its resources
    	   // and host activity, so it runs only while attached.
    	   if(isAdded())
    	   {    
    		   setText();
    	   }
    	   
           // hide progress bar
    	   swipeContainer.setRefreshing(false);
           super.onPostExecute(null);
       }
   }
   
   //Hintergrundbild
   private void setAppDesign()
   {
  	 // The app design's colorPrimary tints the three headings and the swipe container's progress
  	 // background.
  	 int color = DesignHelper.getColor(mActivity, "colorPrimary");
  	 Bitmap bg = DesignHelper.getAppBG(mActivity);
  	 
  	 //Hintergrundbild
  	 DesignHelper.setLinearLayoutBG(mActivity, bg, bg_layer);	

       DesignHelper.setTextViewColor(mActivity, color, heading_text1);	
       DesignHelper.setTextViewColor(mActivity, color, heading_text2);	
       DesignHelper.setTextViewColor(mActivity, color, heading_text3);	

       DesignHelper.setSwipesetProgressBackgroundColor(mActivity, color, swipeContainer);
   }
}
