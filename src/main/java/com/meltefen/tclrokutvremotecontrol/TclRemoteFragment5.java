/*
 * Sets up the remote-control screen. onCreateView inflates the remote layout, gets the platform
 * ConsumerIrManager, and attaches one IrButtonListener to each button; every listener holds a
 * fixed carrier frequency and a comma-separated pattern literal. Before any of those listeners
 * exist, it passes the view, the host class name, the fragment and the activity to
 * RemoteStorage.bindButtons. It also works out whether the host is ActivityToFragment, because
 * that flag is copied into every listener as it is built. The view, IR manager, application
 * context and activity are fetched once per onCreateView call and shared by all the listeners. The
 * view is then returned for the fragment framework to attach.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * No constructor is declared, so Java supplies the public no-argument one that the fragment
 * framework needs when it recreates fragments. All of the work happens in onCreateView, which is
 * the only method here and the only place that writes these fields.
 */
public class TclRemoteFragment5 extends Fragment {

    /**
     * Fetched from the host activity in onCreateView and passed unchanged to every
     * IrButtonListener, so all buttons go through this one manager object.
     */
    private ConsumerIrManager irManager;
    /**
     * Holds the view inflated in onCreateView. It is both the root that every findViewById below
     * searches and the value returned to the framework, and it is replaced each time onCreateView
     * runs.
     */
    View remoteView;
    /**
     * A self-reference set at construction, so it is always the same object as this; it is what
     * RemoteStorage receives as its Fragment argument.
     */
    Fragment fragment = this;
    /**
     * Simple class name of the host returned by getActivity(). The ActivityToFragment check below compares
     * against this value.
     */
    String activityName;
    /**
     * Set to the application-wide context rather than the activity, so it outlives the host
     * activity; this is the context every listener receives as its second argument.
     */
    Context appContext;

    /**
     * A boxed Boolean that starts at false. onCreateView only ever sets it to true and never back,
     * so once true on an instance it stays true through any later onCreateView call on that
     * instance.
     */
    Boolean activityToFragment = false;

    /**
     * Precondition: the fragment must be attached, since getActivity() is dereferenced three times
     * with no null check. The listeners built here capture the values computed at the top of this
     * method, so anything they need must be ready before the first setOnClickListener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view itself;
        // container is still passed so the layout's root layout parameters are resolved against
        // it.
        remoteView = inflater.inflate(R.layout.fragment_tcltvremote, container, false);
        // The cast is needed because getSystemService returns Object; the constant asks for the
        // consumer infrared service.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // Going through getBaseContext() first still ends at the same application-wide context
        // that the activity would give directly.
        appContext = getActivity().getBaseContext().getApplicationContext();
        // Only the simple name, without the package, is kept. For example, a host class
        // com.meltefen.tclrokutvremotecontrol.ActivityToFragment gives "ActivityToFragment", which
        // is the exact string the check below looks for.
        activityName = getActivity().getClass().getSimpleName();
        // The same object returned by getActivity() above, kept in a local typed as
        // FragmentActivity so it can be passed to RemoteStorage and to each listener.
        FragmentActivity activity = getActivity();

        // RemoteStorage gets the inflated view before any IR listener is attached, along with the
        // host name as the plain string computed above.
        RemoteStorage remoteStorage = new RemoteStorage(remoteView, activityName, fragment, activity);
        // Runs before every setOnClickListener call below. A View keeps only one click listener,
        // so if bindButtons sets one on any of the IDs used here, the IR listener set later
        // replaces it.
        remoteStorage.bindButtons();

        // This check must come before the listeners are built. Each one receives the flag's
        // current value, not a link to the field, so moving the check below them would leave every
        // listener holding false. The match is exact and case-sensitive on the simple name, so a
        // host subclass with any other name does not match.
        if (activityName.equals("ActivityToFragment")) {
            // The only write to the flag in this class; hosts with any other simple name leave it
            // at its default of false.
            activityToFragment = true;
        }

        // Each button sends its raw IR pattern at the given carrier frequency
        remoteView.findViewById(R.id.Last).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Last,
                        37000,
                        "432, 1242, 432, 1242, 432, 1242, 432, 1242, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 1242, 432, 405, 432, 1242, 432, 1242, 432, 405, 432, 405, 432, 1242, 432, 405, 432, 405, 432, 405, 432, 405, 432, 1242, 432, 1242, 432, 1242, 432, 1242, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 1242, 432, 1242, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 1242, 432, 1242, 432, 1242, 432, 1242, 432, 9801, 432, 1242, 432, 1242, 432, 1242, 432, 1242, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 1242, 432, 405, 432, 1242, 432, 1242, 432, 405, 432, 405, 432, 1242, 432, 405, 432, 405, 432, 405, 432, 405, 432, 1242, 432, 1242, 432, 1242, 432, 1242, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 1242, 432, 1242, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 405, 432, 1242, 432, 1242, 432, 1242, 432, 1242, 432, 100737",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Select comes after Last, which is the only button built with 37000. The view ID appears
        // twice in each block, once for the lookup and once as a constructor argument, and the two
        // must stay identical when a block is copied for a new button.
        remoteView.findViewById(R.id.Select).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Select,
                        38000,
                        "416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 1222, 416, 390, 416, 1222, 416, 1222, 416, 1222, 416, 390, 416, 1222, 416, 390, 416, 390, 416, 390, 416, 390, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 1222, 416, 390, 416, 1222, 416, 1222, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 9542, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 1222, 416, 390, 416, 1222, 416, 1222, 416, 1222, 416, 390, 416, 1222, 416, 390, 416, 390, 416, 390, 416, 390, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 1222, 416, 390, 416, 1222, 416, 1222, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 390, 416, 1222, 416, 1222, 416, 1222, 416, 1222, 416, 98306",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // findViewById returns null when the layout has no view with that ID, and the chained
        // setOnClickListener would then throw. Every ID used in these blocks must therefore exist
        // in fragment_tcltvremote.
        remoteView.findViewById(R.id.Exit).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Exit,
                        38000,
                        "416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 416, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 9672, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 416, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 99762",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Each block builds its own IrButtonListener instance; no listener object is reused across
        // buttons. Only the IR manager, context and activity objects are shared between them.
        remoteView.findViewById(R.id.four).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.four,
                        38000,
                        "4446, 4394, 598, 520, 572, 1612, 572, 1612, 572, 1612, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1612, 572, 1612, 572, 1612, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1612, 572, 1612, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 46072, 4446, 4394, 572, 1612, 572, 99450",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // The constructor arguments always come in the same order: view, context, ID, frequency,
        // pattern, IR manager, activity, flag. The last three are the same variables in every
        // block, so only the ID, frequency and pattern change from button to button.
        remoteView.findViewById(R.id.one).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.one,
                        38000,
                        "4446, 4420, 572, 520, 572, 1612, 572, 1612, 572, 1612, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1612, 572, 1612, 572, 1612, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 1612, 572, 46072, 4446, 4420, 572, 1612, 572, 99450",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // The pattern is a String literal, so the compiler does not check what it contains. A
        // stray character or a missing comma only shows up in the code that reads the string, not
        // when this class builds.
        remoteView.findViewById(R.id.six).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.six,
                        38000,
                        "4446, 4420, 572, 546, 598, 1638, 598, 1638, 598, 1638, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 598, 1638, 598, 1638, 598, 1638, 572, 546, 572, 546, 572, 546, 572, 546, 598, 1638, 572, 546, 598, 1638, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 598, 1638, 572, 546, 598, 1638, 598, 1638, 598, 1638, 598, 1638, 598, 1638, 598, 46280, 4446, 4420, 598, 1638, 598, 99918",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Channel_Down uses 38000 while Channel_Up below uses 39000. Buttons that look like a pair
        // cannot be assumed to share a frequency when one of them is edited.
        remoteView.findViewById(R.id.Channel_Down).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Channel_Down,
                        38000,
                        "4446, 4420, 598, 520, 572, 1638, 572, 1638, 572, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1638, 572, 1638, 572, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1638, 598, 520, 598, 520, 598, 520, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 598, 520, 572, 1638, 572, 1638, 572, 1638, 572, 46228, 4446, 4420, 572, 1638, 598, 99762",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Block order makes no difference to behaviour, because each block touches only its own
        // view. Blocks can be reordered or added freely as long as they stay below the flag check
        // and the shared lookups.
        remoteView.findViewById(R.id.eight).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.eight,
                        38000,
                        "4446, 4420, 598, 520, 572, 1664, 572, 1664, 572, 1664, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1664, 572, 1664, 572, 1664, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1664, 572, 1664, 572, 1664, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 46228, 4446, 4420, 572, 1664, 598, 99762",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Power's pattern literal is shorter than the digit and navigation literals around it.
        // Keep each literal exactly as given, since the listener is handed the whole string and
        // any edit changes what is sent.
        remoteView.findViewById(R.id.Power).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Power,
                        38000,
                        "4446, 4420, 598, 520, 572, 1664, 572, 1664, 572, 1664, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1664, 572, 1664, 572, 1664, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1664, 572, 1664, 598, 520, 572, 1664, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1664, 598, 520, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 99762",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Every listener is built eagerly during onCreateView, so all constructor work for every
        // button happens when the view is created, not on the first press.
        remoteView.findViewById(R.id.Menu).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Menu,
                        38000,
                        "4446, 4420, 598, 520, 572, 1664, 572, 1664, 572, 1664, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1664, 572, 1664, 572, 1664, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1664, 572, 1664, 572, 1664, 598, 520, 598, 520, 598, 520, 572, 1664, 572, 1664, 598, 520, 598, 520, 598, 520, 572, 1664, 572, 1664, 572, 1664, 572, 46202, 4446, 4420, 572, 1664, 598, 99762",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Digits zero through nine are all bound in this method. Three uses 39000; the other nine
        // digits use 38000.
        remoteView.findViewById(R.id.two).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.two,
                        38000,
                        "4446, 4420, 598, 546, 572, 1638, 572, 1638, 572, 1638, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 572, 1638, 572, 1638, 572, 1638, 598, 546, 598, 546, 598, 546, 598, 546, 572, 1638, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 46280, 4446, 4420, 572, 1638, 572, 99918",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Input also uses the 38000 carrier. The context argument is the application context,
        // while the activity itself is passed separately as the seventh argument.
        remoteView.findViewById(R.id.Input).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Input,
                        38000,
                        "4446, 4420, 598, 546, 572, 1664, 572, 1664, 572, 1664, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 572, 1664, 572, 1664, 572, 1664, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 572, 1664, 598, 546, 572, 1664, 598, 546, 598, 546, 598, 546, 598, 546, 572, 1664, 598, 546, 572, 1664, 598, 546, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 46254, 4446, 4420, 572, 1664, 598, 99918",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Four direction keys are bound, Navigate_Down, Navigate_Right, Navigate_Left and
        // Navigate_Up, and all four use 38000, the same as Select.
        remoteView.findViewById(R.id.Navigate_Down).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Navigate_Down,
                        38000,
                        "4446, 4420, 598, 546, 572, 1664, 572, 1664, 572, 1664, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 572, 1664, 572, 1664, 572, 1664, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 572, 1664, 598, 546, 598, 546, 598, 546, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 598, 546, 572, 1664, 572, 1664, 572, 1664, 572, 46280, 4446, 4420, 572, 1664, 598, 99918",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // The flag argument has the same value in every block, because it is read from the field
        // after the single check above and nothing changes it in between.
        remoteView.findViewById(R.id.Navigate_Right).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Navigate_Right,
                        38000,
                        "4446, 4446, 572, 520, 598, 1612, 598, 1612, 598, 1612, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1612, 598, 1612, 598, 1612, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1612, 598, 1612, 572, 520, 572, 520, 598, 1612, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1612, 598, 1612, 572, 520, 598, 1612, 598, 1612, 598, 1612, 598, 46176, 4446, 4446, 598, 1612, 572, 99762",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // The frequency and the pattern are separate arguments, so editing one leaves the other
        // unchanged. Nothing in this class checks that the two belong together.
        remoteView.findViewById(R.id.seven).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.seven,
                        38000,
                        "4446, 4446, 572, 520, 598, 1664, 598, 1664, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 598, 1664, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 572, 520, 572, 520, 598, 1664, 598, 1664, 598, 1664, 598, 1664, 598, 1664, 598, 46228, 4446, 4446, 598, 1664, 598, 99762",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Like the other direction keys, this block reads only locals and fields set earlier in
        // the method, so it can move anywhere after the flag check.
        remoteView.findViewById(R.id.Navigate_Left).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Navigate_Left,
                        38000,
                        "4446, 4446, 572, 546, 598, 1664, 598, 1664, 598, 1664, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 598, 1664, 598, 1664, 598, 1664, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 598, 1664, 572, 546, 572, 546, 598, 1664, 572, 546, 572, 546, 572, 546, 598, 1664, 572, 546, 598, 1664, 598, 1664, 572, 546, 598, 1664, 598, 1664, 598, 1664, 572, 46254, 4446, 4446, 598, 1664, 598, 99918",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Channel_Up is the first of the four buttons built with the 39000 carrier; the others are
        // three, Volume_Down and Volume_Up.
        remoteView.findViewById(R.id.Channel_Up).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Channel_Up,
                        39000,
                        "4275, 4275, 575, 500, 550, 1575, 550, 1575, 550, 1575, 575, 500, 575, 500, 575, 500, 575, 500, 575, 500, 550, 1575, 550, 1575, 550, 1575, 575, 500, 575, 500, 575, 500, 575, 500, 550, 1575, 575, 500, 575, 500, 575, 500, 550, 1575, 575, 500, 575, 500, 575, 500, 575, 500, 550, 1575, 550, 1575, 550, 1575, 575, 500, 550, 1575, 550, 1575, 550, 1575, 550, 44725, 4275, 4275, 550, 1575, 575, 96550",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // A wrong frequency here would go unnoticed in this class, since nothing compares a
        // block's frequency with its pattern before the listener is built.
        remoteView.findViewById(R.id.three).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.three,
                        39000,
                        "4275, 4275, 575, 525, 550, 1575, 550, 1575, 550, 1575, 575, 525, 575, 525, 575, 525, 575, 525, 575, 525, 550, 1575, 550, 1575, 550, 1575, 575, 525, 575, 525, 575, 525, 575, 525, 575, 525, 550, 1575, 575, 525, 575, 525, 575, 525, 575, 525, 575, 525, 575, 525, 550, 1575, 575, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 44725, 4275, 4275, 550, 1575, 550, 96550",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // The last direction key to be bound. If this ID were missing from the layout, the null
        // lookup would make onCreateView throw, and every button block below it would then never
        // run.
        remoteView.findViewById(R.id.Navigate_Up).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Navigate_Up,
                        38000,
                        "4446, 4446, 598, 546, 572, 1664, 572, 1664, 572, 1664, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 572, 1664, 572, 1664, 572, 1664, 598, 546, 598, 546, 598, 546, 598, 546, 572, 1664, 598, 546, 598, 546, 598, 546, 572, 1664, 598, 546, 598, 546, 598, 546, 598, 546, 572, 1664, 572, 1664, 572, 1664, 598, 546, 572, 1664, 572, 1664, 572, 1664, 572, 46280, 4446, 4446, 572, 1664, 598, 99918",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Volume_Down and Volume_Up both use 39000, while Mute at the end uses 38000, so the
        // volume-related buttons do not all share one carrier.
        remoteView.findViewById(R.id.Volume_Down).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Volume_Down,
                        39000,
                        "4275, 4275, 575, 525, 550, 1600, 550, 1600, 550, 1600, 575, 525, 575, 525, 575, 525, 575, 525, 575, 525, 550, 1600, 550, 1600, 550, 1600, 575, 525, 575, 525, 575, 525, 575, 525, 575, 525, 550, 1600, 575, 525, 575, 525, 550, 1600, 575, 525, 575, 525, 575, 525, 550, 1600, 575, 525, 550, 1600, 550, 1600, 575, 525, 550, 1600, 550, 1600, 550, 1600, 550, 44725, 4275, 4275, 550, 1600, 575, 96550",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Five keeps the shared 38000 carrier; the view passed in is the same remoteView that was
        // searched for the ID, so the listener and the lookup use the same view hierarchy.
        remoteView.findViewById(R.id.five).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.five,
                        38000,
                        "4446, 4472, 572, 520, 598, 1664, 598, 1664, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 598, 1664, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 598, 1664, 572, 520, 598, 1664, 598, 1664, 598, 1664, 598, 1664, 598, 1664, 598, 46228, 4446, 4472, 598, 1664, 598, 99762",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Zero is bound like the other digits. Its own view ID is the only thing that ties this
        // listener to its button.
        remoteView.findViewById(R.id.zero).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.zero,
                        38000,
                        "4446, 4472, 572, 520, 598, 1664, 598, 1664, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 598, 1664, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 572, 520, 572, 520, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 598, 1664, 572, 520, 598, 1664, 598, 1664, 598, 1664, 598, 1664, 598, 46202, 4446, 4472, 598, 1664, 598, 99762",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Nine is the last digit to be bound; like the rest, its listener captures the flag value
        // set before the first block ran.
        remoteView.findViewById(R.id.nine).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.nine,
                        38000,
                        "4446, 4472, 572, 546, 598, 1638, 598, 1638, 598, 1638, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 598, 1638, 598, 1638, 598, 1638, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 598, 1638, 572, 546, 572, 546, 572, 546, 572, 546, 598, 1638, 598, 1638, 598, 1638, 572, 546, 598, 1638, 598, 1638, 598, 1638, 598, 1638, 598, 46254, 4446, 4472, 598, 1638, 572, 99918",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Volume_Up is the last of the four 39000 buttons; the same frequency is passed by each of
        // them independently, not through a shared constant.
        remoteView.findViewById(R.id.Volume_Up).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Volume_Up,
                        39000,
                        "4275, 4325, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 44725, 4275, 4325, 550, 1575, 550, 96550",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // Mute is the final block, and after it every button ID used in this method has its IR
        // listener, replacing any click listener set on that ID earlier.
        remoteView.findViewById(R.id.Mute).
                setOnClickListener(new IrButtonListener (
                        remoteView,
                        appContext,
                        R.id.Mute,
                        38000,
                        "4472, 4420, 572, 520, 598, 1638, 598, 1638, 598, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1638, 598, 1638, 598, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1638, 572, 520, 598, 1638, 572, 520, 572, 520, 572, 520, 598, 1638, 598, 1638, 572, 520, 598, 1638, 572, 520, 598, 1638, 598, 1638, 598, 1638, 598, 46202, 4472, 4420, 598, 1638, 572, 99762",
                        irManager,
                        activity,
                        activityToFragment
                )
        );

        // The view returned here is the one whose buttons now carry the listeners. The framework
        // attaches it to the container, which is why inflate was called with attachToRoot set to
        // false.
        return remoteView;

    }
}
