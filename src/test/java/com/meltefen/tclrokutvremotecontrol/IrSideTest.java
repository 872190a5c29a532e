/*
 * Robolectric tests that drive the app's screens by clicks, drawer selections and back presses,
 * then check which activity each action starts and what it leaves in SharedPreferences, the
 * remotes table, the log and dialogs. The helpers are shared by every test: start runs an activity
 * through setup, next pops started intents one at a time, saveRemotes seeds the remotes table,
 * installMailApp gives the package manager an email handler, and fragment finds a shown remote
 * fragment. MainActivity's static remoteType and vibrationEnabled carry state between screens, so
 * they are reset before each test. Started intents are queued, so each test reads them in the
 * order the app fired them.
 */
package com.meltefen.tclrokutvremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.meltefen.rokutvremote.smarttvremotecontrol.SmartTvList;

import app.data.db.DbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The IR side's jobs, through the activities as the manifest declares them.
 */
@RunWith(RobolectricTestRunner.class)
public class IrSideTest {
    /**
     * The Robolectric application context, used both to seed data and to read back what the
     * activities wrote.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The two static fields outlive a single activity, and tests change them, so each test starts
     * with remote type 0 and vibration on.
     */
    @Before
    public void reset() {
        MainActivity.remoteType = 0;
        MainActivity.vibrationEnabled = true;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and fragments
     * exist when the test clicks.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Each call removes one intent from the shadow's queue, so repeated calls return successive
     * starts, and null means nothing further was started.
     */
    private static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : classOf(intent);
    }

    /**
     * Resolves the intent's target class; a class name that does not load fails the test as an
     * AssertionError instead of a checked exception.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Inserts one row per name with only the name column set, so tests can pre-populate the
     * remotes table.
     */
    private void saveRemotes(String... names) {
        for (String name : names) {
            ContentValues row = new ContentValues();
            row.put("name", name);
            new DbHelper(context).getWritableDatabase().insert("remotes", null, row);
        }
    }

    /**
     * Registers an activity that answers ACTION_SENDTO with the mailto scheme, so email intents
     * resolve and the app takes its chooser path instead of the no-email toast.
     */
    private void installMailApp() throws Exception {
        ComponentName mail = new ComponentName("mail.app", "mail.app.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(mail, filter);
    }

    /**
     * Returns the first fragment of the given type; the cast means the activity must be an
     * ActivityToFragment, and a type that is not shown fails the test.
     */
    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((ActivityToFragment) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void homeGridOpensEachEntry() {
        // The controller is kept so the test can pause and stop home later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        GridView grid = home.findViewById(R.id.gridview);
        // Grid positions 0 to 3 are expected to open these screens in this order.
        Class<?>[] screens = {ActivityToFragment.class, SmartTvList.class, Mirror.class, DataActivity.class};
        assertEquals(4, grid.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            // Each click is checked right away, so every queued intent matches the position just
            // clicked.
            grid.performItemClick(null, i, i);
            assertEquals(screens[i], next(home));
            // Opening the first entry also sets the static remote type to 1, which selects the
            // remote tabs.
            if (i == 0) assertEquals(1, MainActivity.getRemoteType());
        }
        // the IR preference is recorded: Robolectric has no IR service
        assertFalse(context.getSharedPreferences("IrC", 0).getBoolean("nmmber", true));
        // After the four clicks, the Ads counter reads 2.
        assertEquals(2, context.getSharedPreferences("Ads", 0).getInt("nmmber", 0));

        // an ad that fails to show, or closes, still opens the entry; its progress dialog goes once the entry covers home
        home.interstitialAdManager.onAdDisplayFailed(null, 0);
        // Both listener calls reopen DataActivity, the entry clicked last, so the listener
        // remembers the pending entry.
        assertEquals(DataActivity.class, next(home));
        home.interstitialAdManager.onAdHidden(null);
        assertEquals(DataActivity.class, next(home));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Pausing and stopping home, as happens when the entry covers it, dismisses the progress
        // dialog.
        controller.pause().stop();
        assertFalse(progress.isShowing());
    }

    @Test
    public void homeButtonsAndDrawer() throws Exception {
        MainActivity home = start(MainActivity.class);
        // The share button opens the Privacy_Policy screen.
        home.findViewById(R.id.share).performClick();
        assertEquals(Privacy_Policy.class, next(home));
        home.findViewById(R.id.info).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        home.findViewById(R.id.email).performClick();
        // Without any email handler, nothing is started and only a toast appears.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("You do not have any Email Configured", ShadowToast.getTextOfLatestToast());
        // with a mail app, one compose screen: the chooser alone
        installMailApp();
        home.findViewById(R.id.email).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The wrapped intent is a mailto whose scheme-specific part is the support address.
        assertEquals("support@tvremote.example", mail.getData().getSchemeSpecificPart());
        // An empty queue here proves only the chooser was started, not a second compose intent.
        assertNull(shadowOf(home).getNextStartedActivity());

        NavigationView drawer = home.findViewById(R.id.navi_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.save));
        assertEquals(DataActivity.class, next(home));
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.share));
        // The drawer's share item starts a chooser that wraps a text intent carrying the
        // play_store_url string.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(context.getString(R.string.play_store_url), share.getStringExtra(Intent.EXTRA_TEXT));
        // Kept so the test can tell that the privacy item opens a new dialog rather than finding
        // the info dialog again.
        Dialog before = ShadowDialog.getLatestDialog();
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.privacypolicy));
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.email));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());

        // the vibration switch turns the key-press vibration off, then on again
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.switch_vibration));
        assertFalse(MainActivity.vibrationEnabled);
        // Remote type 1 makes ActivityToFragment build its remote tabs, so the TclRemoteFragment4
        // page exists.
        MainActivity.remoteType = 1;
        ActivityToFragment remotes = start(ActivityToFragment.class);
        Vibrator vibrator = (Vibrator) remotes.getSystemService(Context.VIBRATOR_SERVICE);
        View power = fragment(remotes, TclRemoteFragment4.class).getView().findViewById(R.id.Power);
        power.performClick();
        // With vibration off, a key press leaves the vibrator idle; the second toggle and press
        // show it vibrating.
        assertFalse(shadowOf(vibrator).isVibrating());
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.switch_vibration));
        assertTrue(MainActivity.vibrationEnabled);
        power.performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void keyPressSendsItsPatternAtItsFrequency() {
        MainActivity.remoteType = 1;
        ActivityToFragment remotes = start(ActivityToFragment.class);
        TabLayout tabs = remotes.findViewById(R.id.tablayout_id);
        // The ten remote tabs run from TCLRoku1 to TCLTV18.
        assertEquals(10, tabs.getTabCount());
        assertEquals("TCLRoku1", tabs.getTabAt(0).getText());
        assertEquals("TCLTV18", tabs.getTabAt(9).getText());
        // Clearing the log makes the Power press the first Remote entries: index 0 is the
        // frequency and index 1 the pattern.
        ShadowLog.clear();
        View root = fragment(remotes, TclRemoteFragment4.class).getView();
        root.findViewById(R.id.Power).performClick();
        assertEquals("frequency: 38000", ShadowLog.getLogsForTag("Remote").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("Remote").get(1).msg.startsWith("pattern: [8918, 4394, 546, 520, 546, 1638,"));
        assertTrue(ShadowLog.getLogsForTag("Remote").get(1).msg.endsWith(", 546, 37518]"));
        // A key press makes the checking view visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.checking).getVisibility());
        // Up sends its frame twice: the second is a repeat of the first, up to its closing gap
        root.findViewById(R.id.Navigate_Up).performClick();
        // Up's press logs at indices 2 and 3, so index 3 is its pattern. Splitting on the gap that
        // joins the two frames gives the first frame, with its prefix, and the second frame with
        // the closing bracket.
        String[] frames = ShadowLog.getLogsForTag("Remote").get(3).msg.split(", 37596, ");
        // For example, if the first frame were "pattern: [a, b", the second must read "a, b,
        // 98800]": the same values, then a different closing gap.
        assertEquals(frames[0].substring("pattern: [".length()) + ", 98800]", frames[1]);
        // without the remote tabs the pager starts empty
        MainActivity.remoteType = 0;
        // With remote type 0 the same activity shows no tabs.
        assertEquals(0, ((TabLayout) start(ActivityToFragment.class).findViewById(R.id.tablayout_id)).getTabCount());
    }

    @Test
    public void workingSavesTheRemoteAndNotWorkingMovesOn() {
        MainActivity.remoteType = 1;
        ActivityToFragment remotes = start(ActivityToFragment.class);
        // The first working click starts DataActivity.
        fragment(remotes, TclRemoteFragment4.class).getView().findViewById(R.id.working).performClick();
        assertEquals(DataActivity.class, next(remotes));
        fragment(remotes, TclRemoteFragment4.class).getView().findViewById(R.id.working).performClick();
        Cursor rows = new DbHelper(context).getReadableDatabase().rawQuery("SELECT name FROM remotes", null);
        // a remote saved again replaces its row, and the home screen is opened on the way
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        // The saved name is the fragment's simple class name.
        assertEquals("TclRemoteFragment4", rows.getString(0));
        // The second click queues DataActivity first, then MainActivity.
        assertEquals(DataActivity.class, next(remotes));
        assertEquals(MainActivity.class, next(remotes));

        ViewPager pager = remotes.findViewById(R.id.viewpager_id);
        fragment(remotes, TclRemoteFragment4.class).getView().findViewById(R.id.notworking).performClick();
        // Not working moves the pager from page 0 to the next page.
        assertEquals(1, pager.getCurrentItem());
        // Jumps straight to the last page without smooth scrolling.
        pager.setCurrentItem(9, false);
        // Running the looper lets the pager create the last page's fragment before the test looks
        // it up.
        ShadowLooper.idleMainLooper();
        fragment(remotes, TclRemoteFragment8.class).getView().findViewById(R.id.notworking).performClick();
        assertEquals(9, pager.getCurrentItem());
        // On the last page, not working stays put and opens DontHaveIr instead.
        assertEquals(DontHaveIr.class, next(remotes));
    }

    @Test
    public void savedRemotesShowNewestFirstAndReopenTheLastTab() {
        // a name that is no remote class gets no tab
        saveRemotes("TclRemoteFragment4", "NoSuchRemote", "RemoteFragment2");
        // Stores the text "1" as the last chosen tab in the Activity preferences, under the key
        // the screen reads.
        context.getSharedPreferences("Activity", 0).edit().putString("", "1").commit();
        DataActivity saved = start(DataActivity.class);
        TabLayout tabs = saved.findViewById(R.id.tablayout_id);
        // Only two of the three names map to a remote class, so two tabs appear.
        assertEquals(2, tabs.getTabCount());
        // The row inserted last, RemoteFragment2, takes the first tab, so tabs run newest first.
        assertEquals("RemoteFragment2", tabs.getTabAt(0).getText());
        assertEquals("TclRemoteFragment4", tabs.getTabAt(1).getText());
        // The pager reopens at the stored tab index.
        assertEquals(1, ((ViewPager) saved.findViewById(R.id.viewpager_id)).getCurrentItem());
        // saved remotes hide their working buttons
        assertEquals(View.GONE, saved.findViewById(R.id.working).getVisibility());
        tabs.getTabAt(0).select();
        // Selecting a tab writes its index back as text.
        assertEquals("0", context.getSharedPreferences("Activity", 0).getString("", null));

        saved.findViewById(R.id.add).performClick();
        assertEquals(ActivityToFragment.class, next(saved));
        saved.onBackPressed();
        // The first back press starts nothing; the second opens home and clears the stored tab.
        assertNull(next(saved));
        saved.onBackPressed();
        assertEquals(MainActivity.class, next(saved));
        assertNull(context.getSharedPreferences("Activity", 0).getString("", null));
    }

    @Test
    public void noSavedRemoteGoesBackHome() {
        // With an empty remotes table, DataActivity immediately starts MainActivity.
        assertEquals(MainActivity.class, next(start(DataActivity.class)));
    }

    @Test
    public void ratePromptCountsAndStopsOnceRated() {
        Activity activity = start(Privacy_Policy.class);
        DataActivity.maybeShowRatePrompt(activity);
        // The first call records one launch in the apprater preferences and shows the dialog.
        assertEquals(1, context.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The rate button is the second child of the first layout in the dialog's content, so this
        // lookup depends on the dialog's view order.
        View rateButton = ((LinearLayout) ((android.view.ViewGroup) rate.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        rateButton.performClick();
        assertFalse(rate.isShowing());
        // Rating dismisses the dialog, sets dontshowagain and opens a view intent.
        assertTrue(context.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        DataActivity.maybeShowRatePrompt(activity);
        // Once dontshowagain is set, a later call neither counts a launch nor shows a new dialog.
        assertEquals(1, context.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
        assertEquals(rate, ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutIrEmitterBackAndTimerGiveTheFeedbackPrompt() {
        saveRemotes("RemoteFragment2");
        DataActivity saved = start(DataActivity.class);
        // Back on the saved-remotes screen shows a dialog without counting a rate-prompt launch.
        saved.onBackPressed();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals(0, context.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
        // Advancing the clock 15 seconds runs a delayed task that shows a second, different
        // dialog.
        ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void supportFormsSendTheirEmail() throws Exception {
        // A mail handler is needed so both forms reach the chooser instead of a toast.
        installMailApp();
        DontHaveIr dontHaveIr = start(DontHaveIr.class);
        ((EditText) dontHaveIr.findViewById(R.id.modelNo)).setText("55S405");
        dontHaveIr.findViewById(R.id.email).performClick();
        Intent mail = shadowOf(dontHaveIr).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(shadowOf(dontHaveIr).getNextStartedActivity());
        assertEquals(context.getString(R.string.donothaveiremail), mail.getData().getSchemeSpecificPart());
        assertEquals(context.getString(R.string.email_title), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the device name, a blank line, then the typed model prefixed with TV:
        // "55S405" becomes "TV55S405".
        assertEquals("Device Name : " + ContactusActivity.getDeviceName() + "\n\nTV55S405", mail.getStringExtra(Intent.EXTRA_TEXT));

        ContactusActivity contact = start(ContactusActivity.class);
        ((EditText) contact.findViewById(R.id.modelNo)).setText("55S405");
        contact.findViewById(R.id.email).performClick();
        mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(shadowOf(contact).getNextStartedActivity());
        // ContactusActivity builds the same body for the same model.
        assertEquals("Device Name : " + ContactusActivity.getDeviceName() + "\n\nTV55S405", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The external IR button returns to home.
        contact.findViewById(R.id.externalir).performClick();
        assertEquals(MainActivity.class, next(contact));
    }

    @Test
    public void deviceNameCapitalisesTheMakerOnce() {
        org.robolectric.shadows.ShadowBuild.setManufacturer("samsung");
        org.robolectric.shadows.ShadowBuild.setModel("sm-g960 plus");
        // "sm-g960 plus" does not start with the maker, so the capitalised maker is prepended and
        // the model is left as it is.
        assertEquals("Samsung sm-g960 plus", ContactusActivity.getDeviceName());
        org.robolectric.shadows.ShadowBuild.setModel("samsung galaxy s9");
        // "samsung galaxy s9" starts with the maker, so only the model is used, each word
        // capitalised, giving "Samsung Galaxy S9" with the maker once.
        assertEquals("Samsung Galaxy S9", ContactusActivity.getDeviceName());
    }

    @Test
    public void mirrorOpensTheCastSettings() {
        Mirror mirror = start(Mirror.class);
        // Starting the mirror screen at once starts the cast settings action.
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(mirror).getNextStartedActivity().getAction());
        // back leaves the mirror screen for home
        mirror.onBackPressed();
        // Back finishes the screen and starts MainActivity.
        assertTrue(mirror.isFinishing());
        assertEquals(MainActivity.class, next(mirror));
    }
}
