/*
 * Builds one remote-control screen. It inflates the fragment_tcltvremote layout, hands that view
 * to RemoteStorage for its own binding, and then attaches an IrButtonListener to each of the
 * layout's 25 remote buttons. All listeners share the same root view, application context,
 * ConsumerIrManager, host activity and flag. They differ only in their view id, a carrier value
 * and a comma-separated string of timing values. The host activity's simple class name decides the
 * flag, and each listener receives the flag when it is constructed, so the flag has to be settled
 * before the first listener is built.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment for one remote layout. Every button in fragment_tcltvremote gets its own
 * IrButtonListener, each with a fixed carrier value and a comma-separated timing string.
 */
public class TclRemoteFragment6 extends Fragment {
    /**
     * Holds a reference to this same fragment so RemoteStorage can be handed the fragment.
     */
    Fragment owner = this;
    /**
     * Starts false on every new fragment instance and only turns true when the host activity's
     * simple name matches. Each listener is handed the Boolean object current at its construction,
     * so reassigning this field after the listeners exist would not reach them.
     */
    Boolean isActivityToFragment=false;
    /**
     * The inflated layout, shared by RemoteStorage and every IrButtonListener and returned from
     * onCreateView. Button lookups go through this view because it is not yet attached to the
     * activity's window while onCreateView runs, so a lookup through the activity would not find
     * these buttons.
     */
    View rootView;
    /**
     * Simple class name of the host activity, with no package part. Whatever package the activity
     * class lives in, only the part after the last dot is kept, and that is the form the
     * comparison below expects.
     */
    String activityName;
    /**
     * Application-wide Context reached through the activity's base context. Every listener below
     * receives this same object rather than the activity as its Context argument.
     */
    Context appContext;
    /**
     * Single IR service handle, fetched once per onCreateView and handed to every listener, so all
     * 25 buttons go through the same manager instance.
     */
    private ConsumerIrManager consumerIrManager;
    /**
     * Runs each time the fragment's view is created, so a recreated view gets a fresh
     * RemoteStorage and a fresh set of listeners. The steps keep a fixed order: inflate, fetch the
     * services, bind RemoteStorage, settle the flag, then wire the IR buttons.
     */
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState){
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. Attaching it here as well would give the view a parent before the framework
        // tries to add it.
        rootView = inflater.inflate(R.layout.fragment_tcltvremote, container, false);
        // The cast is needed because getSystemService returns Object. The handle is stored before
        // any listener is built, since each listener takes it as a constructor argument.
        consumerIrManager=(ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // Resolved before the listeners are created so that every IrButtonListener below receives
        // the same application Context.
        appContext=getActivity().getBaseContext().getApplicationContext();
        // The class simple name is compared literally below. Renaming that activity class
        // would silently leave the flag false.
        activityName=getActivity().getClass().getSimpleName();
        // RemoteStorage receives the inflated view, the activity's simple name, this fragment
        // through owner, and the activity itself, all before any IR listener exists.
        RemoteStorage remoteStorage= new RemoteStorage(
                rootView,
                activityName,
                owner,
                getActivity()
        );
        // Runs before the IR listeners are attached. A View holds only one OnClickListener, so any
        // click listener that bindButtons places on the same ids as below is replaced by the
        // IrButtonListener set afterwards.
        remoteStorage.bindButtons();

        // Exact, case-sensitive match on the literal, so a name such as activityToFragment or
        // ActivityToFragmentNew leaves the flag false.
        if(activityName.equals("ActivityToFragment")) {
            // Set before the first IrButtonListener is constructed. Moving this assignment below
            // the listener block would hand every button false, whatever the host activity is.
            isActivityToFragment=true;
        }
        // Pattern repeated for all 25 buttons: look up the view in rootView by id, then attach a
        // new listener that is given that same id again, a carrier value and its own timing
        // string. The id passed in and the view it is attached to are kept equal by hand, so an
        // edit to one must be mirrored in the other.
        rootView.findViewById(R.id.Channel_Up).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Channel_Up,
                38000,
                "4446, 4394, 598, 520, 598, 520, 572, 1638, 572, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1638, 572, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1638, 572, 1638, 598, 520, 572, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1638, 598, 520, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 46046, 4446, 4394, 572, 1638, 598, 99450",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        // Timing strings are passed verbatim, spaces after the commas included, and any splitting
        // or parsing of them happens inside IrButtonListener. Copying one button's string onto
        // another id gives that button the other's sequence.
        rootView.findViewById(R.id.Navigate_Left).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Navigate_Left,
                38000,
                "4446, 4420, 572, 572, 572, 572, 572, 1638, 572, 1638, 572, 572, 572, 572, 572, 572, 572, 572, 572, 572, 572, 572, 572, 1638, 572, 1638, 572, 572, 572, 572, 572, 572, 572, 572, 572, 572, 572, 1638, 572, 572, 572, 572, 572, 1638, 572, 572, 572, 572, 572, 572, 572, 1638, 572, 572, 572, 1638, 572, 1638, 572, 572, 572, 1638, 572, 1638, 572, 1638, 572, 46228, 4446, 4420, 572, 1638, 598, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.nine).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.nine,
                38000,
                 "4446, 4420, 598, 520, 598, 520, 572, 1638, 572, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1638, 572, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1638, 598, 520, 598, 520, 572, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 572, 1638, 572, 1638, 598, 520, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 46228, 4446, 4420, 572, 1638, 572, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.four).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.four,
                38000,
                "4446, 4420, 598, 520, 598, 520, 598, 1612, 598, 1612, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1612, 598, 1612, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1612, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1612, 598, 1612, 598, 520, 598, 1612, 598, 1612, 598, 1612, 598, 1612, 598, 1612, 572, 46228, 4446, 4420, 598, 1612, 572, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.Navigate_Down).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Navigate_Down,
                38000,
                "4446, 4420, 598, 520, 598, 520, 598, 1638, 598, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1638, 598, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1638, 598, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1638, 598, 1638, 598, 520, 598, 520, 598, 1638, 598, 1638, 598, 1638, 598, 1638, 572, 46228, 4446, 4420, 598, 1638, 572, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.Last).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Last,
                38000,
                "4446, 4420, 598, 520, 598, 520, 598, 1638, 598, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1638, 598, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1638, 598, 1638, 598, 1638, 598, 1638, 598, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1638, 598, 1638, 598, 1638, 572, 46202, 4446, 4420, 598, 1638, 572, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.five).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.five,
                38000,
                "4446, 4420, 598, 520, 598, 520, 598, 1664, 598, 1664, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1664, 598, 1664, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1664, 598, 520, 598, 1664, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1664, 598, 520, 598, 1664, 598, 1664, 598, 1664, 598, 1664, 598, 1664, 572, 46228, 4446, 4420, 598, 1664, 572, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        // Channel_Down opens with 4446, 4446. Channel_Up opens with 4446, 4394, and the buttons
        // from Navigate_Left through five open with 4446, 4420. Even the leading values differ
        // between strings, so each string belongs only to its own id.
        rootView.findViewById(R.id.Channel_Down).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Channel_Down,
                38000,
                "4446, 4446, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 46176, 4446, 4446, 572, 1638, 598, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        // Volume_Down and Channel_Down share their opening pair but differ further along, so two
        // strings that start alike cannot be assumed interchangeable.
        rootView.findViewById(R.id.Volume_Down).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Volume_Down,
                38000,
                "4446, 4446, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 520, 572, 520, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 1638, 572, 1638, 572, 1638, 598, 46176, 4446, 4446, 572, 1638, 598, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.three).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.three,
                38000,
                "4446, 4446, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 598, 46202, 4446, 4446, 572, 1638, 598, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.zero).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.zero,
                38000,
                "4446, 4446, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 46202, 4446, 4446, 572, 1664, 598, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.one).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.one,
                38000,
                "4446, 4446, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 46228, 4446, 4446, 572, 1664, 572, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        // Power is wired exactly like every other button here; this fragment gives it no special
        // order, flag or carrier value, so it uses 38000 like the other 4446-led strings.
        rootView.findViewById(R.id.Power).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Power,
                38000,
                "4446, 4446, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 598, 46176, 4446, 4446, 572, 1664, 572, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.eight).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.eight,
                38000,
                "4446, 4446, 572, 520, 572, 520, 598, 1664, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 598, 1664, 598, 1664, 572, 520, 598, 1664, 598, 1664, 598, 1664, 598, 1664, 598, 46202, 4446, 4446, 598, 1664, 598, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.Exit).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Exit,
                38000,
                "4446, 4446, 572, 546, 572, 546, 572, 1664, 572, 1664, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 1664, 572, 1664, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 1664, 572, 1664, 572, 546, 572, 546, 572, 546, 572, 1664, 572, 1664, 572, 1664, 572, 546, 572, 546, 572, 1664, 572, 1664, 572, 1664, 572, 46280, 4446, 4446, 572, 1664, 598, 99918",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        // Select is one of four buttons, with Mute, Input and two, that pass 39000 instead of
        // 38000. Their strings are also the only ones that open with 4275, so in this file the
        // carrier value and the string travel as a pair and should be changed together.
        rootView.findViewById(R.id.Select).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Select,
                39000,
                "4275, 4275, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 44725, 4275, 4275, 550, 1600, 575, 96550",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));

        // Navigate_Right shares its 4446, 4446 opening with Channel_Down but is a separate string.
        // Each direction button has its own listener instance, not a shared one.
        rootView.findViewById(R.id.Navigate_Right).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Navigate_Right,
                38000,
                "4446, 4446, 598, 520, 598, 520, 598, 1638, 598, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1638, 598, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1638, 598, 520, 598, 520, 598, 520, 598, 1638, 598, 520, 598, 520, 598, 520, 598, 520, 598, 1638, 598, 1638, 598, 1638, 598, 520, 598, 1638, 598, 1638, 598, 1638, 572, 46228, 4446, 4446, 598, 1638, 572, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Menu,
                38000,
                "4446, 4446, 598, 546, 598, 546, 598, 1664, 598, 1664, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 598, 1664, 598, 1664, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 598, 546, 598, 1664, 598, 546, 598, 546, 598, 546, 598, 1664, 598, 1664, 598, 1664, 598, 1664, 598, 546, 598, 1664, 598, 1664, 598, 1664, 572, 46280, 4446, 4446, 598, 1664, 572, 99918",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        // Mute's string holds more values than any other in this file, so the strings do not share
        // one fixed length, and none should be trimmed to match its neighbours.
        rootView.findViewById(R.id.Mute).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Mute,
                39000,
                "4275, 4275, 575, 525, 575, 525, 575, 1600, 575, 1600, 575, 525, 575, 525, 575, 525, 575, 525, 575, 525, 575, 525, 575, 1600, 575, 1600, 575, 525, 575, 525, 575, 525, 575, 525, 575, 525, 575, 1600, 575, 1600, 575, 1600, 575, 525, 575, 525, 575, 525, 575, 525, 575, 1600, 575, 525, 575, 525, 575, 525, 575, 1600, 575, 1600, 575, 1600, 575, 1600, 575, 44700, 4275, 4275, 575, 1600, 550, 92050, 4275, 4275, 575, 1600, 575, 96550",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        // Navigate_Up opens with 4446, 4472, a second value no other direction button uses, which
        // again shows the pairs at the start are per-button rather than shared.
        rootView.findViewById(R.id.Navigate_Up).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Navigate_Up,
                38000,
                "4446, 4472, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 520, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 46176, 4446, 4472, 572, 1664, 598, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.seven).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.seven,
                38000,
                "4446, 4472, 572, 520, 572, 520, 598, 1664, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 598, 1664, 598, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 598, 1664, 598, 1664, 598, 1664, 598, 1664, 598, 1664, 598, 46176, 4446, 4472, 598, 1664, 598, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        rootView.findViewById(R.id.Volume_Up).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Volume_Up,
                38000,
                "4446, 4472, 572, 546, 572, 546, 598, 1664, 598, 1664, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 598, 1664, 598, 1664, 572, 546, 572, 546, 572, 546, 572, 546, 598, 1664, 572, 546, 572, 546, 572, 546, 598, 1664, 572, 546, 572, 546, 572, 546, 572, 546, 598, 1664, 598, 1664, 598, 1664, 572, 546, 598, 1664, 598, 1664, 598, 1664, 598, 46254, 4446, 4472, 598, 1664, 572, 99918",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        // Input opens with 4275, 4325 while Select and Mute open with 4275, 4275. Even within the
        // 39000 group the strings are distinct from one another.
        rootView.findViewById(R.id.Input).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.Input,
                39000,
                "4275, 4325, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 1600, 575, 44700, 4275, 4325, 550, 1600, 550, 96550",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        // two shares Input's 4275, 4325 opening and its 39000 carrier. Among the digit buttons it
        // is the only one outside the 38000 group, so digits cannot all be edited as one block.
        rootView.findViewById(R.id.two).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.two,
                39000,
                "4275, 4325, 550, 525, 550, 525, 575, 1600, 575, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 575, 1600, 575, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 575, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 575, 1600, 550, 525, 575, 1600, 575, 1600, 575, 1600, 575, 1600, 575, 1600, 575, 1600, 575, 44725, 4275, 4325, 575, 1600, 575, 96550",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));

        // six is the only button whose string opens with 4472. It still passes 38000, so a
        // button's carrier value cannot be inferred from the first number of its string. It is the
        // last button wired before the view is returned.
        rootView.findViewById(R.id.six).setOnClickListener(new IrButtonListener(
                rootView,
                appContext, // Context
                R.id.six,
                38000,
                "4472, 4394, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 46228, 4472, 4394, 572, 1638, 572, 99762",
                consumerIrManager,
                getActivity(),isActivityToFragment
        ));
        // The same inflated view is returned that the listeners and RemoteStorage were bound to.
        // Returning a different view would leave the buttons unwired.
        return rootView;
    }
}
