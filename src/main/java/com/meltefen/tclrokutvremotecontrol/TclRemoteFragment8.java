/*
 * Builds a TV remote screen inside a fragment by inflating one layout, handing the view and host
 * activity to RemoteStorage, and then giving each key view its own IrButtonListener. Every
 * listener gets the same shared objects: root view, application context, IR manager, host activity
 * and the activityToFragment flag. Each listener also gets its own fixed integer and
 * comma-separated number string. All of this work happens once per view creation in onCreateView,
 * and the host check must run before the listeners are built, because each listener takes the
 * flag's value when it is constructed.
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
 * Keeps no logic outside onCreateView, so every field below is filled or read during view
 * creation, and a new view built after a configuration change rebuilds all listeners from scratch.
 */
public class TclRemoteFragment8 extends Fragment {
    /**
     * Holds the inflated layout, which is both searched for key views and handed to RemoteStorage
     * and every listener.
     */
    View rootView;
    /**
     * Obtained once per view creation and shared by reference with all listeners; nothing here
     * checks it before use, so handling of an absent IR service is left to the listeners.
     */
    private ConsumerIrManager irManager;
    /**
     * Set at field initialisation to this fragment, so RemoteStorage receives the fragment itself
     * rather than some other host.
     */
    Fragment hostFragment = this;
    /**
     * Set from the activity's application context rather than the activity, so listeners holding
     * it do not keep the activity alive through it.
     */
    Context appContext;
    String activityName;
    /**
     * Starts false and only becomes true in onCreateView; because it is a boxed Boolean passed by
     * reference value, reassigning it after a listener is built would not change what that
     * listener already holds.
     */
    Boolean activityToFragment = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container , Bundle savedInstanceState ) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself, and attaching here as well would add it twice.
        rootView = inflater.inflate(R.layout.fragment_tcltvremote, container,false);
        // The cast relies on getSystemService returning a ConsumerIrManager for
        // CONSUMER_IR_SERVICE.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        appContext = getActivity().getBaseContext().getApplicationContext();
        // The host is told apart only by its simple class name, so renaming that activity class
        // silently changes the outcome of the check below.
        activityName = getActivity().getClass().getSimpleName();
        // Kept in a local so the same activity instance goes to RemoteStorage and to every
        // listener below.
        FragmentActivity hostActivity = getActivity();
        // Receives the root view, host class name, fragment and activity before any key listener
        // exists.
        RemoteStorage storage = new RemoteStorage(rootView, activityName, hostFragment, hostActivity);
        // bindButtons runs before the key listeners are attached, so if it sets click listeners on
        // any of the same views, those are replaced below, since a View keeps only one click
        // listener.
        storage.bindButtons();
        // Must stay above the listener construction: each IrButtonListener copies
        // activityToFragment at construction, so moving this check lower would give every listener
        // false regardless of the host.
        if (activityName.equals("ActivityToFragment")){
            activityToFragment = true;
        }

        // Kumanda tuşları
        View inputButton = rootView.findViewById(R.id.Input);
        // Each key view is looked up by id in fragment_tcltvremote, so every id used below must
        // exist in that layout or setOnClickListener throws a NullPointerException during view
        // creation.
        inputButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Input, 38000, "884, 780, 1742, 832, 884, 780, 884, 780, 884, 780, 884, 780, 858, 1716, 884, 780, 884, 780, 1742, 832, 884, 780, 884, 82810, 884, 780, 1742, 832, 884, 780, 884, 780, 884, 780, 884, 780, 858, 1716, 884, 780, 884, 780, 1742, 832, 884, 780, 884, 99112", irManager, hostActivity, activityToFragment));

        View nineButton = rootView.findViewById(R.id.nine);
        // Each listener takes five shared arguments plus three of its own: the key's view id, an
        // integer (38000 here) and a number string. Changing a key means editing only those three.
        nineButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.nine, 38000, "884, 806, 884, 806, 1742, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 806, 858, 1716, 884, 82498, 884, 806, 884, 806, 1742, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 806, 858, 1716, 884, 99762", irManager, hostActivity, activityToFragment));

        View selectButton = rootView.findViewById(R.id.Select);
        selectButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Select, 38000, "884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 858, 1690, 1742, 1690, 1742, 1690, 884, 806, 884, 82498, 884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 858, 1690, 1742, 1690, 1742, 1690, 884, 806, 884, 99762", irManager, hostActivity, activityToFragment));

        View lastButton = rootView.findViewById(R.id.Last);
        // The string for Last is longer than most because the same sequence appears three times,
        // each run ending in a large value, while most other keys have two runs.
        lastButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Last, 38000, "884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 832, 884, 806, 884, 806, 884, 806, 858, 83382, 884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 832, 884, 806, 884, 806, 884, 806, 858, 83382, 884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 832, 884, 806, 884, 806, 884, 806, 858, 99762", irManager, hostActivity, activityToFragment));

        View eightButton = rootView.findViewById(R.id.eight);
        eightButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.eight, 38000, "884, 806, 1742, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 806, 884, 806, 858, 82810, 884, 806, 1742, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 806, 884, 806, 858, 99112", irManager, hostActivity, activityToFragment));

        View navigateUpButton = rootView.findViewById(R.id.Navigate_Up);
        // Navigate_Up's string holds a single run, unlike the two-run strings of neighbouring keys
        // such as Exit and Menu.
        navigateUpButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Up, 38000, "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1664, 884, 806, 884, 806, 1742, 832, 858, 1664, 910, 81952", irManager, hostActivity, activityToFragment));

        View exitButton = rootView.findViewById(R.id.Exit);
        exitButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Exit, 38000, "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1664, 1742, 1716, 1742, 1716, 884, 806, 884, 81952, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1664, 1742, 1716, 1742, 1716, 884, 806, 910, 99112", irManager, hostActivity, activityToFragment));

        View menuButton = rootView.findViewById(R.id.Menu);
        menuButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Menu, 38000, "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1690, 884, 806, 884, 806, 1742, 1690, 884, 806, 910, 81952, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1690, 884, 806, 884, 806, 1742, 1690, 884, 806, 910, 99112", irManager, hostActivity, activityToFragment));

        View navigateLeftButton = rootView.findViewById(R.id.Navigate_Left);
        navigateLeftButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Left, 38000, "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 884, 806, 884, 806, 884, 806, 1742, 832, 858, 82836, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 884, 806, 884, 806, 884, 806, 1742, 832, 858, 99112", irManager, hostActivity, activityToFragment));

        View volumeUpButton = rootView.findViewById(R.id.Volume_Up);
        volumeUpButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Up, 38000, "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 884, 806, 884, 806, 884, 806, 1742, 1690, 884, 82368, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 884, 806, 884, 806, 884, 806, 1742, 1690, 910, 99606", irManager, hostActivity, activityToFragment));

        View threeButton = rootView.findViewById(R.id.three);
        threeButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.three, 38000, "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1690, 884, 806, 884, 81978, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1690, 884, 806, 884, 99112", irManager, hostActivity, activityToFragment));

        View oneButton = rootView.findViewById(R.id.one);
        oneButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.one, 38000, "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 884, 81978, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 884, 99112", irManager, hostActivity, activityToFragment));

        View zeroButton = rootView.findViewById(R.id.zero);
        // Zero is the first key here given 39000 instead of 38000, and its string also repeats its
        // sequence three times.
        zeroButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.zero, 39000, "850, 800, 850, 800, 1650, 850, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 81475, 850, 800, 850, 800, 1650, 850, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 81475, 850, 800, 850, 800, 1650, 850, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 97500", irManager, hostActivity, activityToFragment));

        View volumeDownButton = rootView.findViewById(R.id.Volume_Down);
        // Volume_Down, like Last, carries three repeated runs in its string, whereas Volume_Up
        // above has two.
        volumeDownButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Down, 38000, "884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 1690, 884, 832, 884, 832, 884, 832, 1742, 832, 858, 82836, 884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 1690, 884, 832, 884, 832, 884, 832, 1742, 832, 858, 82836, 884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 1690, 884, 832, 884, 832, 884, 832, 1742, 832, 858, 99112", irManager, hostActivity, activityToFragment));

        View navigateRightButton = rootView.findViewById(R.id.Navigate_Right);
        navigateRightButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Right, 38000, "884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 1690, 884, 832, 884, 832, 884, 832, 1742, 1690, 884, 82498, 884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 1690, 884, 832, 884, 832, 884, 832, 1742, 1690, 884, 99762", irManager, hostActivity, activityToFragment));

        View muteButton = rootView.findViewById(R.id.Mute);
        // Mute, two, Channel_Up, five, six, Power and Channel_Down also use 39000, so the integer
        // is set per key and cannot be assumed uniform across the layout.
        muteButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Mute, 39000, "850, 800, 850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1650, 850, 800, 1675, 1650, 850, 80625, 850, 800, 850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1650, 850, 800, 1675, 1650, 850, 97500", irManager, hostActivity, activityToFragment));

        View twoButton = rootView.findViewById(R.id.two);
        twoButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.two, 39000, "850, 800, 850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1675, 1675, 80950, 850, 800, 850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1675, 1650, 96875", irManager, hostActivity, activityToFragment));

        View fourButton = rootView.findViewById(R.id.four);
        // Four has the shortest string of all keys, a single run, so listeners must accept strings
        // of differing lengths.
        fourButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.four, 38000, "884, 832, 1716, 858, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 1716, 858, 858, 99112", irManager, hostActivity, activityToFragment));

        View channelUpButton = rootView.findViewById(R.id.Channel_Up);
        channelUpButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Up, 39000, "850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1625, 850, 800, 850, 800, 1675, 825, 825, 1625, 850, 79700, 850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1625, 850, 800, 850, 800, 1675, 825, 825, 1625, 850, 96400", irManager, hostActivity, activityToFragment));

        View fiveButton = rootView.findViewById(R.id.five);
        fiveButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.five, 39000, "850, 825, 850, 825, 1675, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 825, 1650, 1675, 1650, 850, 80100, 850, 825, 850, 825, 1675, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 825, 1650, 1675, 1650, 850, 96875", irManager, hostActivity, activityToFragment));

        View sixButton = rootView.findViewById(R.id.six);
        sixButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.six, 39000, "850, 825, 1650, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 825, 1625, 850, 825, 1675, 80575, 850, 825, 1650, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 825, 1625, 850, 825, 1675, 96400", irManager, hostActivity, activityToFragment));

        View powerButton = rootView.findViewById(R.id.Power);
        // Power is wired exactly like the other keys, so it gets no special handling here beyond
        // its own integer and string.
        powerButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Power, 39000, "850, 825, 1650, 850, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 1625, 850, 825, 1650, 850, 825, 80575, 850, 825, 1650, 850, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 1625, 850, 825, 1650, 850, 825, 96400", irManager, hostActivity, activityToFragment));

        View sevenButton = rootView.findViewById(R.id.seven);
        sevenButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.seven, 38000, "910, 806, 910, 806, 1742, 806, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 858, 1716, 910, 806, 910, 806, 884, 81978, 910, 806, 910, 806, 1742, 806, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 858, 1716, 910, 806, 910, 806, 910, 99112", irManager, hostActivity, activityToFragment));

        View navigateDownButton = rootView.findViewById(R.id.Navigate_Down);
        // Navigate_Down repeats its sequence three times. Its last run ends with a slightly
        // different value (1742 rather than 1716 before the final gap), so the runs are not
        // byte-for-byte copies.
        navigateDownButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Down, 38000, "910, 806, 910, 806, 1742, 832, 910, 806, 910, 806, 910, 806, 858, 1690, 910, 806, 910, 806, 1742, 1690, 1716, 82836, 910, 806, 910, 806, 1742, 832, 910, 806, 910, 806, 910, 806, 858, 1690, 910, 806, 910, 806, 1742, 1690, 1716, 82836, 910, 806, 910, 806, 1742, 832, 910, 806, 910, 806, 910, 806, 858, 1690, 910, 806, 910, 806, 1742, 1690, 1742, 99112", irManager, hostActivity, activityToFragment));

        View channelDownButton = rootView.findViewById(R.id.Channel_Down);
        // Channel_Down's three runs differ in their gap values (81475 then 81450), so these
        // strings are kept exactly as written rather than built by repeating one run.
        channelDownButton.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Down, 39000, "875, 800, 875, 800, 1675, 825, 875, 800, 875, 800, 875, 800, 825, 1650, 875, 800, 875, 800, 1675, 1675, 1650, 81475, 875, 800, 875, 800, 1675, 825, 875, 800, 875, 800, 875, 800, 825, 1650, 875, 800, 875, 800, 1675, 1675, 1650, 81450, 875, 800, 875, 800, 1675, 825, 875, 800, 875, 800, 875, 800, 825, 1650, 875, 800, 875, 800, 1675, 1675, 1675, 97500", irManager, hostActivity, activityToFragment));

        // Returns the view that every listener and RemoteStorage already hold, so the framework
        // attaches the same view those listeners refer to.
        return rootView;
    }
}
