/*
 * Opens the alarm screen through the quote screen's setalarm menu item, picks times relative to
 * the current clock and inspects the alarms that Robolectric's AlarmManager holds. One test sets
 * twice and expects a single repeating RTC_WAKEUP daily alarm aimed at RandomQuoteActivity, with a
 * label matching its trigger time; the other expects a time already passed to roll to tomorrow.
 */
package com.mi.android.picker.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ralvanix.android.picker.R;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class LightThemeActivityTest {
	private Activity alarmScreen;

	@Before
	public void openFromTheQuoteScreen() {
		alarmScreen = AppHost.start(AppHost.pick(AppHost.launch(), R.id.setalarm));
	}

	/** Sets the alarm for the given minutes from now and returns the alarms scheduled. */
	private List<ScheduledAlarm> setAlarmIn(int minutes) {
		Calendar time = Calendar.getInstance();
		time.add(Calendar.MINUTE, minutes);
		TimePicker picker = alarmScreen.findViewById(R.id.timePicker);
		// Only hour and minute are picked and the activity zeroes the seconds, so for two minutes
		// ahead the trigger lands between one and two minutes from now.
		picker.setHour(time.get(Calendar.HOUR_OF_DAY));
		picker.setMinute(time.get(Calendar.MINUTE));
		alarmScreen.findViewById(R.id.set_time_button).performClick();
		return shadowOf((AlarmManager) alarmScreen.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
	}

	@Test
	public void setAlarmSchedulesOneDailyQuote() {
		// Both settings use request code 0 with FLAG_UPDATE_CURRENT, so the second is expected to
		// replace the first and leave one alarm.
		setAlarmIn(90);
		List<ScheduledAlarm> alarms = setAlarmIn(120);

		assertEquals(1, alarms.size());
		ScheduledAlarm alarm = alarms.get(0);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertEquals(RandomQuoteActivity.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		Calendar set = Calendar.getInstance();
		set.setTimeInMillis(alarm.getTriggerAtMs());
		// Formatting the trigger back into hour and minute matches the label whichever day the
		// alarm falls on.
		assertEquals(String.format("Alarm set for %02d:%02d", set.get(Calendar.HOUR_OF_DAY), set.get(Calendar.MINUTE)),
				((TextView) alarmScreen.findViewById(R.id.time_view)).getText().toString());
	}

	@Test
	public void alarmFiresAtTheNextComingOccurrence() {
		long threeMinutes = 3 * 60 * 1000;
		long now = Calendar.getInstance().getTimeInMillis();
		long ahead = setAlarmIn(2).get(0).getTriggerAtMs() - now;
		assertTrue(ahead > 0 && ahead < threeMinutes);

		// Two minutes ago is not after now, so a day is added: the trigger is 86,400,000 minus
		// 120,000 ms minus the dropped seconds, which falls between the bounds below.
		long past = setAlarmIn(-2).get(0).getTriggerAtMs() - now;
		assertTrue(past > AlarmManager.INTERVAL_DAY - threeMinutes && past < AlarmManager.INTERVAL_DAY);
	}
}
