/*
 * Reads and writes string and int values in one private SharedPreferences file named by
 * Constants.PREF_UNIQUE_ID, decodes Base64 image text into a Bitmap, and forwards the
 * timestamp-code helper to FechaUtils.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import edu.evvovel.staffmovil.Constants;

public class UserUtils {

	public static void setValueStringSharedPreferences(Context context, String key, String value){
		SharedPreferences settings = context.getSharedPreferences(Constants.PREF_UNIQUE_ID, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		// commit writes synchronously before returning; its success flag is ignored.
		editor.commit();
	}
	
	public static String getValueStringSharedPreferences(Context context, String key){
		SharedPreferences settings = context.getSharedPreferences(Constants.PREF_UNIQUE_ID, Context.MODE_PRIVATE);
		// A missing key yields "".
		return settings.getString(key, "");
	}
	
	public static void setValueIntSharedPreferences(Context context, String key, int value){
		SharedPreferences settings = context.getSharedPreferences(Constants.PREF_UNIQUE_ID, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	public static int getValueIntSharedPreferences(Context context, String key){
		SharedPreferences settings = context.getSharedPreferences(Constants.PREF_UNIQUE_ID, Context.MODE_PRIVATE);
		// A missing key yields 0, so a stored 0 cannot be told apart from an absent key.
		return settings.getInt(key, 0);
	}

	public static Bitmap getBitmapFromDataCode(String dataCode) {
		byte[] decodedString = Base64.decode(dataCode, Base64.DEFAULT);
		// Malformed Base64 throws IllegalArgumentException; bytes that are not a decodable image
		// make decodeByteArray return null.
		return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
	}

	public static String getStringCadenaFechaHora(){
		return FechaUtils.getStringCadenaFechaHora();
	}
}
