/*
 * Holds one assignment row for a list. It keeps two int keys, customer and activity, a numeric and
 * a text status, begin, end and planned end as text, the work area's name, address and contact,
 * the weekly working time range and the hours. The constructor receives all twenty-one values at
 * once, and each field then has a plain getter and setter with no validation, so null and any
 * string format pass straight through. The only behaviour is toString, which renders customer and
 * activity on two lines. Its fields match EinsatzDetailItem except that the detail type adds
 * pause.
 */
package com.dd.pdmobile.models;

public class EinsaetzeListItem {
			
			/**
			 * Separate from id below; the constructor takes id_ueberlassungen first and id second,
			 * each has its own accessor pair, and neither key is derived from the other.
			 */
			private int id_ueberlassungen;
			private String kunde;
			private String taetigkeit;
			private int id;
			private int id_status;
			/**
			 * Begin, end and planned end are kept as text exactly as supplied, so comparing or
			 * sorting them needs parsing outside this class.
			 */
			private String beginnTime;
			private String endeTime;
			private String planEnde;
			/**
			 * The text status sits beside the numeric id_status with no link between them; setting
			 * one leaves the other unchanged.
			 */
			private String status;
		
			//Einsatzbereich
			private String einsatzbereichName;
			private String einsatzbereichOrt;
			private String einsatzbereichStrasse;
			private String einsatzbereichPlz;
			private String einsatzbereichStaat;
			private String einsatzbereichBundesland;
			
			/**
			 * Contact details of the work area are stored as given; no phone number or mail format
			 * is checked.
			 */
			private String einsatzbereichAnsprechpartner;
			private String einsatzbereichTelefon;
			private String einsatzbereichMail;
			
			/**
			 * Start and end of the weekly working time plus the hour count, all as text; stunden
			 * is not computed from wocheAZvon and wocheAZbis here, so the three can disagree.
			 */
			private String wocheAZvon;
			private String wocheAZbis;
			private String stunden;

			/**
			 * The argument order differs from the field order: street comes before city, and
			 * status comes before the times. A caller who mixes up the many adjacent String
			 * parameters still compiles but fills the wrong fields.
			 */
			public EinsaetzeListItem(int id_ueberlassungen,int id, String kunde, String taetigkeit, int id_status,String status,String beginnTime,String endeTime, String planEnde,String einsatzbereichName,String einsatzbereichStrasse,String einsatzbereichOrt,String einsatzbereichPlz, String einsatzbereichStaat,String einsatzbereichBundesland,String einsatzbereichAnsprechpartner, String einsatzbereichTelefon, String einsatzbereichMail,String wocheAZvon,String wocheAZbis,String stunden) {
				super();
				this.id_ueberlassungen = id_ueberlassungen;
				this.kunde = kunde;
				this.taetigkeit = taetigkeit;
				this.id = id;
				this.id_status = id_status;
				this.beginnTime = beginnTime;
				this.endeTime = endeTime;
				this.planEnde = planEnde;
				this.status = status;
				
				this.einsatzbereichName = einsatzbereichName;
				this.einsatzbereichOrt = einsatzbereichOrt;
				this.einsatzbereichStrasse = einsatzbereichStrasse;
				this.einsatzbereichPlz = einsatzbereichPlz;
				this.einsatzbereichStaat = einsatzbereichStaat;
				this.einsatzbereichBundesland = einsatzbereichBundesland;
				
				this.einsatzbereichAnsprechpartner = einsatzbereichAnsprechpartner;
				this.einsatzbereichTelefon = einsatzbereichTelefon;
				this.einsatzbereichMail = einsatzbereichMail;
				
				this.wocheAZvon = wocheAZvon;
				this.wocheAZbis = wocheAZbis;
				
				this.stunden = stunden;
				
				
			}
			
			
			public void setIdUeberlassungen(int id_ueberlassungen){
				this.id_ueberlassungen = id_ueberlassungen;
			}
			
			public int getIdUeberlassungen(){
				return id_ueberlassungen;
			}
			
			
			
			
			public void setId(int id){
				this.id = id;
			}
			
			public int getId(){
				return id;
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
			
			
			public void setStatus(String status){
				this.status = status;
			}
			public String getStatus(){
				return status;
			}
			
			
			public String getBeginnTime() {
				return beginnTime;
			}
		
			public void setBeginnTime(String beginnTime) {
				this.beginnTime = beginnTime;
			}

			public String getEndeTime() {
				return endeTime;
			}
		
			public void setEndeTime(String endeTime) {
				this.endeTime = endeTime;
			}
			
			
			public void setPlanEnde(String planEnde) {
				this.planEnde = planEnde;
			}
		
			public String getPlanEnde() {
				return planEnde;
			}
			

			public void setEinsatzbereichName(String einsatzbereichName){
				this.einsatzbereichName = einsatzbereichName;
			}
			
			public String getEinsatzbereichName(){
				return einsatzbereichName;
			}
			
			public void setEinsatzbereichOrt(String einsatzbereichOrt){
				this.einsatzbereichOrt = einsatzbereichOrt;
			}
			
			public String getEinsatzbereichOrt(){
				return einsatzbereichOrt;
			}

			public void setEinsatzbereichStrasse(String einsatzbereichStrasse){
				this.einsatzbereichStrasse = einsatzbereichStrasse;
			}
			
			public String getEinsatzbereichStrasse(){
				return einsatzbereichStrasse;
			}
			
			public void setEinsatzbereichPlz(String einsatzbereichPlz){
				this.einsatzbereichPlz = einsatzbereichPlz;
			}
			
			public String getEinsatzbereichPlz(){
				return einsatzbereichPlz;
			}



			public void setEinsatzbereichStaat(String einsatzbereichStaat){
				this.einsatzbereichStaat = einsatzbereichStaat;
			}
			
			public String getEinsatzbereichStaat(){
				return einsatzbereichStaat;
			}
			
			
			public void setEinsatzbereichBundesland(String einsatzbereichBundesland){
				this.einsatzbereichBundesland= einsatzbereichBundesland;
			}
			
			public String getEinsatzbereichBundesland(){
				return einsatzbereichBundesland;
			}
			

			public void setEinsatzbereichAnsprechpartner(String einsatzbereichAnsprechpartner){
				this.einsatzbereichAnsprechpartner= einsatzbereichAnsprechpartner;
			}
			
			public String getEinsatzbereichAnsprechpartner(){
				return einsatzbereichAnsprechpartner;
			}
			
			public void setEinsatzbereichTelefon(String einsatzbereichTelefon){
				this.einsatzbereichTelefon= einsatzbereichTelefon;
			}
			
			public String getEinsatzbereichTelefon(){
				return einsatzbereichTelefon;
			}
			
			public void setEinsatzbereichMail(String einsatzbereichMail){
				this.einsatzbereichMail= einsatzbereichMail;
			}
			
			public String getEinsatzbereichMail(){
				return einsatzbereichMail;
			}
			
			public void setWocheAZvon(String wocheAZvon){
				this.wocheAZvon= wocheAZvon;
			}
			
			public String getWocheAZvon(){
				return wocheAZvon;
			}
			
			public void setWocheAZbis(String wocheAZbis){
				this.wocheAZbis= wocheAZbis;
			}
			
			public String getWocheAZbis(){
				return wocheAZbis;
			}
			
			public void setStunden(String stunden){
				this.stunden= stunden;
			}
			
			public String getStunden(){
				return stunden;
			}
			
			
			/**
			 * Joins kunde and taetigkeit with a newline, so kunde A and taetigkeit B yield A, a
			 * line break, then B; a null field becomes the text null through string concatenation.
			 */
			@Override
		 	public String toString() {
		     return this.kunde + "\n" + this.taetigkeit;
		 	}
			

	

			
}
