/*
 * Static helpers that build notification channels and groups and set their vibration, lights and
 * sound, plus two that fix month names and date formatters to English. NotificationChannel needs
 * API 26 or later.
 */
package app.garririx.ui;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.net.Uri;

import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

public abstract class NotificationHelper
{
	public static NotificationChannel createMiscChannel()
	{
		// Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the restored channel below uses
		// 2, IMPORTANCE_LOW.
		return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", 3);
	}
	
	public static void enableVibration(NotificationChannel channel)
	{
		channel.enableVibration(true);
	}
	
	public static NotificationChannel createRestoredChannel()
	{
		return new NotificationChannel("restored_OS_notifications", "Restored", 2);
	}
	
	/**
	 * Importance comes first here but last in the NotificationChannel constructor.
	 */
	public static NotificationChannel createChannel(int importance, String channelId, String description)
	{
		return new NotificationChannel(channelId, description, importance);
	}
	
	public static NotificationChannelGroup createChannelGroup(String channelId, String description)
	{
		return new NotificationChannelGroup(channelId, description);
	}
	
	public static String getShortMonthName(Month month)
	{
		// The SHORT style in English gives abbreviated names, e.g. Month.JANUARY gives "Jan".
		return month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
	}
	
	public static DateTimeFormatter withEnglishLocale(DateTimeFormatter formatter)
	{
		return formatter.withLocale(Locale.ENGLISH);
	}
	
	public static void enableLights(NotificationChannel channel)
	{
		channel.enableLights(true);
	}

	public static void setSound(NotificationChannel channel, android.net.Uri sound)
	{
		// The audio attributes argument is passed as null.
		channel.setSound(sound, null);
	}
}
