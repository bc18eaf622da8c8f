/*
 * Holds the full detail of one assignment. It keeps the assignment and record keys, customer,
 * activity, a numeric and a text status, and begin, end and planned end. It also keeps the work
 * area's name, address and contact data, the weekly working time range, the hours and the pause.
 * Every value arrives through the single twenty-two argument constructor, and each field
 * afterwards has a plain getter and setter that neither validate nor convert. toString shows
 * customer over activity on two lines, and apart from pause the fields are the same as in
 * EinsaetzeListItem.
 */
package com.dd.pdmobile.models;

public class EinsatzDetailItem {
		
		/**
		 * Two independent int keys: the constructor takes id_ueberlassungen first and id second,
		 * and each is read and replaced only through its own accessor pair.
		 */
		private int id_ueberlassungen;
		private String kunde;
		private String taetigkeit;
		private int id;
		private int id_status;
		/**
		 * Times stay as the text the caller supplied; nothing here parses them or checks that the
		 * end lies after the begin.
		 */
		private String beginnTime;
		private String endeTime;
		private String planEnde;
				
		/**
		 * Kept apart from id_status; updating either through its setter never touches the other,
		 * so both must be set to stay consistent.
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
		 * Contact data of the work area is stored verbatim; empty or null values are accepted and
		 * returned as is.
		 */
		private String einsatzbereichAnsprechpartner;
		private String einsatzbereichTelefon;
		private String einsatzbereichMail;
		
		/**
		 * The weekly working time bounds are plain strings and are not used to derive stunden, so
		 * the values may contradict each other.
		 */
		private String wocheAZvon;
		private String wocheAZbis;
		private String stunden;
		/**
		 * Pause is a separate text value; nothing here subtracts it from stunden or checks it
		 * against the working time range.
		 */
		private String pause;

		/**
		 * Parameter order differs from field order: street precedes city, and status precedes the
		 * times. Eighteen of the twenty-two parameters are Strings, so a misplaced argument
		 * compiles and silently lands in the wrong field.
		 */
		public EinsatzDetailItem(int id_ueberlassungen,int id, String kunde, String taetigkeit, int id_status,String status,String beginnTime,String endeTime, String planEnde,String einsatzbereichName,String einsatzbereichStrasse,String einsatzbereichOrt,String einsatzbereichPlz, String einsatzbereichStaat, String einsatzbereichBundesland, String einsatzbereichAnsprechpartner,String einsatzbereichTelefon,String einsatzbereichMail, String wocheAZvon, String wocheAZbis,String stunden ,String pause) {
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
			this.pause = pause;
 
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
		
		public void setPause(String pause){
			this.pause= pause;
		}
		
		public String getPause(){
			return pause;
		}
		
		
		/**
		 * Concatenates kunde, a newline and taetigkeit, so kunde A with taetigkeit B prints A on
		 * one line and B on the next; a null field appears as the word null.
		 */
		@Override
	 	public String toString() {
	     return this.kunde + "\n" + this.taetigkeit;
	 }
		

	

		
}
