/*
 * Holds app-wide constants: service addresses, a splash delay, day and month numbers, view types
 * and option codes. The survey and store addresses pass through server(), which swaps their scheme
 * and host for the staffmovil.server system property when it is set. Those two fields capture the
 * property's value once, at class initialization.
 */
package edu.evvovel.staffmovil;

public class Constants {

    // Actualizar Totalmente las siguientes Rutas completo con "/".

    public static final String BASE_URL = "https://staff-api.example/Staff/";
    /**
     * This, BASE_URL and CCMMON_URL are not passed through server(), so the property leaves them
     * unchanged.
     */
    public static final String BASE_LOGIN_JIRA = "https://helpdesk.example/servicedesk/customer/portals";

    public static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    //URL para CCmmon
    public static final String CCMMON_URL = "https://mobile.example/";

    //URL para Encuestas
    public static final String SURVEY_URL = server("http://172.16.1.101:118/encuestas/");

    //Pagina de la aplicacion en la tienda
    public static final String STORE_URL = server("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);

    // Setting "staffmovil.server" (e.g. http://127.0.0.1:8089): points every server address at that host instead.
    public static String server(String url) {
        String host = System.getProperty("staffmovil.server");
        return host == null ? url : url.replaceFirst("^https?://[^/]+", host.replaceAll("/+$", ""));
    }

    // Time Varios
    public static final int TIME_SPLASH = 2500;

    // Days of the week
    public static final int NUMBER_DIA_DOMINGO = 1;
    public static final int NUMBER_DIA_LUNES = 2;
    public static final int NUMBER_DIA_MARTES = 3;
    public static final int NUMBER_DIA_MIERCOLES = 4;
    public static final int NUMBER_DIA_JUEVES = 5;
    public static final int NUMBER_DIA_VIERNES = 6;
    public static final int NUMBER_DIA_SABADO = 7;

    // Month sorted
    public static final int NUMBER_MES_ENERO = 1;
    /**
     * Months run 1 to 12, while java.util.Calendar's MONTH field is zero-based, so these differ
     * from it by one.
     */
    public static final int NUMBER_MES_FEBRERO = 2;
    public static final int NUMBER_MES_MARZO = 3;
    public static final int NUMBER_MES_ABRIL = 4;
    public static final int NUMBER_MES_MAYO = 5;
    public static final int NUMBER_MES_JUNIO = 6;
    public static final int NUMBER_MES_JULIO = 7;
    public static final int NUMBER_MES_AGOSTO = 8;
    public static final int NUMBER_MES_SETIEMBRE = 9;
    public static final int NUMBER_MES_OCTUBRE = 10;
    public static final int NUMBER_MES_NOVIEMBRE = 11;
    public static final int NUMBER_MES_DICIEMBRE = 12;

    public static final int VIEWTYPE_GROUP = 0;
    public static final int VIEWTYPE_EVENT = 1;

    public static final int OPCION_CALENDARIO = 13;
    public static final int OPCION_VER_DETALLE_EVENTO = 15;
    public static final int OPCION_VER_DETALLE_MIS_EVENTO = 16;
    public static final int OPCION_VER_MIS_EVENTOS = 17;
}
