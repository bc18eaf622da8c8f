/*
 * Holds one signature document row together with the people it belongs to. It keeps identity and
 * file data, creation and signing dates as text, an int signature status, plus dokArt and the
 * mitarbeiter and kunde names. The constructor sets every field once, and each field has a plain
 * getter and setter with no checks or conversion. It implements Serializable, and every field is
 * an int or a String, so an instance can be written through Java serialization as a whole.
 */
package com.dd.pdmobile.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding,
 * removing or retyping a field makes previously serialized instances unreadable.
 */
public class DokumenteSignatureDisponentListItem implements Serializable {
		
		private int id;
		private String documentName;
		private String filename;
		private String format;
		private String erstelltAm;
		private String signedDate;
		private int statusSignature;
		private String dokArt;
		private String mitarbeiterName;
		private String kundeName;
		
		/**
		 * Parameters run documentName, filename, format, erstelltAm, signedDate, then the int
		 * status, then dokArt, mitarbeiterName and kundeName; the compiler cannot tell the Strings
		 * apart, so a wrong order goes unnoticed.
		 */
		public DokumenteSignatureDisponentListItem(int id, String documentName, String filename, String format,String erstelltAm,String signedDate,int statusSignature, String dokArt, String mitarbeiterName, String kundeName) {
			super();
			this.id = id;
			this.documentName = documentName;
			this.filename = filename;
			this.format = format;
			this.erstelltAm = erstelltAm;
			this.signedDate = signedDate;
			this.statusSignature = statusSignature;
			this.dokArt = dokArt;
			this.mitarbeiterName = mitarbeiterName;
			this.kundeName = kundeName;
		}
		
		
		public void setId(int id){
			this.id = id;
		}
		
		public int getId(){
			return id;
		}
		
		public String getDocumentName() {
			return documentName;
		}
		

		public void setDocumentName(String documentName) {
			this.documentName = documentName;
		}


		public String getFilename() {
			return filename;
		}
		public void setFilename(String filename) {
			this.filename = filename;
		}
		public String getFormat() {
			return format;
		}
		public void setFormat(String format) {
			this.format = format;
		}
		public String getErstelltAm() {
			return erstelltAm;
		}
		public void setErstelltAm(String erstelltAm) {
			this.erstelltAm = erstelltAm;
		}
		public String getSignedDate() {
			return signedDate;
		}
		public void setSignedDate(String signedDate) {
			this.signedDate = signedDate;
		}
		public int getStatusSignature() {
			return statusSignature;
		}
		public void setStatusSignature(int statusSignature) {
			this.statusSignature = statusSignature;
		}
		public String getDokArt() {
			return dokArt;
		}
		public void setDokArt(String dokArt) {
			this.dokArt = dokArt;
		}
		public String getMitarbeiterName() {
			return mitarbeiterName;
		}
		public void setMitarbeiterName(String mitarbeiterName) {
			this.mitarbeiterName = mitarbeiterName;
		}
		public String getKundeName() {
			return kundeName;
		}
		public void setKundeName(String kundeName) {
			this.kundeName = kundeName;
		}
}
