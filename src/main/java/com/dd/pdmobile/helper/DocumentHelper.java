/*
 * Writes a Base64-encoded document to shared storage and then starts a system chooser, either to
 * view it (ACTION_VIEW) or to send it to another app (ACTION_SEND). The plain variants write a
 * java.io.File under external storage, checked by resolveInside, and hand it out through a
 * FileProvider content URI. The _v2 variants insert a MediaStore Downloads/pd_mobil entry instead,
 * write through the ContentResolver, and read the entry's file path back with getPath. Every entry
 * point strips apostrophes from the name first, and IOExceptions are only printed, so the caller
 * gets no signal that the chooser never opened.
 */
package com.dd.pdmobile.helper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DocumentHelper {
    /**
     * Opens the decoded document for viewing from the root of external storage. A malformed Base64
     * string makes Base64.decode throw IllegalArgumentException, which the IOException handler
     * does not catch, so it reaches the caller.
     */
    public static void showDocument(Activity activity, String mPdfAsBase64, String filename) {
        filename = filename.replace("'", ""); // entfernen des ' Strings

        Log.d("showDocument", "neu showDocument");
        try {
            byte[] pdfAsBytes = Base64.decode(mPdfAsBase64.getBytes(), Base64.DEFAULT);

            File storagePath = Environment.getExternalStorageDirectory();
            // Throws IOException for a name whose canonical path leaves storagePath, for example
            // "../x.pdf", which skips the write and the chooser.
            File myFile = resolveInside(storagePath, filename);

            // myFile wird erzeugt, wenn noch nicht vorhanden
            if (!myFile.exists()) {
                // A name such as "docs/a.pdf" resolves to a nested path, so the parent folders
                // have to exist before createNewFile can succeed.
                myFile.getParentFile().mkdirs();
                myFile.createNewFile();
            }

            // schreibe die Daten in myFile, du kannst "true" anhängen, um an bestehende Datei anzuhängen
            try (FileOutputStream fos = new FileOutputStream(myFile, false)) {
                fos.write(pdfAsBytes);
            }
            Intent myintent = new Intent(Intent.ACTION_VIEW);
            // The authority has to match a FileProvider declared for this app, and the file has to
            // lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(activity, "com.dd.pdmobile.provider", myFile);

            String ext = MimeTypeMap.getFileExtensionFromUrl(contentUri.toString());
            String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (ext.equalsIgnoreCase("") || mimetype == null) {
                // handle uknown extensions and unknown files.
                myintent.setDataAndType(contentUri, "text/*");
            } else {
                myintent.setDataAndType(contentUri, mimetype);
            }

            // Without this flag the chosen viewer app could not open the content URI, which
            // belongs to this app's provider.
            myintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            activity.startActivity(Intent.createChooser(myintent, "Bitte wählen Sie eine Anwendung:"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * MediaStore variant of showDocument. It first empties Downloads/pd_mobil, so only the most
     * recently shown document stays on disk, and then writes the new one there under its plain
     * name.
     */
    public static void showDocument_v2(Activity activity, String mPdfAsBase64, String filename) {
        filename = filename.replace("'", ""); // entfernen des ' Strings

        long timestamp = System.currentTimeMillis();

        try {

            // löschen aller Verzeichnisse/Dateien bereits gezeigter Dokumente
            File rootFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/pd_mobil");
            // The boolean result is ignored, so a partly failed delete does not stop the new
            // write.
            deleteDir(rootFolder);

            // hier beginnt nun das anlegen der temporären Datei für dieses Dokument
            final ContentResolver contentResolver = activity.getApplicationContext().getContentResolver();


            ContentValues media = new ContentValues();
            String outputFilename = filename;
            Log.d("TAG", "outputFilename: >>>>>>>>"+outputFilename);
            media.put(MediaStore.Files.FileColumns.DISPLAY_NAME, outputFilename);
            media.put(MediaStore.Files.FileColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/pd_mobil");
            // IS_PENDING = 1 keeps the entry hidden from other apps while its bytes are still
            // being written.
            media.put(MediaStore.Files.FileColumns.IS_PENDING, 1);
            Uri uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), media);
            Log.d("TAG", "writeFile: >>>>>>>>"+uri.getPath());
            try (OutputStream fileOutputStream = contentResolver.openOutputStream(uri)) {
                fileOutputStream.write(Base64.decode(mPdfAsBase64.getBytes(), Base64.DEFAULT));
            } catch (IOException e) {
                // Removes the half-written entry before rethrowing, so no pending row stays behind
                // when the write fails.
                contentResolver.delete(uri, null, null);
                throw e;
            }
            media.clear();
            // Publishing the entry by clearing IS_PENDING has to happen after the stream is
            // closed, so that viewers never see a partial file.
            media.put(MediaStore.Files.FileColumns.IS_PENDING, 0);
            contentResolver.update(uri, media, null, null);
            // ende anlegen der temporären Datei

            Intent myintent = new Intent(Intent.ACTION_VIEW);

            // Maps the MediaStore URI back to a file path through its DATA column. The path is
            // only needed here to build a FileProvider URI whose string yields the extension.
            String realPath = getPath(activity,uri);
            File file = new File(realPath);
            Log.d("path123", "path123: " + realPath);

            // contentUri is used only to derive ext and mimetype. The intent itself carries the
            // MediaStore uri.
            Uri contentUri = FileProvider.getUriForFile(activity, "com.dd.pdmobile.provider", file);
            String ext = MimeTypeMap.getFileExtensionFromUrl(contentUri.toString());
            String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);

            Log.d("mimetype", "mimetype: " + mimetype);
            Log.d("mimetype", "mimetype 2: " + mimetype);

            if (ext.equalsIgnoreCase("") || mimetype == null) {
                // handle uknown extensions and unknown files.
                myintent.setDataAndType(uri, "text/*");
            } else {
                myintent.setDataAndType(uri, mimetype);
            }

            myintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            activity.startActivity(Intent.createChooser(myintent, "Bitte wählen Sie eine Anwendung:"));
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }




    /**
     * Send variant of showDocument. The file is written to Download/pd_mobil under external
     * storage and overwritten if a file with that name already exists.
     */
    public static void shareDocument(Activity activity, String mPdfAsBase64, String filename) {

        filename = filename.replace("'", ""); // entfernen des ' Strings

        Log.d("shareDocument", "shareDocument");

        try {
            byte[] pdfAsBytes = Base64.decode(mPdfAsBase64.getBytes(), Base64.DEFAULT);

            File storagePath = Environment.getExternalStorageDirectory();
            File myFile = resolveInside(new File(storagePath + "/" + Environment.DIRECTORY_DOWNLOADS + "/pd_mobil"), filename);

            // myFile wird erzeugt, wenn noch nicht vorhanden
            if (!myFile.exists()) {
                myFile.getParentFile().mkdirs();
                myFile.createNewFile();
            }

            // schreibe die Daten in myFile, du kannst "true" anhängen, um an bestehende Datei anzuhängen
            try (FileOutputStream fos = new FileOutputStream(myFile, false)) {
                fos.write(pdfAsBytes);
            }

            Intent myintent = new Intent(android.content.Intent.ACTION_SEND);

            Uri contentUri = FileProvider.getUriForFile(activity, "com.dd.pdmobile.provider", myFile);
            String ext = MimeTypeMap.getFileExtensionFromUrl(contentUri.toString());
            String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);

            // nur den Typ setzen, damit nicht sofort der App Chooser erscheint
            myintent.setType(mimetype != null ? mimetype : "*/*");

            myintent.putExtra(Intent.EXTRA_STREAM, contentUri); // Datei anhängen
            myintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Dokument teilen");
            myintent.putExtra(android.content.Intent.EXTRA_TEXT, "Dokument teilen");
            myintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            activity.startActivity(Intent.createChooser(myintent, "Bitte wählen Sie eine Anwendung"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * MediaStore send variant. The folder is not emptied here; instead each write gets a distinct
     * name by prefixing the current time in milliseconds, so "a.pdf" becomes something like
     * "123_a.pdf". The insert and the pending flag work as in showDocument_v2.
     */
    public static void shareDocument_v2(Activity activity, String mPdfAsBase64, String filename) {

        filename = filename.replace("'", ""); // entfernen des ' Strings

        Log.d("shareDocument", "shareDocument_v2");

        // hier beginnt das Dateihandling
        long timestamp = System.currentTimeMillis();


        final ContentResolver contentResolver = activity.getApplicationContext().getContentResolver();


        ContentValues media = new ContentValues();
        String outputFilename = timestamp+"_"+filename;
        Log.d("TAG", "outputFilename: >>>>>>>>"+outputFilename);
        media.put(MediaStore.Files.FileColumns.DISPLAY_NAME, outputFilename);
        media.put(MediaStore.Files.FileColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/pd_mobil");
        media.put(MediaStore.Files.FileColumns.IS_PENDING, 1);
        Uri uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), media);
        Log.d("TAG", "writeFile: >>>>>>>>"+uri.getPath());

        try {
            try (OutputStream fileOutputStream = contentResolver.openOutputStream(uri)) {
                fileOutputStream.write(Base64.decode(mPdfAsBase64.getBytes(), Base64.DEFAULT));
            } catch (IOException e) {
                contentResolver.delete(uri, null, null);
                throw e;
            }
            media.clear();
            media.put(MediaStore.Files.FileColumns.IS_PENDING, 0);
            contentResolver.update(uri, media, null, null);
            // ende des Dateihandling

            Intent myintent = new Intent(android.content.Intent.ACTION_SEND);

            String realPath = getPath(activity,uri);
            File file = new File(realPath);
            Log.d("path123", "path123: " + realPath);

            Uri contentUri = FileProvider.getUriForFile(activity, "com.dd.pdmobile.provider", file);
            String ext = MimeTypeMap.getFileExtensionFromUrl(contentUri.toString());
            String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);

            // nur den Typ setzen, damit nicht sofort der App Chooser erscheint
            myintent.setType(mimetype != null ? mimetype : "*/*");

            myintent.putExtra(Intent.EXTRA_STREAM, contentUri); // Datei anhängen
            myintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Dokument teilen");
            myintent.putExtra(android.content.Intent.EXTRA_TEXT, "Dokument teilen");
            myintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            activity.startActivity(Intent.createChooser(myintent, "Bitte wählen Sie eine Anwendung"));
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }


    }


    /**
     * Deletes depth-first: each child is removed before its folder, and the walk stops and returns
     * false at the first child that cannot be deleted. A plain file is deleted directly. A path
     * that does not exist reaches dir.delete() and returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // The directory is now empty so delete it
        return dir.delete();
    }





    /**
     * Queries the single DATA column of the given MediaStore URI and returns the first row's value
     * as a file path. It returns null only when the query itself returns no cursor. The cursor is
     * closed before returning.
     */
    public static String getPath(Activity activity, Uri uri) {

        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();
        return s;
    }


    /**
     * Builds base/name and accepts it only if its canonical path, with "." and ".." resolved, lies
     * inside base's canonical path. Otherwise it throws IOException.
     */
    private static File resolveInside(File base, String name) throws IOException {
        File file = new File(base, name);
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The trailing separator makes "/storage/emulated/0abc/x" fail against a base of
        // "/storage/emulated/0". A plain prefix test would accept it.
        if (!filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
            throw new IOException("Invalid filename: " + name);
        }
        return file;
    }

    private static String getFileExtension(String url) {
        int index = url.lastIndexOf(".");
        if (index == -1) {
            return "";
        } else {
            return url.substring(index);
        }
    }
}
