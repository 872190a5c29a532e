/*
 * Builds the TV remote screen: it inflates the remote layout, fetches the consumer IR service from
 * the host and attaches an IrButtonListener to each of 25 buttons. Each listener gets the button's
 * view id, a number (38000 for eighteen buttons, 39000 for seven) and a comma-separated string of
 * integers. Before the listeners are made, a RemoteStorage is created over the same root view to
 * wire the working / not working buttons. The host activity's simple class name decides both which
 * of those buttons RemoteStorage hides and the flag handed to every listener. All of this happens
 * in onCreateView, each time the view is created.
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

public class RemoteFragment extends Fragment {

    /**
     * Fetched in onCreateView and shared by every button listener, which all receive this one
     * instance.
     */
    private ConsumerIrManager irManager;

    /**
     * The application context, reached through the host's base context, is what every listener
     * gets as its context argument; the activity itself is passed to them separately.
     */
    Context context;
    /**
     * Inflated in onCreateView and handed both to RemoteStorage and to every listener, so they all
     * look up views in this same tree.
     */
    View rootView;
    /**
     * Alias for this, passed to RemoteStorage, which derives the stored remote name from the
     * fragment's class name, e.g. "RemoteFragment" for this class.
     */
    Fragment self = this;

    /**
     * Compared exactly and case-sensitively; this method checks it against "ActivityToFragment",
     * and any host name other than the two checked leaves both checks false.
     */
    String activityName;

    /**
     * Boxed flag that starts false and only becomes true in onCreateView; each listener keeps the
     * value it had when that listener was constructed.
     */
    Boolean isActivityToFragment = false;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns this view and the fragment manager
        // adds it to container; every findViewById below searches this tree.
        rootView = inflater.inflate(R.layout.fragment_tcltvremote, container, false);

        // getActivity() is non-null here because onCreateView runs while the fragment is attached
        // to its host.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // Going through getBaseContext() and then getApplicationContext() yields the
        // application-wide context, which outlives the activity.
        context = getActivity().getBaseContext().getApplicationContext();
        // This simple class name is the source text that RemoteStorage compares against
        // "DataActivity".
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity activity = getActivity();
        // The RemoteStorage object is not stored, but the anonymous listeners that bindButtons
        // attaches keep it reachable; it must run after the inflate because it hides and binds
        // views inside rootView.
        new RemoteStorage(rootView, activityName, self, activity).bindButtons(); /* Binds the working / not working buttons of this fragment */

        // This check has to come before the listeners are built: each constructor receives the
        // flag's current value, and a later change to the field would not reach listeners already
        // made. With a host named "ActivityToFragment", all 25 listeners get true; with
        // "DataActivity" they all get false.
        if (activityName.equals("ActivityToFragment")) {
            isActivityToFragment = true;
        }

        // Each binding passes the same id twice, once to findViewById and once to the listener, so
        // the two must match when a button is added or renamed; if the id is missing from the
        // layout, findViewById returns null and setOnClickListener throws.
        rootView.findViewById(R.id.Exit).setOnClickListener(new IrButtonListener( rootView, context, R.id.Exit, 38000,
                "416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 416, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 9698, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 416, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 99762",
                irManager, getActivity(), isActivityToFragment));

        // The Exit and Select strings are long and nearly identical, so compare them value by
        // value when editing either.
        rootView.findViewById(R.id.Select).setOnClickListener(new IrButtonListener(rootView, context, R.id.Select,  38000,
                "416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 416, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 9698, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 416, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 416, 1248, 416, 1248, 416, 1248, 416, 1248, 416, 99762",
                irManager, getActivity(), isActivityToFragment));

        // Each of the ten digit buttons, zero to nine, has its own binding in this method, in no
        // particular order.
        rootView.findViewById(R.id.six).setOnClickListener(new IrButtonListener(rootView, context, R.id.six, 38000,
                "884, 780, 884, 780, 1742, 806, 884, 780, 884, 780, 884, 780, 884, 780, 884, 780, 884, 780, 858, 1690, 884, 780, 1742, 98150",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(rootView, context, R.id.Menu, 38000,
                "884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 858, 1690, 884, 806, 884, 806, 1742, 1690, 884, 806, 884, 82472, 884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 858, 1690, 884, 806, 884, 806, 1742, 1690, 884, 806, 884, 99762",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.eight).setOnClickListener(new IrButtonListener(rootView, context, R.id.eight, 38000,
                "884, 806, 884, 806, 1742, 858, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 858, 884, 806, 858, 99762",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.two).setOnClickListener(new IrButtonListener(rootView, context, R.id.two, 38000,
                "884, 806, 884, 806, 1742, 884, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1690, 1742, 83382, 884, 806, 884, 806, 1742, 884, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1690, 1742, 99762",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.three).setOnClickListener(new IrButtonListener(rootView, context, R.id.three, 38000,
                "884, 806, 1742, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1664, 884, 806, 910, 98800",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.Navigate_Up).setOnClickListener(new IrButtonListener(rootView, context, R.id.Navigate_Up, 38000,
                "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 832, 884, 806, 884, 806, 884, 806, 858, 99606",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.seven).setOnClickListener(new IrButtonListener(rootView, context, R.id.seven, 38000,
                "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 884, 806, 884, 806, 884, 99606",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.one).setOnClickListener(new IrButtonListener(rootView, context, R.id.one, 38000,
                "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 1690, 884, 82342, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 1690, 884, 99606",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.five).setOnClickListener(new IrButtonListener(rootView, context, R.id.five, 38000,
                "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 1690, 1716, 1690, 910, 82472, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 1690, 1716, 1690, 884, 99762",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.Navigate_Down).setOnClickListener(new IrButtonListener(rootView, context, R.id.Navigate_Down, 38000,
                "884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 858, 1716, 1742, 832, 884, 832, 884, 832, 858, 1716, 884, 82472, 884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 858, 1716, 1742, 832, 884, 832, 884, 832, 858, 1716, 884, 99762",
                irManager, getActivity(), isActivityToFragment));

        // Navigate_Left is one of the seven buttons passing 39000 instead of 38000, along with
        // Volume_Down, Channel_Down, nine, zero, four and Navigate_Right; the other arrows,
        // Navigate_Up and Navigate_Down, pass 38000.
        rootView.findViewById(R.id.Navigate_Left).setOnClickListener(new IrButtonListener(rootView, context, R.id.Navigate_Left, 39000,
                "850, 800, 850, 800, 1675, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1625, 1675, 800, 850, 800, 825, 1625, 850, 79850, 850, 800, 850, 800, 1675, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1625, 1675, 800, 850, 800, 825, 1625, 850, 96550",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.Mute).setOnClickListener(new IrButtonListener(rootView, context, R.id.Mute, 38000,
                "884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 1664, 884, 832, 1742, 1664, 884, 81692, 884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 1664, 884, 832, 1742, 1664, 884, 98800",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.Input).setOnClickListener(new IrButtonListener(rootView, context, R.id.Input, 38000,
                "884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 1664, 884, 832, 884, 832, 1742, 832, 884, 832, 858, 82550, 884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 1664, 884, 832, 884, 832, 1742, 832, 884, 832, 858, 98800",
                irManager, getActivity(), isActivityToFragment));

        // Volume_Down passes 39000 while Volume_Up passes 38000, so when a binding is copied, its
        // number and string must be carried over together.
        rootView.findViewById(R.id.Volume_Down).setOnClickListener(new IrButtonListener(rootView, context, R.id.Volume_Down, 39000,
                "850, 800, 850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1700, 1675, 825, 850, 800, 825, 1700, 850, 80600, 850, 800, 850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1700, 1675, 825, 850, 800, 825, 1700, 850, 97500",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.Channel_Up).setOnClickListener(new IrButtonListener(rootView, context, R.id.Channel_Up, 38000,
                "884, 832, 1716, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1716, 1716, 832, 884, 832, 884, 832, 884, 832, 858, 82810, 884, 832, 1716, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1716, 1716, 832, 884, 832, 884, 832, 884, 832, 858, 99112",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.Volume_Up).setOnClickListener(new IrButtonListener(rootView, context, R.id.Volume_Up, 38000,
                "884, 832, 1716, 858, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 1716, 858, 884, 832, 884, 832, 858, 83226, 884, 832, 1716, 858, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 1716, 858, 884, 832, 884, 832, 858, 99606",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.Last).setOnClickListener(new IrButtonListener(rootView, context, R.id.Last, 38000,
                "884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 1742, 832, 884, 832, 858, 1690, 1716, 83226, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 1742, 832, 884, 832, 858, 1690, 1716, 99606",
                irManager, getActivity(), isActivityToFragment));

        // Channel_Down likewise passes 39000 while Channel_Up passes 38000.
        rootView.findViewById(R.id.Channel_Down).setOnClickListener(new IrButtonListener(rootView, context, R.id.Channel_Down, 39000,
                "850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1625, 1675, 825, 850, 800, 850, 800, 825, 1625, 850, 79725, 850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1625, 1675, 825, 850, 800, 850, 800, 825, 1625, 850, 96400",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.nine).setOnClickListener(new IrButtonListener(rootView, context, R.id.nine, 39000,
                "850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1650, 1675, 825, 825, 1650, 850, 96400",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.zero).setOnClickListener(new IrButtonListener(rootView, context, R.id.zero, 39000,
                "850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 80550, 850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 96400",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.four).setOnClickListener(new IrButtonListener(rootView, context, R.id.four, 39000,
                "850, 825, 850, 825, 1675, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 825, 1625, 1675, 825, 825, 96875",
                irManager, getActivity(), isActivityToFragment));

        rootView.findViewById(R.id.Navigate_Right).setOnClickListener(new IrButtonListener(rootView, context, R.id.Navigate_Right, 39000,
                "850, 825, 1650, 850, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 825, 1625, 1650, 850, 850, 825, 850, 825, 825, 80575, 850, 825, 1650, 850, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 825, 1625, 1650, 850, 850, 825, 850, 825, 825, 96400",
                irManager, getActivity(), isActivityToFragment));

        // Power is the last binding; a new button is added by repeating this pattern with its own
        // id, number and string before the return.
        rootView.findViewById(R.id.Power).setOnClickListener(new IrButtonListener(rootView, context, R.id.Power, 38000,
                "910, 806, 910, 806, 1742, 832, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 858, 1690, 910, 806, 1742, 832, 858, 83382, 910, 806, 910, 806, 1742, 832, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 858, 1690, 910, 806, 1742, 832, 858, 83382, 910, 806, 910, 806, 1742, 832, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 858, 1690, 910, 806, 1742, 832, 858, 99762",
                irManager, getActivity(), isActivityToFragment));

        // Returned for the fragment manager to attach; the button listeners and the RemoteStorage
        // callbacks bound above all refer to this same view.
        return rootView;
    }
}
