/*
 * Builds a TV remote screen. It inflates one layout, hands it to RemoteStorage, then gives each
 * listed button an IrButtonListener that carries that button's own comma-separated number string
 * along with inputs all the buttons share. All the work happens in onCreateView. The fields set
 * there (view, IR manager, application context, host class name and flag) are read by the listener
 * constructors that follow, so those assignments must stay ahead of them.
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
 * Has no state beyond what onCreateView fills in. Nothing here survives a recreated view except
 * what the framework itself restores.
 */
public class TclRemoteFragment12 extends Fragment {
    /**
     * Holds the same reference as this. It is passed to RemoteStorage as the fragment argument.
     */
    Fragment fragment=this;
    View remoteView;
    /**
     * The value is copied into each listener when that listener is constructed. Changing the field
     * after onCreateView therefore has no effect on listeners that already exist.
     */
    Boolean isActivityToFragment=false;
    /**
     * Set from the host activity on every onCreateView call and shared by all listeners created in
     * that call.
     */
    private ConsumerIrManager irManager;
    /**
     * Built from the activity's base context, so it is the application context rather than the
     * activity itself. It stays valid after the activity is gone.
     */
    Context appContext;
    /**
     * This is the host activity's simple class name, not its full name. Renaming the host class
     * changes the flag check below.
     */
    String activityName;
    public TclRemoteFragment12() {
        // Required empty public constructor
    }
    /**
     * getActivity() is called for the host activity several times before anything else. It is assumed
     * non-null here, which holds while the fragment is attached during onCreateView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        remoteView=inflater.inflate(R.layout.fragment_tcltvremote, container, false);
        // ConsumerIrManager can come back null on devices without an IR emitter. The same
        // reference goes into every listener, so any null check has to live in
        // IrButtonListener.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // getApplicationContext is reached through getBaseContext, so appContext is independent of
        // the activity's lifecycle.
        appContext = getActivity().getBaseContext().getApplicationContext();
        // The equals check later is an exact, case-sensitive match on this name, so
        // ActivityToFragment must keep that exact class name.
        activityName = getActivity().getClass().getSimpleName();
        // Kept in a local variable so every listener and RemoteStorage get the same reference
        // without calling getActivity again for each button.
        FragmentActivity activity = getActivity();
        // RemoteStorage is set up before the IR listeners. It gets the same view, host name and
        // activity, so it can bind its own controls on this layout.
        final RemoteStorage remoteStorage = new RemoteStorage(remoteView,activityName,fragment, activity);
        // bindButtons runs before any IR listener is attached. If RemoteStorage sets click
        // listeners on any of the ids below, the later setOnClickListener calls replace them.
        remoteStorage.bindButtons();
        // The flag must be set before the first IrButtonListener is built, because each
        // constructor receives the value as it is at that moment. Moving this check below the
        // buttons would pass false to every listener.
        if(activityName.equals("ActivityToFragment"))
            isActivityToFragment=true;
        // findViewById returns null when the id is missing from fragment_tcltvremote, and the
        // setOnClickListener call on the next line would then throw. Every id used below must
        // therefore exist in that layout.
        final View Last = remoteView.findViewById(R.id.Last);
        // Each listener receives the root view, the application context, its own view id, the
        // value 38095, its number string, the IR manager, the activity and the flag. Only the id
        // and the string differ from button to button.
        Last.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Last,38095,    "884, 780, 884, 780, 1742, 780, 884, 832, 884, 780, 884, 780, 884, 806, 884, 1586, 1742, 1586, 884, 780, 858, 780, 858, 84396, 884, 780, 884, 754, 1742, 780, 884, 780, 884, 780, 884, 780, 884, 806, 884, 1586, 1742, 1586, 884, 754, 858, 780, 858, 98696",irManager,activity, isActivityToFragment));
        // The remaining buttons repeat the same two-step pattern. To add a button, look up its id
        // in the same layout and pass a new listener its id and string; the other arguments stay
        // the same.
        final View zero = remoteView.findViewById(R.id.zero);
        zero.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.zero,38095,    "884, 884, 884, 884, 1742, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 91858",irManager,activity, isActivityToFragment));
        final View one = remoteView.findViewById(R.id.one);
        one.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.one,38095,    "884, 884, 884, 884, 1742, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1742, 884, 91156",irManager,activity, isActivityToFragment));
        final View two = remoteView.findViewById(R.id.two);
        two.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.two,38095,    "884, 884, 884, 884, 1742, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1742, 1742, 92092",irManager,activity, isActivityToFragment));
        final View six = remoteView.findViewById(R.id.six);
        six.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.six,38095,    "884, 884, 884, 884, 1742, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1742, 884, 884, 1742, 91858",irManager,activity, isActivityToFragment));
        final View four = remoteView.findViewById(R.id.four);
        four.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.four,38095,    "884, 884, 884, 884, 1742, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1742, 1742, 884, 884, 91858",irManager,activity, isActivityToFragment));
        final View Mute = remoteView.findViewById(R.id.Mute);
        Mute.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Mute,38095,    "884, 884, 884, 884, 1742, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1742, 884, 884, 1742, 1742, 884, 91156",irManager,activity, isActivityToFragment));
        final View eight = remoteView.findViewById(R.id.eight);
        eight.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.eight,38095,    "884, 884, 884, 884, 1742, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1742, 1742, 884, 884, 884, 884, 91832",irManager,activity, isActivityToFragment));
        final View Volume_Up = remoteView.findViewById(R.id.Volume_Up);
        Volume_Up.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Volume_Up,38095,    "884, 884, 884, 884, 1742, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1742, 1742, 884, 884, 884, 884, 884, 884, 92066",irManager,activity, isActivityToFragment));
        final View Channel_Up = remoteView.findViewById(R.id.Channel_Up);
        Channel_Up.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Channel_Up,38095,    "884, 884, 884, 884, 1742, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1742, 1742, 1742, 884, 884, 1742, 91832",irManager,activity, isActivityToFragment));
        final View three = remoteView.findViewById(R.id.three);
        three.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.three,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 884, 884, 884, 91182",irManager,activity, isActivityToFragment));
        final View seven = remoteView.findViewById(R.id.seven);
        seven.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.seven,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 91182",irManager,activity, isActivityToFragment));
        final View five = remoteView.findViewById(R.id.five);
        five.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.five,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 1794, 1794, 884, 91182",irManager,activity, isActivityToFragment));
        final View Power = remoteView.findViewById(R.id.Power);
        Power.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Power,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 884, 884, 1794, 884, 884, 92040",irManager,activity, isActivityToFragment));
        final View nine = remoteView.findViewById(R.id.nine);
        nine.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.nine,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 1794, 884, 884, 1794, 884, 91182",irManager,activity, isActivityToFragment));
        final View Guide = remoteView.findViewById(R.id.Guide);
        Guide.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Guide,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 884, 884, 1794, 884, 884, 1794, 884, 91156",irManager,activity, isActivityToFragment));
        final View Navigate_Right = remoteView.findViewById(R.id.Navigate_Right);
        Navigate_Right.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Navigate_Right,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 1794, 884, 884, 884, 884, 884, 884, 92066",irManager,activity, isActivityToFragment));
        final View Volume_Down = remoteView.findViewById(R.id.Volume_Down);
        // The Volume_Down and Navigate_Left strings differ only in their last value. Take care to
        // keep each string paired with its own id when editing.
        Volume_Down.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Volume_Down,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 1794, 884, 884, 884, 884, 1794, 884, 91156",irManager,activity, isActivityToFragment));
        final View Navigate_Left = remoteView.findViewById(R.id.Navigate_Left);
        Navigate_Left.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Navigate_Left,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 1794, 884, 884, 884, 884, 1794, 884, 91182",irManager,activity, isActivityToFragment));
        final View Menu = remoteView.findViewById(R.id.Menu);
        Menu.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Menu,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 1794, 884, 884, 1794, 1794, 92040",irManager,activity, isActivityToFragment));
        final View Navigate_Up = remoteView.findViewById(R.id.Navigate_Up);
        Navigate_Up.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Navigate_Up,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 1794, 1794, 884, 884, 1794, 91858",irManager,activity, isActivityToFragment));
        final View Navigate_Down = remoteView.findViewById(R.id.Navigate_Down);
        // The Navigate_Down and Channel_Down strings also differ only in their last value, so a
        // swapped string would go unnoticed on reading.
        Navigate_Down.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Navigate_Down,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 1794, 1794, 1794, 1794, 884, 91156",irManager,activity, isActivityToFragment));
        final View Channel_Down = remoteView.findViewById(R.id.Channel_Down);
        Channel_Down.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Channel_Down,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 1794, 1794, 1794, 1794, 884, 91182",irManager,activity, isActivityToFragment));
        final View Input = remoteView.findViewById(R.id.Input);
        Input.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Input,38095,    "884, 884, 884, 884, 1794, 884, 884, 884, 884, 884, 884, 884, 884, 1794, 884, 884, 884, 884, 1794, 884, 884, 884, 884, 92040",irManager,activity, isActivityToFragment));
        // Select is the last listener set up. Like Last, its number string has a different layout
        // of values from the digit and navigation buttons.
        final View Select = remoteView.findViewById(R.id.Select);
        Select.setOnClickListener(new IrButtonListener( remoteView, appContext, R.id.Select,38095,    "936, 806, 1742, 832, 884, 832, 884, 832, 832, 910, 884, 858, 884, 858, 884, 1664, 1794, 806, 884, 1690, 1768, 98696",irManager,activity, isActivityToFragment));
// The same inflated view is both returned and kept in remoteView. The listeners built above also
// hold references to it.
return remoteView;
    }
}
