/*
 * Button action for the alarm screen, chosen by the action code. Code 0 dismisses: it stops the
 * alarm, starts a background database job on the IO dispatcher, cancels the reminder notification
 * and starts the app's launch activity. Any other code snoozes: it stops the alarm, cancels the
 * notification and rewrites the stored reminder time to five minutes from now. Both paths finish
 * the activity last.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.app.NotificationManagerCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Intent;

import com.dortevio.elimika.AlarmActivity;

import java.util.Calendar;

public final class AlarmActionHandler implements Function0 {
    public final int action;
    public final AlarmActivity activity;

    public AlarmActionHandler(AlarmActivity alarmActivity, int i) {
        this.action = i;
        this.activity = alarmActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AlarmActivity alarmActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = AlarmActivity.$stable;
                alarmActivity.stopAlarm();
                DatabaseSeeding.INSTANCE.getClass();
                // The job runs in a new scope not tied to the activity, so it keeps running after
                // finish() below.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DatabaseSeeder(alarmActivity));
                // Both paths cancel the same notification id, 2001.
                NotificationManagerCompat.from(alarmActivity).cancel(null, 2001);
                Intent launchIntentForPackage = alarmActivity.getPackageManager().getLaunchIntentForPackage(alarmActivity.getPackageName());
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.addFlags(335544320);
                    // The from_reminder extra, set to true, travels with the launch intent to the
                    // started activity.
                    launchIntentForPackage.putExtra("from_reminder", true);
                }
                alarmActivity.startActivity(launchIntentForPackage);
                alarmActivity.finish();
                return unit;
            default:
                int i2 = AlarmActivity.$stable;
                alarmActivity.stopAlarm();
                NotificationManagerCompat.from(alarmActivity).cancel(null, 2001);
                ReminderSettingsStore.INSTANCE.getClass();
                // Settings are loaded fresh just before saving, so the copy below starts from the
                // currently stored values.
                ReminderSettingsStore.ReminderSettings reminderSettingsLoadSettings = ReminderSettingsStore.loadSettings(alarmActivity);
                Calendar calendar = Calendar.getInstance();
                // snooze for five minutes
                calendar.add(12, 5);
                // Every loaded field is kept except hour and minute, which take the snooze
                // time. For example, 23:58 is stored as 00:03.
                ReminderSettingsStore.saveSettings(alarmActivity, reminderSettingsLoadSettings.copy(reminderSettingsLoadSettings.getEnabled(), calendar.get(11), calendar.get(12), reminderSettingsLoadSettings.getDays(), reminderSettingsLoadSettings.getMessage(), reminderSettingsLoadSettings.getSoundEnabled(), reminderSettingsLoadSettings.getVibrateEnabled(), reminderSettingsLoadSettings.getAutoOpenApp(), reminderSettingsLoadSettings.getRepeats()));
                alarmActivity.finish();
                return unit;
        }
    }
}
