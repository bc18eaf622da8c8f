/*
 * Provides HTTP download and upload helpers plus builders for the server request URLs. The three
 * DownloadFile overloads all end in the seven-argument form, which checks for an active network,
 * optionally shows a progress dialog and delegates to downloadUrl. downloadUrl sends either a GET
 * or a multipart POST of a request file. It then unpacks a "_XMLData.zip" attachment into the app
 * file folder, returns the body as text, or writes the body to a named file, and it returns "" on
 * any failure. The MakeRequestURLString methods read the server address and account values from
 * tbl_Config and assemble query strings. Static fields such as progress and mForceFullUpdate are
 * shared by every caller in the process.
 */
package com.dd.pdmobile.sync;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.EncryptionHelper;
import com.dd.pdmobile.helper.LocaleHelper;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;

public class PDInternetSupport {
	/**
	 * One static dialog shared by all calls. It is created only when showProgress is true, and
	 * ProgressDialog.show must run on a thread with a Looper, normally the UI thread.
	 */
	private static ProgressDialog progress;

	private static Boolean RunSync = false;
	public static Boolean DownloadInProgress = false;
	private static int DownloadTimeOut = 20;
	/**
	 * A one-shot flag: each demo-account URL builder that sees it set clears it again, so it
	 * affects only the next such call.
	 */
	public static boolean mForceFullUpdate;
	
	/**
	 * Fire-and-forget download: no request file, no progress dialog, and the boolean result is
	 * discarded.
	 */
	public static void DownloadFile(Context context, String url, String localFile) {
		Log.d("DownloadFile", "DownloadFile1: " + url);
		DownloadFile(context, url, localFile, false, false, false, null);
	}
	
	public static boolean DownloadFile(Context context, String url, String localFile, Boolean NoLocalStorage, Boolean runSync, Boolean showProgress) {
		Log.d("DownloadFile", "DownloadFile2: " + url);

		return DownloadFile(context, url, localFile, NoLocalStorage, runSync, showProgress, null);
	}

	/**
	 * Returns true only when downloadUrl produced a non-empty string. With no active network it
	 * returns false without making any request.
	 */
	public static boolean DownloadFile(Context context, String url, String localFile, Boolean NoLocalStorage, Boolean runSync, Boolean showProgress, File reqFile) {
		RunSync = runSync;
		String returnFileName = "";
		Log.d("DownloadFile", "DownloadFile3: " + url);

		if (showProgress) {
			progress = new ProgressDialog(context);
			progress = ProgressDialog.show(context, "Lädt ...", "Daten werden abgerufen ...", true);
		}
				
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, which is treated the
		// same as being disconnected.
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni != null && ni.isConnected()) {
			try {
				returnFileName = downloadUrl(url, context, localFile, reqFile);
				if (showProgress) {
					progress.dismiss();
				}
				
				// Both a saved file name and a text body count as success, so an empty text body
				// is reported as failure.
				return !returnFileName.equals("");
				
				 
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
			
			
		} else {
			if (showProgress)
				progress.dismiss();

			if (false)
				new AlertDialog.Builder(context)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(context.getResources().getString(R.string.AlertKeineInternetverbindungTitle))
				.setMessage(context.getResources().getString(R.string.AlertKeineInternetverbindungText))
			     .show();
			return false;
		}
	}

	/**
	 * Passing no request file makes downloadUrl send a plain GET.
	 */
	public static String downloadUrl(String myurl, Context context, String fileName) throws IOException {
		Log.d("url", "downloadUrl4: " + myurl);
		return downloadUrl(myurl, context, fileName, null);
	}
	
	/**
	 * Result modes: "/XMLData.xml" after a ZIP attachment is unpacked, the body text (up to
	 * 5,000,000 chars) when fileName is empty, fileName after the body is written to that file,
	 * and "" for a non-200 status or any exception.
	 */
	public static String downloadUrl(String myurl, Context context, String fileName, File reqFile) throws IOException {
		InputStream is = null;

		try {
			URL url = new URL(myurl);
			// Turns off HTTP keep-alive for the whole process. Together with the Connection: close
			// header, each request uses a fresh socket.
			System.setProperty("http.keepAlive", "false");
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestProperty("Connection", "close");

			// For https the connection is opened again after
			// BackgroundHelper.doTrustToCertificates runs. The header is set again because the new
			// connection object starts without it.
			if (myurl.startsWith("https://")) {
				BackgroundHelper.doTrustToCertificates();
				conn = (HttpsURLConnection)url.openConnection();
				conn.setRequestProperty("Connection", "close");
			}
			try {

				conn.disconnect();

			} catch(Exception e) {
				e.printStackTrace();
			}

		    // Read timeout is 100 s and connect timeout is 150 s.
		    conn.setReadTimeout(100000 /* milliseconds */);
		    conn.setConnectTimeout(150000 /* milliseconds */);
		    conn.setDoInput(true);
		    conn.setUseCaches(false);

		    int response = 0;

			if (reqFile == null) {
				// Starts the query
				conn.setRequestMethod("GET");
				conn.setDoInput(true);
				conn.connect();
				response = conn.getResponseCode();

				is = conn.getInputStream();
			}
			else {
				// send the request file as multipart form data
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				// The boundary "*****" must match the delimiter lines written below. The file goes
				// in one part named XMLReqFile, with reqFile's own name as the filename.
				conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=*****");

				FileInputStream data = new FileInputStream(reqFile);
				DataOutputStream dos = null;
				try {
				dos = new DataOutputStream(conn.getOutputStream());

				dos.writeBytes("--" + "*****" + "\r\n");
				dos.writeBytes("Content-Disposition: form-data; name=\"" + "XMLReqFile" +
						"\";filename=\"" +
						reqFile.getName() + "\"" + "\r\n");
				dos.writeBytes("\r\n");

				int bytesRead, bytesAvailable, bufferSize;
				byte[] buffer;
				// Copies in chunks of at most 1 MiB. For a 2.5 MiB file, with available()
				// reporting the bytes left, the reads are 1 MiB, 1 MiB and 0.5 MiB; then
				// available() gives 0, so the read length is 0, read returns 0, and the loop ends.
				int maxBufferSize = 1 * 1024 * 1024;

				bytesAvailable = data.available();
				bufferSize = Math.min(bytesAvailable, maxBufferSize);
				buffer = new byte[bufferSize];

				bytesRead = data.read(buffer, 0, bufferSize);
				while (bytesRead > 0) {
					dos.write(buffer, 0, bufferSize);
					bytesAvailable = data.available();
					bufferSize = Math.min(bytesAvailable, maxBufferSize);
					bytesRead = data.read(buffer, 0, bufferSize);
				}

				// The trailing CRLF and the "--*****--" line close the single part and the
				// multipart body.
				dos.writeBytes("\r\n");
				dos.writeBytes("--" + "*****" + "--" + "\r\n");

				conn.connect();
				// For this POST, getResponseCode completes the upload and reads the status. The
				// finally block then closes the file and the output stream.
				response = conn.getResponseCode();
				} finally {
					data.close();
					if (dos != null) {
						dos.flush();
						dos.close();
					}
				}
			}
			
			String contentDisposition = conn.getHeaderField("Content-Disposition");
			String contentType = conn.getContentType();

			// Read ZIP-File
			if (contentDisposition != null) {
				// "filename=" is accepted only past position 0, and fn stays "" otherwise. For
				// example, in 'attachment; filename="123_XMLData.zip"' the index is 12, so the
				// value starts at 21; stripping the opening quote and cutting at the next quote
				// leaves 123_XMLData.zip.
				int start = contentDisposition.indexOf("filename=");
				String fn = "";
				if(start > 0) {
					start += 9;
					fn = contentDisposition.substring(start, contentDisposition.length()).trim();
					if (fn.startsWith("\"")) fn = fn.substring(1);
					if (fn.indexOf('"') >= 0) fn = fn.substring(0, fn.indexOf('"'));
				}
				// All three conditions must hold: the content type equals application/zip exactly,
				// the name ends with _XMLData.zip, and the canonical target path stays inside the
				// app file folder, so a name containing ../ is not written elsewhere.
				if (contentType.equals("application/zip") &&
						fn.endsWith("_XMLData.zip") &&
						isInsideFolder(PDMobileFileSupport.GetMyFilePath(context), PDMobileFileSupport.GetMyFilePath(context) + fn)) {
					InputStream zipStream = conn.getInputStream();
					String fullPath = PDMobileFileSupport.GetMyFilePath(context) + fn;
					BufferedInputStream in = new BufferedInputStream(zipStream);

					FileOutputStream out = null;
					try {
						out = new FileOutputStream(fullPath);
						byte[] buffer = new byte[1024];
						int len;
						while ((len = in.read(buffer)) > 0) {
							out.write(buffer, 0, len);
						}
						out.flush();
					} finally {
						if (out != null) out.close();
						in.close();
					}

					if (is != null) is.close();
					// The ZIP path succeeds only if XMLData.xml exists after unpacking; the
					// archive is then deleted and the fixed name returned. Otherwise execution
					// continues with the plain-response handling below.
					PDMobileFileSupport.unzip(fullPath, PDMobileFileSupport.GetMyFilePath(context));
					if (PDMobileFileSupport.DDfileExists(context, "/XMLData.xml")) {
						PDMobileFileSupport.DeleteFile(context, fn);
						return "/XMLData.xml";
					}
				}
			}
    	    
    	   	is = conn.getInputStream();
    	   	// getInputStream already throws for status 400 and above, which lands in the catch.
    	   	// This check returns "" for the other non-200 codes, such as 204 or 3xx.
    	   	if (response != HttpURLConnection.HTTP_OK) return "";
    	    
    	    if (fileName.isEmpty()) {
                // Text mode returns at most 5,000,000 chars; anything longer is cut off.
                return readIt(is, 5000000);
            }
    	    else {
				// The target file is overwritten, not appended to.
				File file = PDMobileFileSupport.GetFileObject(context, fileName);
				FileOutputStream out = new FileOutputStream(file);
				try {
					final int maxBufferSize = 1024;
					byte[] buffer = new byte[maxBufferSize];
					int len;
					while ((len = is.read(buffer)) > 0) {
						out.write(buffer, 0, len);
					}
				} finally {
					out.close();
				}
    	    	return fileName;
    	    }


	    } catch (Exception e) {
	    	// Every exception, including a failed connect or a timeout, collapses to "", so
	    	// callers cannot tell the causes apart.
	    	e.printStackTrace();
	    	return "";
	    } finally {
	        // An IOException from close is not caught here and propagates to the caller, which the
	        // method's throws clause allows.
	        if (is != null) {
	            is.close();
	        } 
	    }
		
	}
	
	
	/**
	 * Canonical paths resolve "." and ".." segments and symbolic links before the comparison. The
	 * separator is appended so that a base of /data/files does not match /data/files2/x.
	 */
	private static boolean isInsideFolder(String baseFolder, String path) throws IOException {
		String basePath = new File(baseFolder).getCanonicalPath();
		String targetPath = new File(path).getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.startsWith(prefix);
	}

	// Reads an InputStream and converts it to a String.
    public static String readIt(InputStream stream, int len) throws IOException, UnsupportedEncodingException {
        Reader reader = null;
        reader = new InputStreamReader(stream, "UTF-8");
        char[] buffer = new char[len];
        int total = 0, n;
        // read returns -1 at end of stream, which stops the loop while keeping the chars gathered
        // so far.
        while (total < len && (n = reader.read(buffer, total, len - total)) > 0) {
            total += n;
        }
        reader.close();
        
        return new String(buffer, 0, total);
    }
    

    // Requesting a Demo Account
  	public static String MakeRequestURLStringDemoAccount(Activity context, Boolean addParameters) {
          try {
        	  PDMobileConfigSQL configSql;
       	    configSql = new PDMobileConfigSQL(context);
       	    configSql.open();
       	    String RequestURL = "";


       	    String serverURL = "", DemoName = "", DemoEmail = "";


       	    serverURL = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='ServerURL'");
       	    // URLEncoder uses form encoding, so a space becomes "+"; for example "a b" is sent as
       	    // "a+b".
       	    DemoName = URLEncoder.encode(configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoName'"), "UTF-8");
       	    DemoEmail = URLEncoder.encode(configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoEmail'"), "UTF-8");
       	    
       	    // add protocol if not present
       	    if (!(serverURL.startsWith("http://") || serverURL.startsWith("https://")))
       	    	serverURL = "http://" + serverURL;

       	    if (mForceFullUpdate) {
       	    	addParameters = true;
       	    	mForceFullUpdate = false;
       	    }

           	  // The device's ANDROID_ID is sent under the googleId parameter.
           	  String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
           	  String screenSize = PDMobileChangeDesign.getStringScreenSize(context);
           	  RequestURL = serverURL + "?" + "register=&compress=1" + 
           			  								"&screensize=" + screenSize + 
           			  								"&DemoName=" + DemoName +
           			  								"&DemoEmail=" + DemoEmail + 
           			  								"&googleId=" + androidID +	
           			  								"&area=createDemoAccount";
           	  Log.d("url", "mUrl_DemoAccount: " + RequestURL);
           	            
           	 return RequestURL;  
          } catch (Exception e) {
       		e.printStackTrace();
       		return "";
          }
       }
    
    // Renewing a Demo Account
  	public static String MakeRequestURLStringRenewDemoAccount(Activity context, Boolean addParameters, int[] Antwort) {
  		try {
  			PDMobileConfigSQL configSql;
  			configSql = new PDMobileConfigSQL(context);
  			configSql.open();
  			String RequestURL = "";


  			String serverURL = "";


  			serverURL = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='ServerURL'");

  			// add protocol if not present
  			if (!(serverURL.startsWith("http://") || serverURL.startsWith("https://")))
  				serverURL = "http://" + serverURL;

  			if (mForceFullUpdate) {
  				addParameters = true;
  				mForceFullUpdate = false;
  			}

  			String screenSize = PDMobileChangeDesign.getStringScreenSize(context);
  			String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  			RequestURL = serverURL + "?" + "register=&compress=1" +
  					"&screensize=" + screenSize +
  					"&antwort1=" + Antwort[0] +
  					"&antwort2=" + Antwort[1] +
  					"&antwort3=" + Antwort[2] +
  					"&googleId=" + androidID +
  					"&area=renewDemoAccount";
  			Log.d("url", "mUrl_DemoAccountVerlaengern: " + RequestURL);

  			return RequestURL;
  		} catch (Exception e) {
  			e.printStackTrace();
  			return "";
  		}
  	}


  // Building the request URL for login and sync
	public static String MakeRequestURLString(Activity context, String tUserName, String tPass, int loginType) {
        try {
      	    PDMobileConfigSQL configSql;
      	    configSql = new PDMobileConfigSQL(context);
      	    configSql.open();
      	    String RequestURL = "";
      	    
      	    
      	    String serverURL = "", UserName = "", Pass = "", Realm = "", SID = "";

      	    serverURL = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='ServerURL'");
      	    
      	    if (!(serverURL.startsWith("http://") || serverURL.startsWith("https://"))) 
      	    	serverURL = "http://" + serverURL;

      	    // A null or whitespace-only argument falls back to the stored value; the same rule
      	    // applies to the password below.
      	    if (tUserName == null || tUserName.trim().equals(""))
      	      UserName = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
      	    else
      	      UserName = tUserName;

      	    if (tPass == null || tPass.trim().equals(""))
      	      Pass = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
      	    else
      	      Pass = tPass;

      	    Realm = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Realm'");

              // keep the previous realm
              configSql.writeConfigValue("RealmAlt", Realm);

      	    SID = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='SID'");

              Log.d("SIDxxxx", "SID present: " + (SID != null && !SID.isEmpty()));
      	  
      	    String loginInfo = "";
      	    String RegistrationID = "";
              String OS_language = "";
              String selected_language = "";
      	    // Only types 1 and 3 add the language parameters.
      	    if (loginType == 1 || loginType == 3) {
      	    	// check Login
      	    		String builtPW = EncryptionHelper.BuildPW(Pass);
                    OS_language = "&OS_language=" + LocaleHelper.getSystemLanguage(context);
                    selected_language = "&selected_language=" + LocaleHelper.getAppLanguage(context);

      	    	if (loginType == 1) {
      	    		loginInfo = "&area=checkLogin&loginInfo=" + builtPW;
      		      	// BuildPW above received the password before md5 replaces it here, so the
      		      	// order of these steps matters.
      		      	Pass = EncryptionHelper.md5(Pass);
      	    		RegistrationID = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='RegistrationID'");
      	    	} else {
      		      	// loginType = 3
      	    		loginInfo = "&area=checkLogin";
      	    	}
      	    	// Stores the built value so that later loginType 2 calls can read it back as
      	    	// loginInfo.
      	    	configSql.writeConfigValue("loginInfo", builtPW);
      	    } else if (loginType == 2 ){
      	    	Pass = EncryptionHelper.md5(Pass);
    	    	loginInfo = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='loginInfo'");
    	    	loginInfo = "&area=checkLogin&loginInfo=" + loginInfo;
      	    	
      	    }
      	    
          	String screenSize = PDMobileChangeDesign.getStringScreenSize(context);
          	  
          	String LastUpdateData = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='LastUpdateData'");
      	    	      	    
                Log.d("regid", "regid123 present: " + (RegistrationID != null && !RegistrationID.isEmpty()));

          	  // Without a stored SID the URL carries the password; with one it carries sid and no
          	  // password.
          	  if (SID.equals(""))
          		  RequestURL = serverURL + "?" +
          		  								"compress=1" + 
          		  								"&screensize=" + screenSize + 
          		  								"&UserName=" + URLEncoder.encode(UserName, "UTF-8") + 
          		  								"&pass=" + URLEncoder.encode(Pass, "UTF-8") + 
          		  								"&realm=" + Realm + selected_language + OS_language +
          		  								"&LastUpdateData=" + LastUpdateData +
          		  								loginInfo;
          	  else
          		  RequestURL = serverURL + "?" +
          		  								"&compress=1" +
          		  								"&screensize=" + screenSize + 
          		  								"&UserName=" + URLEncoder.encode(UserName, "UTF-8") + 
          		  								"&sid=" + SID + 
          		  								"&realm=" + Realm + selected_language + OS_language +
          		  								"&LastUpdateData=" + LastUpdateData +
          		  								loginInfo;

         return RequestURL;  
            
      } catch (Exception e) {
	    	e.printStackTrace();
	    	return "";
      }
	}

}
