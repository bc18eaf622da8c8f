/*
 * Holds the data for one calendar entry of an assignment: the assignment key, customer, activity,
 * a numeric and a text status, the day, the hours and the work area. The constructor fills all of
 * these fields. Each field has a getter and setter that only read or replace it, and tag and
 * stunden stay text, since nothing here parses them.
 */
package com.dd.pdmobile.models;

public class EinsaetzeKalenderEventItem {
			
			/**
			 * Read and written through getIdUeberlassungen and setIdUeberlassungen, whose
			 * camel-case names differ from the field name.
			 */
			private int id_ueberlassungen;
			private String kunde;
			private String taetigkeit;
			private int id_status;
			private String tag;
			private String stunden;
			private String einsatzbereich;
			/**
			 * Stored independently of id_status; neither setter updates the other, so a caller
			 * changing one must change both to keep them matching.
			 */
			private String status;
		
			public EinsaetzeKalenderEventItem(int id_ueberlassungen, String kunde, String taetigkeit, int id, int id_status,String tag ,String stunden, String einsatzbereich, String status) {
				super();
				this.id_ueberlassungen = id_ueberlassungen;
				this.kunde = kunde;
				this.taetigkeit = taetigkeit;
				this.id_status = id_status;
				this.tag = tag;
				this.stunden = stunden;
				this.einsatzbereich = einsatzbereich;
				this.status = status;
			}
			
			public void setIdUeberlassungen(int id_ueberlassungen){
				this.id_ueberlassungen = id_ueberlassungen;
			}
			
			public int getIdUeberlassungen(){
				return id_ueberlassungen;
			}
		
			
			public String getTaetigkeit() {
				return taetigkeit;
			}
		
			public void setTaetigkeit(String taetigkeit) {
				this.taetigkeit = taetigkeit;
			}
		
			
		
			public String getKunde() {
				return kunde;
			}
		
			public void setKunde(String kunde) {
				this.kunde = kunde;
			}
		
			
		
			public int getIdStatus() {
				return id_status;
			}
		
			public void setIdStatus(int id_status) {
				this.id_status = id_status;
			}
		
			public String getTag() {
				return tag;
			}
		
			public void setTag(String tag) {
				this.tag = tag;
			}

			public String getStunden() {
				return stunden;
			}
		
			public void setStunden(String stunden) {
				this.stunden = stunden;
			}

			public String getEinsatzbereich() {
				return einsatzbereich;
			}
		
			public void setEinsatzbereich(String einsatzbereich) {
				this.einsatzbereich = einsatzbereich;
			}

			public String getStatus() {
				return status;
			}
		
			public void setStatus(String status) {
				this.status = status;
			}
			

	

			
}
