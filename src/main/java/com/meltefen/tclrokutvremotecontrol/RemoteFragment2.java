/*
 * Builds the remote-control screen: onCreateView inflates fragment_tcltvremote, hands the view to
 * RemoteStorage to bind its buttons, then gives each remaining control its own IrButtonListener.
 * Every listener receives the same root view, application context, ConsumerIrManager, host
 * activity and isFromActivity value, plus its own view id, an integer and a comma-separated number
 * string. isFromActivity is set from the host activity's class name and must be settled before the
 * listeners are built, because each gets its value at construction. The whole set is rebuilt
 * whenever the fragment's view is recreated.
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

public class RemoteFragment2 extends Fragment {
    /**
     * Fetched anew in each onCreateView and shared by every listener built there.
     */
    private ConsumerIrManager irManager;
    View rootView;
    Context appContext;
    /**
     * Holds this fragment so it can be handed to RemoteStorage.
     */
    Fragment fragment = this;
    /**
     * Defaults to false and becomes true only when the host class is named ActivityToFragment.
     */
    Boolean isFromActivity = false;
    String activityName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching here as well would give the view two parents.
        rootView = inflater.inflate(R.layout.fragment_tcltvremote, container, false);

        irManager = (ConsumerIrManager) getActivity().getSystemService (Context.CONSUMER_IR_SERVICE);

        // Application-wide context, which stays valid beyond the host activity's lifetime; the
        // activity itself is passed separately as myActivity.
        appContext = getActivity().getBaseContext().getApplicationContext();
        // Simple class name without the package, e.g. ActivityToFragment; it feeds both
        // RemoteStorage and the flag test below.
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity myActivity = getActivity();

        // bindButtons runs before any listener below is built; RemoteStorage receives the name
        // rather than isFromActivity, so setting the flag after this call does not affect it.
        RemoteStorage remoteStorage = new RemoteStorage(rootView, activityName, fragment, myActivity);
        remoteStorage.bindButtons();

        // Exact, case-sensitive match on the simple name; any other host, including a subclass
        // with another name, leaves the flag false.
        if(activityName.equals("ActivityToFragment")){
            isFromActivity = true;
        }

        // Each setOnClickListener call needs the id to exist in fragment_tcltvremote, since
        // findViewById returns null for a missing id and the call would then throw. The same id
        // goes to the listener, so the two arguments must match; isFromActivity is read here,
        // after the check above, and a later change to the field would not reach listeners already
        // built.
        rootView.findViewById(R.id.Navigate_Left).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Left, 38000, "884, 780, 1742, 832, 884, 780, 884, 780, 884, 780, 884, 780, 858, 884, 858, 1690, 1742, 832, 884, 780, 858, 1690, 884, 81952, 884, 780, 1742, 832, 884, 780, 884, 780, 884, 780, 884, 780, 884, 780, 858, 1690, 1742, 832, 884, 780, 858, 1690, 884, 99112", irManager, myActivity, isFromActivity));

        // Only the id, the integer and the number string differ from one listener to the next;
        // every other argument is the shared state set up above.
        rootView.findViewById(R.id.five).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.five, 38000, "884, 806, 884, 806, 1716, 884, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 1690, 1716, 1690, 910, 81926, 884, 806, 884, 806, 1716, 884, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 1690, 1716, 1690, 884, 99112", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Channel_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Up, 38000, "884, 806, 884, 806, 1716, 884, 884, 806, 884, 806, 884, 806, 884, 806, 884, 1690, 1716, 1716, 884, 806, 1742, 82836, 884, 806, 884, 806, 1716, 884, 884, 806, 884, 806, 884, 806, 884, 806, 884, 1690, 1716, 1716, 884, 806, 1742, 99112", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Navigate_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Down, 38000, "884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1690, 1742, 1690, 1742, 1690, 884, 82472, 884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1690, 1742, 1690, 1742, 1690, 884, 99762", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Select).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Select, 38000, "884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 884, 806, 1742, 1664, 1742, 82810, 884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 884, 806, 1742, 1664, 1742, 99112", irManager, myActivity, isFromActivity));

        // Strings differ in length: Mute, nine, three, six, Exit and seven hold 22 to 26 values,
        // while most others, such as Volume_Up with 48, hold about twice as many, so nothing here
        // fixes the count.
        rootView.findViewById(R.id.Mute).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Mute, 38000, "884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1690, 884, 806, 1742, 1690, 884, 99762", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.nine).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.nine, 38000, "884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 832, 858, 1716, 884, 99112", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.three).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.three, 38000, "884, 806, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 884, 806, 910, 99762", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Volume_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Down, 38000, "884, 806, 1716, 858, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1638, 1716, 858, 884, 806, 858, 1638, 884, 81016, 884, 806, 1716, 858, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1638, 1716, 858, 884, 806, 858, 1638, 884, 97968", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Volume_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Up, 38000, "884, 806, 1742, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1664, 1742, 806, 884, 806, 884, 806, 858, 82550, 884, 806, 1742, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1664, 1742, 806, 884, 806, 884, 806, 858, 98800", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.four).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.four, 38000, "884, 806, 1742, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1690, 1742, 806, 858, 82524, 884, 806, 1742, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1690, 1742, 806, 858, 98800", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Last).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Last, 38000, "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 1690, 884, 806, 884, 806, 910, 82472, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 1690, 884, 806, 884, 806, 910, 99762", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.eight).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.eight, 38000, "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 832, 884, 806, 858, 83356, 884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 1742, 832, 884, 806, 858, 99762", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.six).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.six, 38000, "884, 806, 1742, 832, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 884, 806, 858, 1716, 884, 806, 1742, 99112", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Navigate_Right).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Right, 38000, "884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 1742, 832, 884, 832, 884, 832, 858, 82810, 884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 1742, 832, 884, 832, 884, 832, 858, 99112", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Power).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Power, 38000, "884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 884, 832, 1742, 832, 858, 83356, 884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 884, 832, 1742, 832, 858, 99762", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Navigate_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Up, 38000, "884, 832, 1716, 858, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 1742, 1690, 884, 832, 1716, 82810, 884, 832, 1716, 858, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 1742, 1690, 884, 832, 1716, 99112", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Channel_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Down, 38000, "884, 832, 1716, 858, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 1742, 1716, 1742, 1716, 884, 81952, 884, 832, 1716, 858, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1690, 1742, 1716, 1742, 1716, 884, 99112", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Exit).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Exit, 38000, "884, 832, 1742, 806, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1716, 884, 832, 1742, 1690, 1716, 99112", irManager, myActivity, isFromActivity));

        // two, zero, Input and Menu take 39000 as their integer where the rest take 38000; seven
        // and one below go back to 38000.
        rootView.findViewById(R.id.two).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.two, 39000, "850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1625, 1675, 80550, 850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 1625, 1675, 96400", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.zero).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.zero, 39000, "850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 80550, 850, 800, 1675, 825, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 850, 800, 825, 96400", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Input).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Input, 39000, "850, 825, 850, 825, 1675, 825, 850, 825, 850, 825, 850, 825, 825, 1675, 850, 825, 850, 825, 1675, 825, 850, 825, 800, 80950, 850, 825, 850, 825, 1675, 825, 850, 825, 850, 825, 850, 825, 825, 1675, 850, 825, 850, 825, 1400, 1000, 850, 825, 725, 96875", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Menu, 39000, "850, 825, 1650, 850, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 825, 1625, 1650, 850, 825, 1625, 1650, 80575, 850, 825, 1650, 850, 850, 825, 850, 825, 850, 825, 850, 825, 850, 825, 825, 1625, 1650, 850, 825, 1625, 1675, 96400", irManager, myActivity, isFromActivity));

        rootView.findViewById(R.id.seven).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.seven, 38000, "910, 806, 910, 806, 1742, 832, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 858, 1716, 910, 806, 910, 806, 884, 99762", irManager, myActivity, isFromActivity));

        // one is the last binding here; a control in the layout with no line here and none in
        // RemoteStorage gets no listener from this fragment.
        rootView.findViewById(R.id.one).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.one, 38000, "910, 806, 910, 806, 1742, 832, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 858, 1690, 884, 81978, 910, 806, 910, 806, 1742, 832, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 910, 806, 858, 1690, 910, 99112", irManager, myActivity, isFromActivity));


        // Returned unattached; the fragment framework places it in container.
        return rootView;

    }
}
