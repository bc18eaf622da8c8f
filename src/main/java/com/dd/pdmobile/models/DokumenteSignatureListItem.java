/*
 * Holds one signature document row: an id, name, filename, format, creation and signing dates as
 * text, and an int signature status. It has the same fields as the disponent variant, without
 * dokArt and the two person names. Like that type it is Serializable, because all its fields are
 * ints or Strings.
 */
package com.dd.pdmobile.models;

import java.io.Serializable;

public class DokumenteSignatureListItem implements Serializable {
		
		private int id;
		private String documentName;
		private String filename;
		private String format;
		private String erstelltAm;
		private String signedDate;
		/**
		 * Kept as a raw int; no constant set or range check is applied here, so any value passed
		 * in is stored.
		 */
		private int statusSignature;
		
		/**
		 * The five Strings follow the order documentName, filename, format, erstelltAm,
		 * signedDate, and swapping any two still compiles.
		 */
		public DokumenteSignatureListItem(int id, String documentName, String filename, String format,String erstelltAm,String signedDate,int statusSignature) {
			super();
			this.id = id;
			this.documentName = documentName;
			this.filename = filename;
			this.format = format;
			this.erstelltAm = erstelltAm;
			this.signedDate = signedDate;
			this.statusSignature = statusSignature;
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
		
		
		
}
