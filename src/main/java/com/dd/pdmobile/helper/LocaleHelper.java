package com.dd.pdmobile.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app language (de, en or pl) chosen in Activity_Pref. It is kept in the shared preferences
 * "Locale.Helper.Selected.Language", so it survives a restart, and every activity applies it to
 * its base context in attachBaseContext through onAttach.
 */
public class LocaleHelper {

	private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

	/**
	 * Returns the base context with the stored language as its locale.
	 */
	public static Context onAttach(Context context) {
		String lang = getLanguage(context);
		return updateResources(context, lang);
	}

	/**
	 * The stored language. Without a stored choice the device language is used when the app has
	 * texts for it (de, en, pl), otherwise German, as in the language spinner of Activity_Pref.
	 */
	public static String getLanguage(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(SELECTED_LANGUAGE, Context.MODE_PRIVATE);
		return preferences.getString(SELECTED_LANGUAGE, getDefaultLanguage());
	}

	/**
	 * Stores the language and returns the context with it applied. A null language keeps the
	 * current one. Screens created afterwards take it up in attachBaseContext.
	 */
	public static Context setLocale(Context context, String language) {
		if (language == null || language.trim().equals("")) {
			language = getLanguage(context);
		}
		persist(context, language);

		return updateResources(context, language);
	}

	/**
	 * The language of the device, independent of the language chosen in the app.
	 */
	public static String getSystemLanguage(Context context) {
		Configuration systemConfiguration = Resources.getSystem().getConfiguration();
		if (!systemConfiguration.getLocales().isEmpty()) {
			return systemConfiguration.getLocales().get(0).getLanguage();
		}
		return Locale.getDefault().getLanguage();
	}

	/**
	 * The language the given screen shows its texts in.
	 */
	public static String getAppLanguage(Context context) {
		Configuration configuration = context.getResources().getConfiguration();
		if (!configuration.getLocales().isEmpty()) {
			return configuration.getLocales().get(0).getLanguage();
		}
		return getLanguage(context);
	}

	private static String getDefaultLanguage() {
		String systemLanguage = Locale.getDefault().getLanguage();
		if (systemLanguage.equals("de") || systemLanguage.equals("en") || systemLanguage.equals("pl")) {
			return systemLanguage;
		}
		return "de";
	}

	private static void persist(Context context, String language) {
		SharedPreferences preferences = context.getSharedPreferences(SELECTED_LANGUAGE, Context.MODE_PRIVATE);
		preferences.edit().putString(SELECTED_LANGUAGE, language).commit();
	}

	private static Context updateResources(Context context, String language) {
		Locale locale = new Locale(language);

		Configuration configuration = new Configuration(context.getResources().getConfiguration());
		configuration.setLocale(locale);
		configuration.setLayoutDirection(locale);

		return context.createConfigurationContext(configuration);
	}
}
