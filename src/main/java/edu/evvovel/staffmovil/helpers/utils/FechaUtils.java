/*
 * Formats Date and Calendar values into fixed text patterns and parses such text back into Date
 * objects in the default time zone. Formatters return an empty string for a null date and parsers
 * return null for unreadable input, so callers check results instead of catching exceptions. Range
 * and offset helpers start from the current instant, adjust a Calendar, then reuse the yyyy-MM-dd
 * HH:mm:ss or dd/MM/yyyy formatters. Localized titles take month and weekday names from app
 * resources through two private lookups.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.content.Context;

import edu.evvovel.staffmovil.Constants;
import edu.evvovel.staffmovil.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FechaUtils {
	
	public static Integer getCurrentYear() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.YEAR);
	}

	/**
	 * A new formatter per call means no shared formatter state; HH is the 24-hour clock, so
	 * 2:05:09 PM gives "14:05:09".
	 */
	public static String getStringHMS(Date fecha){
		String dateString = "";
		
		if (fecha != null) {						
			SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        	dateString = formatter.format(fecha);			
        } 
		
		return dateString;
	}

	public static String getStringHM(Date fecha){
		String dateString = "";

		if (fecha != null) {
			SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
			dateString = formatter.format(fecha);
		}

		return dateString;
	}
	
	/**
	 * Four-digit year, e.g. "2024-03-05 14:05:09"; getStringFechaActualYYMMDDHHMMSS formats
	 * through here.
	 */
	public static String getStringYYMMDDHHMMSS(Date fecha){
		String dateString = "";
		
		if (fecha != null) {						
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        	dateString = formatter.format(fecha);			
        }
		
		return dateString;
	}
	
	/**
	 * Day first with slashes, e.g. "05/03/2024"; both visible-calendar helpers format through
	 * here.
	 */
	public static String getStringDDMMYYYY(Date fecha){
		String dateString = "";
		
		if (fecha != null) {						
			SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        	dateString = formatter.format(fecha);			
        }
		
		return dateString;
	}

	/**
	 * Shifts the current instant by each non-zero amount, negatives going back, from milliseconds
	 * up to years. Order matters: from Jan 30 of a non-leap year, sumaDias 1 then sumaMeses 1
	 * gives Jan 31, then Feb 28, because add clamps the day to the new month.
	 */
	public static String getStringFechaActualYYMMDDHHMMSS(int sumaMilisegundos, int sumaSegundos, int sumaMinutos, int sumaHoras, int sumaDias, int sumaSemanas, int sumaMeses, int sumaAnios){
		Calendar calendar = Calendar.getInstance();
		
		if (sumaMilisegundos != 0)
			calendar.add(Calendar.MILLISECOND, sumaMilisegundos);
		
		if (sumaSegundos != 0)
			calendar.add(Calendar.SECOND, sumaSegundos);
		
		if (sumaMinutos != 0)
			calendar.add(Calendar.MINUTE, sumaMinutos);
		
		// HOUR is the 12-hour field, yet add still moves whole hours: adding 3 to 11:00 gives
		// 14:00.
		if (sumaHoras != 0)
			calendar.add(Calendar.HOUR, sumaHoras);
		
		if (sumaDias != 0)
			calendar.add(Calendar.DAY_OF_YEAR, sumaDias);
		
		if (sumaSemanas != 0)
			calendar.add(Calendar.WEEK_OF_YEAR, sumaSemanas);
		
		if (sumaMeses != 0)
			calendar.add(Calendar.MONTH, sumaMeses);
		
		if (sumaAnios != 0)
			calendar.add(Calendar.YEAR, sumaAnios);
		
		return getStringYYMMDDHHMMSS(calendar.getTime());		
	}
	
	/**
	 * The ENGLISH locale keeps day and month names readable whatever the device language; Z reads
	 * an offset such as -0500. Any failure, a null argument included, is printed and yields null.
	 */
	public static Date getDateFromStringEEEMMMDDHHMMSSZYYYY(String fecha){
		Date fechaVar = null;
		
		SimpleDateFormat formatoVar = new SimpleDateFormat("EEEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
		
		try {
			fechaVar = formatoVar.parse(fecha);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return fechaVar;
	}
	
	/**
	 * Trailing text is ignored, so "2024-03-05 10:00" also yields midnight of that day.
	 */
	public static Date getDateFromStringYYYYMMMDD(String fecha){
		
		Date fechaVar = null;
		
		SimpleDateFormat formatoVar = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		
		try{
			fechaVar = formatoVar.parse(fecha);
		} catch (Exception e){
			e.printStackTrace();
		}
		
		return fechaVar;
	}
	
	/**
	 * Dashes, unlike getDateFromStringDDMMYYYY: "05-03-2024 14:05:09" parses, "05/03/2024
	 * 14:05:09" gives null.
	 */
	public static Date getDateFromStringDDMMYYYYHHMMSS(String fecha){
		Date fechaVar = null;
		
		SimpleDateFormat formatoVar = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
		
		try {
			fechaVar = formatoVar.parse(fecha);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return fechaVar;
	}
	
	public static Date getDateFromStringDDMMYYYY(String fecha){
		Date fechaVar = null;
		
		SimpleDateFormat formatoVar = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
		
		try {
			fechaVar = formatoVar.parse(fecha);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return fechaVar;
	}
	
	/**
	 * mesVisible is zero-based, as Calendar months are: (2, 2024) gives "01/03/2024".
	 */
	public static String getStringFechaPrimerDiaVisibleCalendario(int mesVisible, int anioVisible){
		Calendar calendar = Calendar.getInstance();
			
		calendar.set(anioVisible, mesVisible, 1);
		
		return getStringDDMMYYYY(calendar.getTime());
	}
	
	public static String getStringFechaUltimoDiaVisibleCalendario(int mesVisible, int anioVisible){
		Calendar calendar = Calendar.getInstance();
		
		// Without this, today's day of month would stay, so on the 31st an April target would
		// normalize into May before getActualMaximum is read. For (1, 2024) the maximum is 29,
		// giving "29/02/2024".
		calendar.set(anioVisible, mesVisible, 1);
		
		calendar.set(anioVisible, mesVisible, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		
		return getStringDDMMYYYY(calendar.getTime());
	}

	/**
	 * Read in the default time zone, e.g. "2024-03-05T14:05:09"; unlike the other parsers,
	 * failures print nothing.
	 */
	public static Date getDateFromStringYYYYMMDDTHHMMSS(String fecha){
		Date fechaVar = null;

		DateFormat formatoVar = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		try {
			fechaVar = formatoVar.parse(fecha);
		} catch (Exception e) {
			// unparseable input yields null
		}

		return fechaVar;
	}

	/**
	 * Any lengua other than "en" gets Spanish, and lengua must be non-null. A null fecha returns
	 * "". For 5 March 2024 14:30, English gives "Published at 5 of March of 2024 at 14:30".
	 */
	public static String getStringFormatoCompletoIdioma(Date fecha, String lengua){
		String dateString = "";
		String parrafo1;
		if(lengua.equals("en"))
			parrafo1 = "Published at ";
		else
			parrafo1 = "Publicado el ";

		if (fecha != null) {
			Calendar date = Calendar.getInstance();
			date.setTime(fecha);
			parrafo1 = parrafo1 + date.get(Calendar.DAY_OF_MONTH) + " ";
			// Spanish uses h, a 12-hour clock, so 00:05 prints "12:05", with " AM" taken from the
			// Calendar rather than the formatter.
			if(lengua.equals("en"))
				dateString = parrafo1 + "of " + date.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + " of " + date.get(Calendar.YEAR) + " at " + FechaUtils.getStringHM(fecha);
			else
				dateString = parrafo1 + "de " + date.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("es")) + " del " + date.get(Calendar.YEAR) + " a la(s) " + new SimpleDateFormat("h:mm").format(fecha) + ((date.get(Calendar.AM_PM) == Calendar.AM) ? " AM" : " PM");
		}

		return dateString;
	}
	/**
	 * Ten zero-padded digits in the order minute, two-digit year, day, hour, month: 2024-03-05
	 * 14:07 gives "0724051403".
	 */
	public static String getStringCadenaFechaHora(){
		SimpleDateFormat formatoVarDia = new SimpleDateFormat("dd");
		SimpleDateFormat formatoVarMes = new SimpleDateFormat("MM");
		SimpleDateFormat formatoVarAno = new SimpleDateFormat("yy");
		SimpleDateFormat formatoVarHora = new SimpleDateFormat("HH");
		SimpleDateFormat formatoVarMinuto = new SimpleDateFormat("mm");

		// Every part comes from the same instant.
		Calendar ahora = Calendar.getInstance();
		String fechaIngreso = formatoVarDia.format(ahora.getTime());
		String mesIngreso = formatoVarMes.format(ahora.getTime());
		String anoIngreso = formatoVarAno.format(ahora.getTime());
		String horaIngreso = formatoVarHora.format(ahora.getTime());
		String minutoIngreso = formatoVarMinuto.format(ahora.getTime());

		return minutoIngreso+anoIngreso+fechaIngreso+horaIngreso+mesIngreso;
	}

	/**
	 * Language comes from the device locale, not a parameter: English gives "<weekday>, <month> 5,
	 * 2024", others "<weekday> 5 <title_de> <month>, 2024".
	 */
	public static String getTituloCompletoDiaSemana(Calendar fecha, Context context){
		String cadena = "";
		if(Locale.getDefault().getLanguage().equals("en")) {
			cadena += getNombreDiaSemana(fecha, context) + ", " + getNombreMes(fecha, context) + " " + fecha.get(Calendar.DATE) + ", " + fecha.get(Calendar.YEAR);
		} else
			cadena += getNombreDiaSemana(fecha, context) + " " + fecha.get(Calendar.DATE) + " " +context.getResources().getString(R.string.title_de) + " " +getNombreMes(fecha, context) + ", " + fecha.get(Calendar.YEAR);
		return cadena;
	}

	private static String getNombreMes(Calendar fecha, Context context) {
		String mes = "";
		// Calendar months start at 0, so 1 is added before matching the NUMBER_MES_ constants; no
		// match leaves "".
		switch (fecha.get(Calendar.MONTH)+1) {
			case Constants.NUMBER_MES_ENERO: mes = context.getResources().getString(R.string.title_enero); break;
			case Constants.NUMBER_MES_FEBRERO: mes = context.getResources().getString(R.string.title_febrero); break;
			case Constants.NUMBER_MES_MARZO: mes = context.getResources().getString(R.string.title_marzo); break;
			case Constants.NUMBER_MES_ABRIL: mes = context.getResources().getString(R.string.title_abril); break;
			case Constants.NUMBER_MES_MAYO: mes = context.getResources().getString(R.string.title_mayo); break;
			case Constants.NUMBER_MES_JUNIO: mes = context.getResources().getString(R.string.title_junio); break;
			case Constants.NUMBER_MES_JULIO: mes = context.getResources().getString(R.string.title_julio); break;
			case Constants.NUMBER_MES_AGOSTO: mes = context.getResources().getString(R.string.title_agosto); break;
			case Constants.NUMBER_MES_SETIEMBRE: mes = context.getResources().getString(R.string.title_setiembre); break;
			case Constants.NUMBER_MES_OCTUBRE: mes = context.getResources().getString(R.string.title_octubre); break;
			case Constants.NUMBER_MES_NOVIEMBRE: mes = context.getResources().getString(R.string.title_noviembre); break;
			case Constants.NUMBER_MES_DICIEMBRE: mes = context.getResources().getString(R.string.title_diciembre); break;
		}
		return mes;
	}

	private static String getNombreDiaSemana(Calendar fecha, Context context) {
		String dia = "";
		// DAY_OF_WEEK is used as is, Sunday 1 through Saturday 7; no match leaves "".
		switch (fecha.get(Calendar.DAY_OF_WEEK)) {
			case Constants.NUMBER_DIA_DOMINGO: dia = context.getResources().getString(R.string.title_domingo); break;
			case Constants.NUMBER_DIA_LUNES: dia = context.getResources().getString(R.string.title_lunes); break;
			case Constants.NUMBER_DIA_MARTES: dia = context.getResources().getString(R.string.title_martes); break;
			case Constants.NUMBER_DIA_MIERCOLES: dia = context.getResources().getString(R.string.title_miercoles); break;
			case Constants.NUMBER_DIA_JUEVES: dia = context.getResources().getString(R.string.title_jueves); break;
			case Constants.NUMBER_DIA_VIERNES: dia = context.getResources().getString(R.string.title_viernes); break;
			case Constants.NUMBER_DIA_SABADO: dia = context.getResources().getString(R.string.title_sabado); break;
		}
		return dia;
	}
}
