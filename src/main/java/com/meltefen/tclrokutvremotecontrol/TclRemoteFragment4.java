/*
 * Builds one screen of an infrared TV remote: it inflates the remote layout, hands that view to
 * RemoteStorage to bind its buttons, and then attaches an IrButtonListener to each key. Each
 * listener gets the key's view id, a carrier frequency and a fixed comma-separated pattern string.
 * All the work happens in onCreateView. The listeners share the fragment's IR manager, host
 * activity and application context, plus a flag that is true when the host activity's simple class
 * name is ActivityToFragment.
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
 * Holds no state of its own beyond the fields below. Each of them is filled in during
 * onCreateView, so none is meaningful before the view has been created.
 */
public class TclRemoteFragment4 extends Fragment {
    /**
     * The inflated remote layout. Every findViewById call below searches this view, and every
     * IrButtonListener receives it.
     */
    View remoteView;
    /**
     * The application context rather than the activity. It is passed to each listener, so a
     * listener never holds the activity through this argument, although the activity is also
     * passed separately.
     */
    Context appContext;
    /**
     * Handed to RemoteStorage as the fragment that owns the screen.
     */
    Fragment hostFragment = this;
    /**
     * Starts false for every new fragment instance and is only ever set to true, never back to
     * false. It is a boxed Boolean, and each listener receives the value it has at construction
     * time.
     */
    Boolean fromActivityToFragment = false;
    /**
     * The simple class name of the host activity. It is used both for RemoteStorage and for the
     * ActivityToFragment check.
     */
    String activityName;
    /**
     * Looked up once per view creation and shared by every listener. The fragment itself never
     * transmits through it.
     */
    private ConsumerIrManager irManager;

    /**
     * Inflates the layout, lets RemoteStorage bind its buttons, then gives each IR key its own
     * listener. The order matters: see the notes below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container with attachToRoot false lets the layout take its parameters from the
        // parent while leaving the actual attaching to the fragment manager, which adds the
        // returned view itself.
        remoteView = inflater.inflate(R.layout.fragment_tcltvremote, container, false);
        // getSystemService may return null where the platform offers no IR service. The value is
        // passed to each listener as it is, with no check here.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // getApplicationContext gives the process-wide context. It outlives this fragment, so it
        // stays valid for the listeners after the view is destroyed.
        appContext = getActivity().getBaseContext().getApplicationContext();
        // getSimpleName drops the package, so the comparison below matches any activity class with
        // that bare name. Renaming that class changes the result silently, with no compile error.
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity activity = getActivity();
        // RemoteStorage is given the view, the activity name, this fragment and the activity
        // before any IR listener exists. Whatever it does with the buttons therefore happens
        // first.
        RemoteStorage storage = new RemoteStorage(remoteView, activityName, hostFragment, activity);
        // A View keeps a single OnClickListener. If bindButtons sets click listeners on any of the
        // key ids below, those listeners are replaced by the IrButtonListener calls that follow.
        storage.bindButtons();
        // This must run before any listener is built. Each constructor copies the current Boolean,
        // so setting the flag after the setOnClickListener calls would leave every listener
        // holding false.
        if (activityName.equals("ActivityToFragment"))
            fromActivityToFragment = true;
        // Each button transmits its IR pattern at 38 kHz
        remoteView.findViewById(R.id.Power).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Power, 38000,

                "8918, 4394, 546, 520, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 1638, 546, 520, 546, 520," +
                        " 546, 520, 546, 520, 546, 520, 546, 520," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 37518", irManager, activity, fromActivityToFragment));
        // findViewById returns null when the id is not in the inflated layout, and calling
        // setOnClickListener on null throws. Every id used here must therefore exist in
        // fragment_tcltvremote.
        remoteView.findViewById(R.id.prechannel).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.prechannel, 38000,
                "8918, 4420, 546, 546, 546, 1638, 546, 546," +
                        " 546, 1638, 546, 546, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 546, 546, 546, 546, 546, 546, 1638," +
                        " 546, 1638, 546, 546, 546, 1638, 546, 1638," +
                        " 546, 546, 546, 546, 546, 1638, 546, 1638," +
                        " 546, 546, 546, 1638, 546, 546, 546, 546," +
                        " 546, 1638, 546, 1638, 546, 546, 546, 546," +
                        " 546, 1638, 546, 37596", irManager, activity, fromActivityToFragment));
        // The pattern is passed verbatim as one string. Any change to its numbers changes what
        // this key hands to its listener; nothing here validates the string.
        remoteView.findViewById(R.id.Home).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Home, 38000,
                "8918, 4394, 546, 520, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 520," +
                        " 546, 520, 546, 520, 546, 520, 546, 520," +
                        " 546, 520, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 37544", irManager, activity, fromActivityToFragment));
        // This string is about twice as long as the other keys' strings. Each key's pattern length
        // is independent, and the listener receives the whole string at once.
        remoteView.findViewById(R.id.Navigate_Up).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Navigate_Up, 38000,
                "8918, 4420, 546, 520, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 520, 546, 520," +
                        " 546, 1638, 546, 1638, 546, 520, 546, 520," +
                        " 546, 520, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 37596, 8918, 4420, 546, 520," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 520, 546, 520," +
                        " 546, 520, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 520, 546, 520, 546, 520," +
                        " 546, 1638, 546, 1638, 546, 520, 546, 520," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 98800", irManager, activity, fromActivityToFragment));
        remoteView.findViewById(R.id.Navigate_Down).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Navigate_Down, 38000,
                "8918, 4446, 546, 546, 546, 1638, 546, 546," +
                        " 546, 1638, 546, 546, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 546, 546, 546, 546, 546, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 546," +
                        " 546, 546, 546, 1638, 546, 1638, 546, 546," +
                        " 546, 546, 546, 546, 546, 546, 546, 1638," +
                        " 546, 1638, 546, 546, 546, 546, 546, 1638," +
                        " 546, 1638, 546, 37596", irManager, activity, fromActivityToFragment));
        remoteView.findViewById(R.id.Navigate_Left).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Navigate_Left, 38000,
                "8918, 4446, 546, 546, 546, 1638, 546, 546," +
                        " 546, 1638, 546, 546, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 546, 546, 546, 546, 546, 546, 1638," +
                        " 546, 1638, 546, 546, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 546, 546, 546," +
                        " 546, 546, 546, 1638, 546, 546, 546, 546," +
                        " 546, 546, 546, 546, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 37596", irManager, activity, fromActivityToFragment));
        // The digits differ from its neighbours' strings in several places. Each key's string must
        // be kept as its own literal rather than copied from another key.
        remoteView.findViewById(R.id.Navigate_Right).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Navigate_Right, 38000,
                "8918, 4394, 546, 520, 546, 1664, 546, 520," +
                        " 546, 1664, 546, 520, 546, 1664, 546, 1664," +
                        " 546, 1664, 546, 1664, 546, 1664, 546, 1664," +
                        " 546, 520, 546, 520, 546, 520, 546, 1664," +
                        " 546, 1664, 546, 1664, 546, 520, 546, 1664," +
                        " 546, 1664, 546, 520, 546, 1664, 546, 520," +
                        " 546, 520, 546, 520, 546, 1664, 546, 520," +
                        " 546, 520, 546, 1664, 546, 520, 546, 1664," +
                        " 546, 1664, 546, 37466", irManager, activity, fromActivityToFragment));
        // Select is wired like the navigation keys: the same view, context, frequency, manager,
        // activity and flag, with only the id and the pattern string changing.
        remoteView.findViewById(R.id.Select).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Select, 38000,
                "8918, 4420, 546, 546, 546, 1638, 546, 546," +
                        " 546, 1638, 546, 546, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 546, 546, 546, 546, 546, 546, 1638," +
                        " 546, 1638, 546, 546, 546, 1638, 546, 546," +
                        " 546, 1638, 546, 546, 546, 1638, 546, 546," +
                        " 546, 546, 546, 1638, 546, 546, 546, 1638," +
                        " 546, 546, 546, 1638, 546, 546, 546, 1638," +
                        " 546, 1638, 546, 37622", irManager, activity, fromActivityToFragment));

        // The blank line above is only layout. Play, Pause and Rewind get their own listener
        // instances exactly like the keys above, and no listener is shared between two buttons.
        remoteView.findViewById(R.id.Pause).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Pause, 38000,
                "8918, 4394, 546, 520, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 520, 546, 520, 546, 1638," +
                        " 546, 520, 546, 1638, 546, 1638, 546, 520," +
                        " 546, 520, 546, 1638, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 37440", irManager, activity, fromActivityToFragment));
        remoteView.findViewById(R.id.Play).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Play, 38000,
                "8918, 4394, 546, 520, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 520, 546, 520, 546, 1638," +
                        " 546, 520, 546, 1638, 546, 1638, 546, 520," +
                        " 546, 520, 546, 1638, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 37440", irManager, activity, fromActivityToFragment));

        // Each listener keeps its own copy of the arguments given here. Rebuilding the view by
        // calling onCreateView again creates a fresh set of listeners rather than reusing these.
        remoteView.findViewById(R.id.Rewind).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Rewind, 38000,
                "8918, 4394, 546, 520, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 520, 546, 520, 546, 1638," +
                        " 546, 520, 546, 1638, 546, 1638, 546, 520," +
                        " 546, 520, 546, 1638, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 37466", irManager, activity, fromActivityToFragment));

        // Keys that open apps are wired exactly like the navigation and playback keys. Adding a
        // key means one more call of this form with an id present in the layout and its own
        // pattern string.
        remoteView.findViewById(R.id.Netflix).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Netflix, 38000,
                "8918, 4394, 546, 520, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 520," +
                        " 546, 520, 546, 1638, 546, 520, 546, 1638," +
                        " 546, 520, 546, 1638, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 37544", irManager, activity, fromActivityToFragment));

        // The volume keys follow the same pattern. Their listeners receive the
        // fromActivityToFragment value that was fixed before the first listener was built.
        remoteView.findViewById(R.id.Volume_Up).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Volume_Up, 38000,
                "8918, 4446, 546, 546, 546, 1638, 546, 546," +
                        " 546, 1638, 546, 546, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 546, 546, 546, 546, 546, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 546, 546, 546, 546, 546," +
                        " 546, 546, 546, 546, 546, 546, 546, 546," +
                        " 546, 546, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 37570", irManager, activity, fromActivityToFragment));
        remoteView.findViewById(R.id.Volume_Down).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Volume_Down, 38000,
                "8918, 4420, 546, 520, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 520, 546, 520, 546, 520," +
                        " 546, 520, 546, 1638, 546, 520, 546, 520," +
                        " 546, 520, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 37570", irManager, activity, fromActivityToFragment));
        // Mute is wired the same way as the volume keys and receives the same shared manager,
        // activity and flag.
        remoteView.findViewById(R.id.Mute).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Mute, 38000,
                "8918, 4394, 546, 520, 546, 1664, 546, 520," +
                        " 546, 1664, 546, 520, 546, 1664, 546, 1664," +
                        " 546, 1664, 546, 1664, 546, 1664, 546, 1664," +
                        " 546, 520, 546, 520, 546, 520, 546, 1664," +
                        " 546, 1664, 546, 520, 546, 520, 546, 520," +
                        " 546, 520, 546, 520, 546, 1664, 546, 520," +
                        " 546, 520, 546, 1664, 546, 1664, 546, 1664," +
                        " 546, 1664, 546, 1664, 546, 520, 546, 1664," +
                        " 546, 1664, 546, 37518", irManager, activity, fromActivityToFragment));
        // Menu is the last listener set. Code that needs every key already wired must run after
        // this call.
        remoteView.findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Menu, 38000,
                "8918, 4394, 546, 520, 546, 1638, 546, 520," +
                        " 546, 1638, 546, 520, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 520, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 520," +
                        " 546, 520, 546, 520, 546, 520, 546, 520," +
                        " 546, 520, 546, 520, 546, 520, 546, 1638," +
                        " 546, 1638, 546, 1638, 546, 1638, 546, 1638," +
                        " 546, 1638, 546, 37544", irManager, activity, fromActivityToFragment));


        // The fragment manager attaches this returned view. Returning anything else would leave
        // the listeners attached to a view that is never shown.
        return remoteView;
    }
}
