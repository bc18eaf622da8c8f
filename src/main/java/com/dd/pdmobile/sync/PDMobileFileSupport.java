/*
 * Resolves app file paths, using the app's external files directory when external storage is
 * mounted and the internal files directory otherwise, and offers read, write, delete and existence
 * helpers on those paths. The mount state is checked again on every call, so one name can resolve
 * to different directories between calls. Most helpers join the directory and the name with no
 * separator, so callers pass names that start with "/". MakeRequestFile reads pending rows from
 * four database tables into an XML string, marks time and news rows as sent, writes the XML, zips
 * it and returns the zip. Nine-patch loading and zip/unzip helpers complete the class.
 */
package com.dd.pdmobile.sync;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class PDMobileFileSupport {

	/**
	 * The returned path has no trailing separator, so MakeRequestFile appends "/RequestXML.zip" to
	 * reach the same file that the "/RequestXML.zip" lookups resolve to.
	 */
	public static String GetMyFilePath(Context context) {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// wir haben einen sd-Card!
			Log.d("storage", "storage1");
			return context.getExternalFilesDir(null).getAbsolutePath();
		} else {
			Log.d("storage", "storage2");
			return context.getFilesDir().toString();
		}
	}

	/**
	 * The name is appended directly to the directory string, so it must begin with "/": "/a.txt"
	 * gives ".../files/a.txt", while "a.txt" gives ".../filesa.txt".
	 */
	public static String GetFullPathName(Context context,
			String strFileNameOnly) {

		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {

			File file = new File(context.getExternalFilesDir(null)
					+ strFileNameOnly);

			return file.getAbsolutePath();

		} else {

			File file = new File(context.getFilesDir().toString()
					+ strFileNameOnly);

			return file.getAbsolutePath();

		}

	}

	/**
	 * Returns "" both for a missing file and for any read error, so callers cannot tell these
	 * apart from an empty file.
	 */
	public static String GetDDTextFile(Context context, String dateiname) {

		if (!DDfileExists(context, dateiname))
			return "";

		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {

			try {
				return getStringFromFile(context.getExternalFilesDir(null)
						+ dateiname);
			} catch (Exception e) {
				return "";
			}

		} else {
			try {
				return getStringFromFile(context.getFilesDir()
						.toString()
						+ dateiname);
			} catch (Exception e) {
				return "";
			}
		}

	}

	/**
	 * readLine strips "\n" or "\r\n", and "\n" is added back after every line, so "a\r\nb" becomes
	 * "a\nb\n". Line endings are normalised and a final newline always appears; bytes are decoded
	 * with the platform default charset.
	 */
	private static String convertStreamToString(InputStream is)
			throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line).append("\n");
		}
		reader.close();
		return sb.toString();
	}

	private static String getStringFromFile(String filePath) throws Exception {
		File fl = new File(filePath);
		FileInputStream fin = new FileInputStream(fl);
		String ret = convertStreamToString(fin);
		// Make sure you close all streams.
		fin.close();
		return ret;
	}

	/**
	 * Returns false if the file is absent or cannot be deleted; exceptions are printed rather than
	 * thrown.
	 */
	public static boolean DeleteFile(Context context, String dateiname) {
		
		boolean del = false;
		
	      try {
	    	  
	    	  File file = GetFileObject(context, dateiname);
	    	  
	    	  del =  file.delete();
	    	  
	      }catch (Exception e) {
	         e.printStackTrace();
	      }	
		
	      return del;
	      
	}

	
	
	/**
	 * Only the external branch logs the resolved path and whether it exists.
	 */
	public static File GetFileObject(Context context, String dateiname) {

		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {

			Log.d("filesDir", "filesDir: " + context.getExternalFilesDir(null)
					+ dateiname);
			File file = new File(context.getExternalFilesDir(null) + dateiname);
			Log.d("fileExists", "fileExists: " + file.exists());
			return file;
		} else {
			return new File(context.getFilesDir() + dateiname);
		}

	}

	public static Boolean DDfileExists(Context context, String dateiname) {

		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File file = new File(context.getExternalFilesDir(null) + dateiname);
			return file.exists();
		} else {
			File file = new File(context.getFilesDir() + dateiname);
			return file.exists();
		}

	}

	/**
	 * The external branch builds the path with File(dir, name), so a leading "/" is optional
	 * there, and its IOExceptions propagate. The internal branch catches every exception and
	 * returns false instead. Both branches truncate existing content and encode with the platform
	 * default charset.
	 */
	public static Boolean WriteDDTextFile(Context context, String dateiname,
			String content) throws IOException {

		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {

			File sdCard = context.getExternalFilesDir(null);

			File file = new File(sdCard, dateiname);

			if (!file.exists())
				file.createNewFile();

			try (FileOutputStream fileOut = new FileOutputStream(file);
					OutputStreamWriter outputWriter = new OutputStreamWriter(fileOut)) {
				outputWriter.append(content);
			}

		} else {
			try (FileOutputStream fos = context.openFileOutput(dateiname, Context.MODE_PRIVATE)) {
				fos.write(content.getBytes());
			} catch (Exception e) {
				return false;
			}

		}

		return true;

	}

	public static File MakeRequestFile(Context context) {
		return MakeRequestFile(context, "");
	}

	/**
	 * An empty UserName skips the check. A non-empty one must equal the stored UserName config
	 * value, or null is returned before any table is read.
	 */
	public static File MakeRequestFile(Context context, String UserName) {

		Log.d("makeRequestFile", "makeRequestFile");

		PDMobileConfigSQL sql = new PDMobileConfigSQL(context);

		sql.open();

		// Counts rows added across all four sections; zero means nothing is written and null is
		// returned.
		Integer bWeiterMachen = 0;

		if (!UserName.equals("")) {
			String strUserNameConfig = sql.GetScalarValue("tbl_Config",
					"ConfigValue", "ConfigName='UserName'");
			if (!strUserNameConfig.equals(UserName)) {
				sql.close();
				return null;
			}
		}

		try {

			Cursor cur = sql.db.rawQuery(
					"select * from zeiterfassung where status < 2 and endtime > 0",
					null);

			String xmlString = "<Root>\r\n";

			if (cur.getCount() > 0) {

				xmlString = "<Root>\r\n<Zeiterfassung>\r\n";

				while (cur.moveToNext()) {

					bWeiterMachen++;

					Integer id = cur.getInt(cur.getColumnIndex("_id"));
					Integer id_ueberlassung = cur.getInt(cur
							.getColumnIndex("einsatz"));
					Long starttime = cur.getLong(cur
							.getColumnIndex("starttime"));
					Long endtime = cur.getLong(cur.getColumnIndex("endtime"));
					Integer pause = cur.getInt(cur.getColumnIndex("pause"));
					Integer status = cur.getInt(cur.getColumnIndex("Status"));
					String gmt_starttime = cur.getString(cur
							.getColumnIndex("gmt_starttime"));
					String gmt_endtime = cur.getString(cur
							.getColumnIndex("gmt_endtime"));

					xmlString += "<item><id>" + id.toString()
							+ "</id><id_Ueberlassung>"
							+ id_ueberlassung.toString() + "</id_Ueberlassung>"
							+ "<start>" + starttime.toString() + "</start>"
							+ "<ende>" + endtime.toString() + "</ende>"
							+ "<pause>" + pause.toString() + "</pause>"
							+ "<status>" + status.toString() + "</status>"
							+ "<gmt_starttime>" + gmt_starttime
							+ "</gmt_starttime>" + "<gmt_endtime>"
							+ gmt_endtime + "</gmt_endtime>" + "</item>\r\n";

					// Status 1 still matches "status < 2", so these rows are sent again on later
					// calls until their status reaches 2 or more.
					ContentValues args = new ContentValues();
					args.put("Status", 1);

					String[] sa = new String[1];
					sa[0] = Integer.toString(id);

					sql.db.update("zeiterfassung", args, "_id = ?", sa);

					Log.d("DB", "Update: " + id);

				}

				xmlString += "</Zeiterfassung>\r\n";
			}

			cur.close();

			// Setting Status to 1 below stops these rows from matching "status = 0", so each
			// confirmed news row is sent only once.
			Cursor curNews = sql.db
					.rawQuery(
							"select * from news where status = 0 and confirmation = 1",
							null);

			if (curNews.getCount() > 0) {

				xmlString += "<Infos>\r\n";

				while (curNews.moveToNext()) {

					bWeiterMachen++;

					Integer info_id = curNews.getInt(curNews.getColumnIndex("_id"));
					Integer id_AppInfos = curNews.getInt(curNews
							.getColumnIndex("server_id"));
					Long geaendert_amTS = curNews.getLong(curNews.getColumnIndex("PHPDate"));
					Integer status = curNews.getInt(curNews
							.getColumnIndex("Status"));
					Integer confirmation = curNews.getInt(curNews
							.getColumnIndex("Confirmation"));

					
					xmlString += "<itemStundenGelesen>" + "<id_AppInfos>"
							+ id_AppInfos.toString() + "</id_AppInfos>"
							+ "<geaendert_amTS>" + geaendert_amTS.toString()
							+ "</geaendert_amTS>" + "<status>"
							+ status.toString() + "</status>"
							+ "<confirmation>" + confirmation.toString()
							+ "</confirmation>" + "</itemStundenGelesen>\r\n";

					ContentValues args = new ContentValues();
					args.put("Status", 1);

					String[] sa = new String[1];

					sa[0] = Integer.toString(info_id);

					sql.db.update("news", args, "_id = ?", sa);

					Log.d("DB", "UpdateNews: " + info_id);

				}

				xmlString += "</Infos>\r\n";
			}

			curNews.close();

			// These rows are not updated here, so they are included on every call for as long as
			// both flags keep these values.
			Cursor curEinsatzbestaetigt = sql.db
					.rawQuery(
							"select * from einsatzplanung where EinsatzbestaetigtApp = 1 and Einsatzbestaetigt = 0",
							null);

			if (curEinsatzbestaetigt.getCount() > 0) {

				xmlString += "<Einsatzanweisungen>\r\n";

				while (curEinsatzbestaetigt.moveToNext()) {

					bWeiterMachen++;

					Integer id = curEinsatzbestaetigt.getInt(curEinsatzbestaetigt
							.getColumnIndex("id_UeberlassungenPlanungsdetai"));
					String AppBestaetigungAmPHP = curEinsatzbestaetigt
							.getString(curEinsatzbestaetigt
									.getColumnIndex("AppBestaetigungAmPHP"));

					xmlString += "<itemEinsatzanweisungBestaetigt>"
							+ "<id_UeberlassungenPlanungsdetai>"
							+ id.toString()
							+ "</id_UeberlassungenPlanungsdetai>"
							+ "<AppBestaetigungAmPHP>" + AppBestaetigungAmPHP
							+ "</AppBestaetigungAmPHP>"
							+ "</itemEinsatzanweisungBestaetigt>\r\n";

					
				}

				xmlString += "</Einsatzanweisungen>\r\n";

			}

			curEinsatzbestaetigt.close();

			// The column is compared with the text '0'.
			Cursor curMitarbeiterVorschlag = sql.db
					.rawQuery(
							"SELECT * FROM tbl_Mitarbeiter_Vorschlaege WHERE pdialog_notiz_am_php = '0'",
							null);
			
			Log.d("MitarbeiterVorschlagCount", "MitarbeiterVorschlagCount: " + curMitarbeiterVorschlag.getCount());
			
			if (curMitarbeiterVorschlag.getCount() > 0) {

				xmlString += "<AuftragMitarbeiterVorschlaege>\r\n";

				while (curMitarbeiterVorschlag.moveToNext()) {

					bWeiterMachen++;

					Integer id_Auftrag = curMitarbeiterVorschlag.getInt(curMitarbeiterVorschlag.getColumnIndex("id_auftrag"));
					Integer id_Mitarbeiter = curMitarbeiterVorschlag.getInt(curMitarbeiterVorschlag.getColumnIndex("id_mitarbeiter"));
					Integer id_LoginEmpfaenger = curMitarbeiterVorschlag.getInt(curMitarbeiterVorschlag.getColumnIndex("id_login_empfaenger"));
					
					xmlString += "<itemAuftragMitarbeiterVorschlaege>" + "<id_Auftrag>"
							+ id_Auftrag.toString()
							+ "</id_Auftrag>" +
							"<id_Mitarbeiter>" + id_Mitarbeiter.toString() + "</id_Mitarbeiter>" +
							"<id_LoginEmpfaenger>" + id_LoginEmpfaenger.toString() + "</id_LoginEmpfaenger>"
							 +							 
							"</itemAuftragMitarbeiterVorschlaege>\r\n";
				}

				xmlString += "</AuftragMitarbeiterVorschlaege>\r\n";
				
			}
			
			curMitarbeiterVorschlag.close();
			
			xmlString += "</Root>\r\n";

			// The database is closed once all four queries are done and before any file work
			// starts.
			sql.close();

			Log.d("xmlString","xmlString: " + xmlString);
			
			
			File file = null;

			if (bWeiterMachen > 0) {
				// The XML is written without a leading "/" but looked up with "/RequestXML.xml".
				// On external storage both resolve to the same file because WriteDDTextFile joins
				// the parts with a separator.
				WriteDDTextFile(context, "RequestXML.xml", xmlString);

				file = PDMobileFileSupport.GetFileObject(context,
						"/RequestXML.xml");

			}

			if (file != null) {
				// neues ZIP erzeugen

				if (PDMobileFileSupport.DDfileExists(context, "/RequestXML.zip")) {
					// Any zip left over from an earlier call is removed before the new archive is
					// built.
					PDMobileFileSupport.DeleteFile(context, "/RequestXML.zip");
				}

				String[] paths = { file.getAbsolutePath() };

				String path = PDMobileFileSupport.GetMyFilePath(context);

				// The zip holds a single entry named "RequestXML.xml", taken from the text after
				// the last "/".
				zip(paths, path + "/RequestXML.zip");

				// The zip is returned only if it now exists at the lookup path; RequestXML.xml
				// itself is left on disk.
				if (PDMobileFileSupport.DDfileExists(context, "/RequestXML.zip")) {
					file = PDMobileFileSupport.GetFileObject(context,
							"/RequestXML.zip");
				} else {
					file = null;
				}

			}

			// Null means one of three things: a user mismatch, nothing pending, or a caught
			// exception.
			return file;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Returns null if the file is missing, cannot be decoded, or the decoded bitmap carries no
	 * nine-patch chunk. An empty Rect means no padding.
	 */
	public static NinePatchDrawable GetNinePatchDrawableFromFileName(
			Context context, String strDateiname) {

		if (!DDfileExists(context, strDateiname))
			return null;

		File file = GetFileObject(context, strDateiname);

		FileInputStream fStream = null;

		try {
			fStream = new FileInputStream(file);

			Bitmap bitmap = BitmapFactory.decodeStream(fStream);

			if (bitmap == null)
				return null;
			byte[] chunk = bitmap.getNinePatchChunk();
			if (!NinePatch.isNinePatchChunk(chunk))
				return null;
			NinePatchDrawable np_drawable = new NinePatchDrawable(bitmap,
					chunk, new Rect(), null);

			return np_drawable;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fStream != null) {
				try {
					fStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return null;

	}

	/**
	 * Creates or truncates zipFileName before the loop. Each entry is named by the text after the
	 * last "/" of its path, so two inputs with the same base name give a duplicate entry, which
	 * ZipOutputStream rejects with a ZipException.
	 */
	public static void zip(String[] _files, String zipFileName)
			throws IOException {
		BufferedInputStream origin = null;
		ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
				new FileOutputStream(zipFileName)));
		try {
			byte data[] = new byte[8192];

			for (int i = 0; i < _files.length; i++) {
				FileInputStream fi = new FileInputStream(_files[i]);
				origin = new BufferedInputStream(fi, 8192);
				try {
					ZipEntry entry = new ZipEntry(_files[i].substring(_files[i]
							.lastIndexOf("/") + 1));
					out.putNextEntry(entry);
					int count;
					// Copies in 8192-byte blocks until read returns -1; count may be smaller than
					// the buffer on the last block.
					while ((count = origin.read(data, 0, 8192)) != -1) {
						out.write(data, 0, count);
					}
				} finally {
					origin.close();
				}
			}
		} finally {
			out.close();
		}

	}

	/**
	 * Every exception, including the path check below, is caught and printed rather than
	 * propagated. Entries already extracted before a failure stay on disk.
	 */
	public static void unzip(String zipFile, String location)
			throws IOException {

		try {
			int size;
			final int BUFFER_SIZE = 8192;
			byte[] buffer = new byte[BUFFER_SIZE];

			// A trailing "/" makes the prefix check below compare against the directory itself, so
			// a sibling such as "/out2" cannot pass for "/out".
			if (!location.endsWith("/")) {
				location += "/";
			}

			File f = new File(location);
			if (!f.isDirectory()) {
				f.mkdirs();
			}
			ZipInputStream zin = new ZipInputStream(new BufferedInputStream(
					new FileInputStream(zipFile), BUFFER_SIZE));
			try {
				ZipEntry ze = null;
				while ((ze = zin.getNextEntry()) != null) {
					String path = location + ze.getName();
					File unzipFile = new File(path);

					// An entry such as "../x" resolves outside location and aborts extraction.
					// Location is compared as given, not canonicalised, so it must already be in
					// canonical form or every entry fails.
					if (!unzipFile.getCanonicalPath().startsWith(location)) {
						throw new Exception(
								"Security check for unzipping failed.");
					}

					if (ze.isDirectory()) {
						if (!unzipFile.isDirectory()) {
							unzipFile.mkdirs();
						}
					} else {
						// check for and create parent directories if they don't
						// exist
						File parentDir = unzipFile.getParentFile();
						if (null != parentDir) {
							if (!parentDir.isDirectory()) {
								parentDir.mkdirs();
							}
						}

						// unzip the file
						FileOutputStream out = new FileOutputStream(unzipFile,
								false);
						BufferedOutputStream fout = new BufferedOutputStream(
								out, BUFFER_SIZE);

						try {
							while ((size = zin.read(buffer, 0, BUFFER_SIZE)) != -1) {
								fout.write(buffer, 0, size);
							}

							// Closing the entry moves the stream to the next one; the finally
							// block still flushes and closes the output if the copy throws.
							zin.closeEntry();
						} finally {
							fout.flush();
							fout.close();
						}
					}
				}
			} finally {
				zin.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
