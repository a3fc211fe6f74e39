package edu.evvovel.staffmovil;

import android.app.Application;
import android.content.Context;

/**
 * The application. It keeps its context so that interactors and Realm can reach it from anywhere.
 */
public class StaffMovilApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
