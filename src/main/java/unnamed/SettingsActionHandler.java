/*
 * One Function0 class serves several settings actions: the action index set at construction picks
 * the branch that invoke runs, each using the shared Context and a MutableState whose value type
 * depends on the branch. The branches open an update download link, open a chat link with a
 * prefilled help message, save reminder settings, send the user to the exact-alarm or overlay
 * permission screen, or only set a flag. Every branch returns Unit.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.dortevio.elimika.ui.AppUpdateInfo;

import java.net.URLEncoder;
import java.util.List;

public final class SettingsActionHandler implements Function0 {
    public final int action;
    public final Context context;
    /**
     * For action 0 this must hold a non-null AppUpdateInfo and for action 2 a ReminderSettings.
     * Action 3 sets it to false, and the remaining actions pass it to setStateValue.
     */
    public final MutableState state;


    public SettingsActionHandler(Context context, MutableState mutableState, int i) {
        this.action = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MutableState mutableState = this.state;
        switch (this.action) {
            case 0:
                List list = ElimikaAppDialogs.navItems;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) mutableState.getValue();
                // checkNotNull throws NullPointerException when no update info is present; the
                // value is then read again before the Intent is built.
                Intrinsics.checkNotNull(appUpdateInfo);
                // A blank download URL does nothing. No exception is caught in this branch, so a
                // failure in startActivity reaches the caller.
                if (!StringsKt.isBlank(appUpdateInfo.getDownloadUrl())) {
                    AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo) mutableState.getValue();
                    Intrinsics.checkNotNull(appUpdateInfo2);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(appUpdateInfo2.getDownloadUrl()));
                    context.startActivity(intent);
                }
                break;
            case 1:
                // The flag is cleared before the link is tried, so it stays cleared even if
                // opening the link fails.
                SettingsSectionContent2.setStateValue(mutableState, false);
                try {
                    String language = Localizer.getLanguage();
                    // The prefilled message is Swahili when the current language is "sw" and
                    // English otherwise, and it is URL-encoded as UTF-8.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/255700000000?text=" + URLEncoder.encode(Intrinsics.areEqual(language, "sw") ? "Habari Elimika, nahitaji msaada." : "Hello Elimika, I need assistance.", "UTF-8")));
                    context.startActivity(intent2);
                } catch (Exception unused) {
                    // Any exception, including no app to handle the link, falls back to a long
                    // toast that shows the contact number instead.
                    Toast.makeText(context, "WhatsApp: +255 700 000 000", 1).show();
                }
                break;
            case 2:
                // An empty day selection blocks saving and shows a short toast asking the user to
                // pick days.
                if (((ReminderSettingsStore.ReminderSettings) mutableState.getValue()).getDays().isEmpty()) {
                    Toast.makeText(context, Localizer.translate("reminder.selectDays"), 0).show();
                } else {
                    ReminderSettingsStore store = ReminderSettingsStore.INSTANCE;
                    ReminderSettingsStore.ReminderSettings value = (ReminderSettingsStore.ReminderSettings) mutableState.getValue();
                    store.getClass();
                    // The confirmation toast appears only after saveSettings returns without
                    // throwing.
                    ReminderSettingsStore.saveSettings(context, value);
                    String str = "✅ " + Localizer.translate("settings.saved");
                    Toast.makeText(context, str, 0).show();
                }
                break;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                // The flag is cleared on every API level, but the exact-alarm settings screen is
                // opened only from API 31, so on older devices the flag is the only change.
                if (Build.VERSION.SDK_INT >= 31) {
                    Intent intent3 = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    // The package: URI points the settings screen at this app's own entry.
                    intent3.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent3);
                }
                break;
            case 4:
                // The flag is set only when overlay permission is missing; if it is already
                // granted, nothing changes.
                if (!Settings.canDrawOverlays(context)) {
                    SettingsSectionContent2.setStateValue(mutableState, true);
                }
                break;
            default:
                // Any action value not handled above, not only 5, clears the flag and opens the
                // overlay permission screen for this app.
                SettingsSectionContent2.setStateValue(mutableState, false);
                Intent intent4 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent4);
        }
        return unit;
    }
}
