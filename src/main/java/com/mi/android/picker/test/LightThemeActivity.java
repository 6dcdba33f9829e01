package com.mi.android.picker.test;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ralvanix.android.picker.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Sets a daily alarm that opens the quote screen at the picked time.
 */
public class LightThemeActivity extends Activity {
	/**
	 * Covers the deprecated getCurrentHour and getCurrentMinute calls below.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_light);

		final TimePicker timePicker = findViewById(R.id.timePicker);
		final TextView timeView = findViewById(R.id.time_view);

		findViewById(R.id.set_time_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int hour = timePicker.getCurrentHour();
				int minute = timePicker.getCurrentMinute();

				// The next coming occurrence: today while the time is still ahead, else tomorrow.
				Calendar now = Calendar.getInstance();
				// A copy of now keeps today's date and the time zone.
				Calendar alarm = (Calendar) now.clone();
				alarm.set(Calendar.HOUR_OF_DAY, hour);
				alarm.set(Calendar.MINUTE, minute);
				// Zeroing the seconds and millis makes it fire at the start of the minute. At
				// 14:30:20, picking 14:30 gives 14:30:00, which is not after now, so the alarm
				// moves to tomorrow.
				alarm.set(Calendar.SECOND, 0);
				alarm.set(Calendar.MILLISECOND, 0);
				if (!alarm.after(now)) {
					alarm.add(Calendar.DAY_OF_MONTH, 1);
				}

				// One request code with FLAG_UPDATE_CURRENT, so setting again replaces the alarm.
				Intent quote = new Intent(LightThemeActivity.this, RandomQuoteActivity.class);
				PendingIntent pending = PendingIntent.getActivity(LightThemeActivity.this, 0, quote, PendingIntent.FLAG_UPDATE_CURRENT);
				AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
				// RTC_WAKEUP follows wall-clock time and wakes the device; from the first trigger
				// the alarm repeats every 24 hours.
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarm.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pending);

				// Locale.US keeps ASCII digits in the message.
				timeView.setText(String.format(Locale.US, "Alarm set for %02d:%02d", hour, minute));
			}
		});
	}
}
