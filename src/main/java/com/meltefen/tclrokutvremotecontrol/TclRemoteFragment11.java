/*
 * Builds an on-screen TV remote whose keys send infrared patterns. When the view is created, the
 * fragment inflates the layout, fetches the system consumer IR service and passes the view to
 * RemoteStorage for its own binding. It then attaches an IrButtonListener to each key. Every
 * listener gets the key's view id, the shared 38400 carrier value, that key's pattern string, the
 * IR manager, the host activity and a flag telling whether the host is ActivityToFragment. All of
 * these come from fields filled earlier in onCreateView, so each listener sees the values current
 * when it is built.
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
 * Uses no arguments or saved state; everything it needs is read from the host activity when its
 * view is created.
 */
public class TclRemoteFragment11 extends Fragment
{
    /**
     * Holds this same instance, set in the constructor, so it can be passed to RemoteStorage.
     */
    Fragment fragment;
    View rootView;
    /**
     * Application-level context obtained in onCreateView; each listener receives it as its context
     * argument.
     */
    Context appContext;
    /**
     * Simple class name of the host activity, passed to RemoteStorage and also used to set the
     * isActivityToFragment flag.
     */
    String activityName;
    /**
     * Null until onCreateView runs; after that it is the activity's CONSUMER_IR_SERVICE instance,
     * shared by every listener.
     */
    private ConsumerIrManager irManager;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one only
     * stores the self reference.
     */
    public TclRemoteFragment11()
    {
        fragment = this;
    }

    /**
     * Starts false from the field initializer and becomes true only when the host's simple name is
     * exactly ActivityToFragment; nothing in this class sets it back to false.
     */
    Boolean isActivityToFragment = false;

    /**
     * Can run more than once for one instance when its view is destroyed and rebuilt; each run
     * inflates a fresh view and creates new listeners, overwriting the fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // attachToRoot is false because the framework adds the returned view to container itself;
        // attaching here as well would give the view a parent too early.
        rootView = inflater.inflate(R.layout.fragment_tcltvremote, container, false);
        // The cast is needed because getSystemService returns Object.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        // Going through getApplicationContext gives the listeners the application context rather
        // than the activity itself.
        appContext = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity activity = getActivity();

        // Runs before the flag is computed and before any IR listener exists; a View keeps one
        // OnClickListener, so any listener RemoteStorage sets on an id below is replaced by the
        // later call.
        new RemoteStorage(rootView,activityName,fragment,activity).bindButtons();

        // Must be settled before the listeners are built, because each one receives the flag's
        // value at construction; the test matches the simple class name only, so the package is
        // ignored.
        if (activityName.equals("ActivityToFragment"))
        {
            isActivityToFragment = true;
        }

        // Each button sends its IR pattern (carrier frequency 38400 Hz) when clicked
        rootView.findViewById(R.id.Power).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.Power,38400,"858, 780, 1690, 780, 858, 806, 858, 780, 858, 806, 858, 780, 858, 806, 858, 780, 858, 1638, 858, 806, 1664, 806, 858, 84110, 858, 780, 858, 806, 1664, 806, 858, 780, 858, 806, 858, 780, 858, 806, 858, 780, 858, 1638, 858, 806, 1664, 806, 858, 84110",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.Input).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.Input,38400,"858, 780, 1690, 780, 858, 806, 858, 780, 858, 806, 858, 780, 858, 1638, 858, 806, 858, 780, 1690, 806, 832, 806, 858, 84110, 858, 780, 858, 806, 1664, 806, 858, 780, 858, 806, 858, 780, 858, 1638, 858, 806, 858, 780, 1690, 806, 832, 806, 858, 84110",irManager,activity,isActivityToFragment));

        // Every key repeats the same constructor call, with only the view id and pattern string
        // differing, so adding a key means one more block with its own id and string.
        rootView.findViewById(R.id.zero).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.zero,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 780, 858, 806, 858, 780, 858, 84110, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 780, 858, 806, 858, 780, 858, 84110",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.one).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.one,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 780, 858, 806, 858, 1638, 858, 83252, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 780, 858, 806, 858, 1638, 858, 83252",irManager,activity,isActivityToFragment));

        // Three is registered before two; the order of these registrations has no effect because
        // each listener is independent of the others.
        rootView.findViewById(R.id.three).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.three,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 780, 858, 1664, 832, 806, 858, 83252, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 780, 858, 1664, 832, 806, 858, 83252",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.two).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.two,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 780, 858, 1664, 1664, 84110, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 780, 858, 1664, 1664, 84110",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.seven).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.seven,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 1638, 858, 806, 832, 806, 858, 83252, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 1638, 858, 806, 832, 806, 858, 83252",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.six).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.six,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 1638, 858, 806, 1664, 84110, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 1638, 858, 806, 1664, 84110",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.four).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.four,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 1638, 1690, 780, 858, 84110, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 1638, 1690, 780, 858, 84110",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.five).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.five,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 1638, 1690, 1638, 858, 83252, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 806, 858, 1638, 1690, 1638, 858, 83252",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.Mute).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.Mute,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 1664, 832, 806, 1690, 1638, 858, 83252, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 1664, 832, 806, 1690, 1638, 858, 83252",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.eight).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.eight,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 1664, 1664, 806, 858, 780, 858, 84110, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 1664, 1664, 806, 858, 780, 858, 84110",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.nine).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.nine,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 1664, 1664, 806, 858, 1638, 858, 83252, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 806, 832, 1664, 1664, 806, 858, 1638, 858, 83252",irManager,activity,isActivityToFragment));

        // The layout must contain a view for every id used here; findViewById returns null for a
        // missing id, and the setOnClickListener call on it would throw a NullPointerException.
        rootView.findViewById(R.id.Volume_Up).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.Volume_Up,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 1638, 1690, 780, 858, 806, 858, 780, 858, 84110, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 1638, 1690, 780, 858, 806, 858, 780, 858, 84110",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.Volume_Down).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.Volume_Down,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 1638, 1690, 780, 858, 806, 858, 1638, 858, 83252, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 806, 858, 1638, 1690, 780, 858, 806, 858, 1638, 858, 83252",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.Last).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.Last,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 1664, 858, 780, 1690, 780, 858, 1664, 1664, 84110, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 1664, 858, 780, 1690, 780, 858, 1664, 1664, 84110",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.Channel_Up).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.Channel_Up,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 1664, 1664, 806, 858, 780, 858, 806, 858, 780, 858, 84110, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 1664, 1664, 806, 858, 780, 858, 806, 858, 780, 858, 84110",irManager,activity,isActivityToFragment));

        rootView.findViewById(R.id.Channel_Down).setOnClickListener(
                new IrButtonListener(rootView,appContext,R.id.Channel_Down,38400,"858, 806, 1664, 806, 858, 780, 858, 806, 832, 806, 858, 806, 832, 1664, 1664, 806, 858, 780, 858, 806, 858, 1638, 858, 83252, 858, 806, 832, 806, 1690, 780, 858, 806, 832, 806, 858, 806, 832, 1664, 1664, 806, 858, 780, 858, 806, 858, 1638, 858, 83252",irManager,activity,isActivityToFragment));

        // This is the same view the listeners and RemoteStorage were given, now with every key
        // wired to its pattern.
        return rootView;
    }
}
