package com.seldeza.invitaioncard.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Static wrappers around the private preferences file "AppSession". Getters fall back to their
 * default when the key is absent. Setters use commit, which writes synchronously on the calling
 * thread and returns whether the write succeeded. Reading a key that was stored as another type
 * throws ClassCastException.
 */
public final class SharedPrefsUtils {
    private static String fileName = "AppSession";
    /**
     * Starts true and keeps that value until getSession reads the stored flag, which
     * MyApplication.onCreate does in every process before any screen.
     */
    public static boolean isPurchase=true;

    public static SharedPreferences getInstance()
    {
        // Needs MyApplication's context to be attached already; before that, getAppContext is null
        // and this call throws.
        return MyApplication.getAppContext().getSharedPreferences(SharedPrefsUtils.fileName, Context.MODE_PRIVATE);
    }

    /**
     * Default constructor
     */
    private SharedPrefsUtils()
    {
        super();
    }

    public static void getSession() {
        try {
            // The flag is stored under the product ID as its key, and an absent key reads as
            // false. On an exception, isPurchase keeps its previous value.
            isPurchase = SharedPrefsUtils.getBooleanPreference(AppConfig.productID, false);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Obtain the String preference.
     *
     * @param key The key of the preference.
     * @return The value of the preference if exists; otherwise, null.
     */
    public static String getStringPreference(String key)
    {
        SharedPreferences prefs = SharedPrefsUtils.getInstance();
        // Returns null when the key is absent.
        return prefs != null ? prefs.getString(key, null) : null;
    }

    /**
     * Set the String preference value.
     *
     * @param key The key of the preference
     * @param data The value of the preference
     * @return True, if the value has been written to the persistent storage;
     *         otherwise, False.
     */
    public static boolean setStringPreference(String key, String data)
    {
        SharedPreferences prefs = SharedPrefsUtils.getInstance();
        // Only the String setter rejects a null or empty key; the other setters accept any key.
        if (prefs != null && !TextUtils.isEmpty(key))
        {
            SharedPreferences.Editor editor = prefs.edit();
            // A null value removes the key rather than storing null.
            editor.putString(key, data);
            return editor.commit();
        }

        return false;
    }

    /**
     * Obtain the Float preference.
     *
     * @param key The key of the preference.
     * @param defaultValue The value to fall back if the preference does not
     *            exist.
     * @return The value of the preference if exists; otherwise, default value.
     */
    public static float getFloatPreference(String key, float defaultValue)
    {
        SharedPreferences prefs = SharedPrefsUtils.getInstance();
        return prefs != null ? prefs.getFloat(key, defaultValue) : defaultValue;
    }

    /**
     * Set the Floatpreference value.
     *
     * @param key The key of the preference
     * @param data The value of the preference
     * @return True, if the value has been written to the persistent storage;
     *         otherwise, False.
     */
    public static boolean setFloatPreference(String key, float data)
    {
        SharedPreferences prefs = SharedPrefsUtils.getInstance();
        if (prefs != null)
        {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat(key, data);
            return editor.commit();
        }

        return false;
    }

    /**
     * Obtain the Long preference.
     *
     * @param key The key of the preference.
     * @param defaultValue The value to fall back if the preference does not
     *            exist.
     * @return The value of the preference if exists; otherwise, default value.
     */
    public static long getLongPreference(String key, long defaultValue)
    {
        SharedPreferences prefs = SharedPrefsUtils.getInstance();
        return prefs != null ? prefs.getLong(key, defaultValue) : defaultValue;
    }

    /**
     * Set the Long preference value.
     *
     * @param key The key of the preference
     * @param data The value of the preference
     * @return True, if the value has been written to the persistent storage;
     *         otherwise, False.
     */
    public static boolean setLongPreference(String key, long data)
    {
        SharedPreferences prefs = SharedPrefsUtils.getInstance();
        if (prefs != null)
        {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, data);
            return editor.commit();
        }

        return false;
    }

    /**
     * Obtain the Integer preference.
     *
     * @param key The key of the preference.
     * @param defaultValue The value to fall back if the preference does not
     *            exist.
     * @return The value of the preference if exists; otherwise, default value.
     */
    public static int getIntegerPreference(String key, int defaultValue)
    {
        SharedPreferences prefs = SharedPrefsUtils.getInstance();
        return prefs != null ? prefs.getInt(key, defaultValue) : defaultValue;
    }

    /**
     * Set the Integer preference value.
     *
     * @param key The key of the preference
     * @param data The value of the preference
     * @return True, if the value has been written to the persistent storage;
     *         otherwise, False.
     */
    public static boolean setIntegerPreference(String key, int data)
    {
        SharedPreferences prefs = SharedPrefsUtils.getInstance();
        if (prefs != null)
        {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, data);
            return editor.commit();
        }

        return false;
    }

    /**
     * Obtain the Boolean preference.
     *
     * @param key The key of the preference.
     * @param defaultValue The value to fall back if the preference does not
     *            exist.
     * @return The value of the preference if exists; otherwise, default value.
     */
    public static boolean getBooleanPreference(String key, boolean defaultValue)
    {
        SharedPreferences prefs = SharedPrefsUtils.getInstance();
        return prefs != null ? prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    /**
     * Set the Boolean preference value.
     *
     * @param key The key of the preference
     * @param data The value of the preference
     * @return True, if the value has been written to the persistent storage;
     *         otherwise, False.
     */
    public static boolean setBooleanPreference(String key, boolean data)
    {
        SharedPreferences prefs = SharedPrefsUtils.getInstance();
        if (prefs != null)
        {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, data);
            return editor.commit();
        }

        return false;
    }

}
