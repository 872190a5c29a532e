/*
 * Builds the view for a TV remote screen and wires each of its buttons to an infrared send.
 * onCreateView inflates the remote layout and gets the consumer IR system service and the
 * application context from the host activity. It hands the view, the host's simple class name,
 * this fragment and the activity to RemoteStorage, whose bindButtons runs before any IR listener
 * is attached. It then sets a flag when the host's simple class name is ActivityToFragment.
 * Finally, for each button id it builds an IrButtonListener with that id, a frequency value, a
 * pattern string and the shared manager, context, activity and flag, and returns the inflated
 * view.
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
 * Apart from the two fields set at declaration, every field stays null until the first
 * onCreateView call fills it, so nothing here should read them before the view is created.
 */
public class TclRemoteFragment2 extends Fragment {

    /**
     * System IR service looked up from the host activity; the same instance goes to every listener
     * built below.
     */
    private ConsumerIrManager irManager;
    /**
     * Application context, reached through the activity's base context, so listeners get a context
     * that is not the activity object itself.
     */
    Context appContext;
    /**
     * Inflated root kept as a field; the same object is passed to RemoteStorage and to every
     * listener, and is returned from onCreateView.
     */
    View remoteView;
    /**
     * Host activity's simple class name, used both as a RemoteStorage argument and for the check
     * that sets isActivityToFragment.
     */
    String activityName;
    /**
     * Set at declaration to this fragment, so it already refers to the instance when onCreateView
     * passes it to RemoteStorage.
     */
    Fragment hostFragment = this;
    /**
     * Boxed flag that starts false and, in this class, is only ever set to true, never back to
     * false.
     */
    Boolean isActivityToFragment = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; passing true would attach it here as well.
        remoteView= inflater.inflate(R.layout.fragment_tcltvremote, container, false);

        // onCreateView runs while the fragment is attached to its activity, so getActivity()
        // refers to the host here; the cast is needed because getSystemService returns Object.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        appContext = getActivity().getBaseContext().getApplicationContext();
        // getSimpleName drops the package, so any host class named ActivityToFragment matches the
        // check below, and renaming that class changes the outcome.
        activityName = getActivity().getClass().getSimpleName();
        // Activity reference taken once into a local so the same object goes to RemoteStorage and
        // to all listeners.
        FragmentActivity fragmentActivity= getActivity();
        // RemoteStorage is built and bindButtons runs before the IR listeners are set. A View
        // keeps only one OnClickListener, so if bindButtons sets one on any id used below, the
        // later setOnClickListener call replaces it.
        RemoteStorage remoteStorage = new RemoteStorage(remoteView,activityName,hostFragment, fragmentActivity);
        remoteStorage.bindButtons();

        // The flag has to be set before the listeners are built: each one receives the Boolean
        // current at construction, and Boolean is immutable, so a later change to the field would
        // not reach listeners already made. Moving this check below the blocks would give every
        // listener false even when the host is ActivityToFragment.
        if(activityName.equals("ActivityToFragment")) {
            isActivityToFragment = true;
        }

        // Each button sends its raw IR pattern (mark/space durations in microseconds) at the given carrier frequency
        {
            // Each braced block scopes its own irCode and frequency, so the same names can be
            // declared again for every button. The pattern is handed over as text; this class does
            // no parsing or checking of it.
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 1904, 493, 21165";
            // The same frequency value is written out in every block; changing it for all buttons
            // means editing each block, as there is no shared constant.
            int frequency = 55556;
            // findViewById must find this id in fragment_tcltvremote, otherwise it returns null
            // and setOnClickListener throws a NullPointerException while the view is being
            // created. The id given to the constructor is the same one looked up, so keep the two
            // equal when copying a block.
            remoteView.findViewById(R.id.Pause).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Pause, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 1904, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.Select).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Select, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 969, 493, 969, 493, 969, 493, 969, 493, 1904, 493, 969, 493, 969, 493, 969, 493, 969, 493, 969, 493, 969, 493, 969, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 969, 493, 1904, 493, 1904, 493, 1904, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Menu, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 1904, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.Navigate_Down).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Navigate_Down, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.Navigate_Right).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Navigate_Right, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.Mute).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Mute, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            // Patterns differ in their middle values and in the final entry (21148 here, 21165 in
            // most earlier blocks), so when copying a string between blocks take the whole text.
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 21148";
            int frequency = 55556;
            // Digit buttons follow the same shape; only the view id and the pattern string differ
            // from the blocks above.
            remoteView.findViewById(R.id.nine).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.nine, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 1904, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.eight).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.eight, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 21148";
            int frequency = 55556;
            remoteView.findViewById(R.id.six).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.six, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.five).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.five, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 1904, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.four).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.four, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.two).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.two, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 21148";
            int frequency = 55556;
            remoteView.findViewById(R.id.one).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.one, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 21148";
            int frequency = 55556;
            remoteView.findViewById(R.id.Volume_Up).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Volume_Up, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.Volume_Down).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Volume_Down, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.Channel_Up).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Channel_Up, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 21148";
            int frequency = 55556;
            remoteView.findViewById(R.id.Channel_Down).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Channel_Down, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3757, 3757, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.Play).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Play, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            // From this block on, the first two entries are 3774 rather than 3757, and this
            // pattern alone uses 1887 where the others use 1904 or 1921. Each block stands alone,
            // so editing one changes only what its own button passes on.
            String irCode = "3774, 3774, 493, 1887, 493, 1887, 493, 1887, 493, 1887, 493, 1887, 493, 986, 493, 1887, 493, 986, 493, 986, 493, 986, 493, 1887, 493, 1887, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1887, 493, 986, 493, 1887, 493, 1887, 493, 1887, 493, 986, 493, 986, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.Input).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Input, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3774, 3774, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.Navigate_Up).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Navigate_Up, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3774, 3774, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 986, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 21216";
            int frequency = 55556;
            remoteView.findViewById(R.id.Blue).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Blue, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3774, 3774, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 986, 493, 986, 493, 1904, 493, 1904, 493, 1904, 493, 1904, 493, 21165";
            int frequency = 55556;
            remoteView.findViewById(R.id.zero).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.zero, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            // From here the long values are 1921 and the last entry is 21233, with no effect on
            // the earlier blocks.
            String irCode = "3774, 3774, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 21233";
            int frequency = 55556;
            remoteView.findViewById(R.id.Rewind).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Rewind, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3774, 3774, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 1921, 493, 986, 493, 1921, 493, 986, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 986, 493, 1921, 493, 986, 493, 1921, 493, 986, 493, 986, 493, 1921, 493, 21233";
            int frequency = 55556;
            remoteView.findViewById(R.id.Navigate_Left).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Navigate_Left, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3774, 3774, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 986, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 21233";
            int frequency = 55556;
            remoteView.findViewById(R.id.seven).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.seven, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3774, 3774, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 21233";
            int frequency = 55556;
            remoteView.findViewById(R.id.three).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.three, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3774, 3774, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 1921, 493, 986, 493, 1921, 493, 986, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 986, 493, 1921, 493, 986, 493, 1921, 493, 986, 493, 1921, 493, 21233";
            int frequency = 55556;
            // Power gets the same listener type and argument list as every other button; nothing
            // in this class treats it differently.
            remoteView.findViewById(R.id.Power).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Power, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3774, 3774, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 21233";
            int frequency = 55556;
            remoteView.findViewById(R.id.Stop).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Stop, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3774, 3774, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 21233";
            int frequency = 55556;
            remoteView.findViewById(R.id.Yellow).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Yellow, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3774, 3774, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 1921, 493, 1921, 493, 21233";
            int frequency = 55556;
            // The order of the blocks does not matter, because each one touches only its own view
            // and builds its own listener.
            remoteView.findViewById(R.id.Red).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Red, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }
        {
            String irCode = "3774, 3774, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 986, 493, 986, 493, 986, 493, 986, 493, 986, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 1921, 493, 986, 493, 1921, 493, 21233";
            int frequency = 55556;
            remoteView.findViewById(R.id.Green).setOnClickListener(new IrButtonListener(remoteView, appContext, R.id.Green, frequency, irCode, irManager, fragmentActivity, isActivityToFragment));
        }

        // The returned view is the one every listener was given, so the listeners and the screen
        // share a single view hierarchy.
        return remoteView;
    }
}
