/*
 * Carries one document entry as plain data: an int id plus six strings that the constructor fills
 * and that each have a getter and setter. Nothing is validated or converted, so erstelltAm and
 * format stay whatever text the caller passed, and null is stored as given. Unlike the two
 * signature item types, this class does not implement Serializable.
 */
package com.dd.pdmobile.models;

public class DokumenteMitarbeiterListItem {
		
		private int id;
		private String documentName;
		private String category;
		private String filename;
		private String herkunft;
		private String format;
		private String erstelltAm;
		
		
		/**
		 * Six of the seven parameters are Strings, so swapping two of them still compiles; callers
		 * must keep the order documentName, category, filename, herkunft, format, erstelltAm.
		 */
		public DokumenteMitarbeiterListItem(int id,  String documentName, String category, String filename, String herkunft,String format,String erstelltAm) {
			super();
			this.id = id;
			this.documentName = documentName;
			this.category = category;
			
			this.filename = filename;
			this.herkunft = herkunft;
			this.format = format;
			this.erstelltAm = erstelltAm;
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


		public String getCategory() {
			return category;
		}

		

		public void setCategory(String category) {
			this.category = category;
		}

		

		public String getFilename() {
			return filename;
		}
		public void setFilename(String filename) {
			this.filename = filename;
		}

		public String getHerkunft() {
			return herkunft;
		}


		public void setHerkunft(String herkunft) {
			this.herkunft = herkunft;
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
}
