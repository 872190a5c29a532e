/*
 * Builds a TV remote screen as a fragment. It inflates the remote layout, hands the view to
 * RemoteStorage to bind its buttons, and then attaches an IrButtonListener to each key. Each
 * listener gets that key's view id, a 38095 Hz carrier and the key's pulse pattern as a
 * comma-separated string. All listeners share one ConsumerIrManager, the application context, the
 * host activity and a flag that records whether the host activity's simple class name is
 * ActivityToFragment. The flag has to be set before the listeners are built, because each listener
 * receives its value when it is constructed.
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

public class RemoteControlFragment3 extends Fragment {

    /**
     * Inflated layout that findViewById searches for every key. It is assigned in onCreateView and
     * returned to the framework at the end of it.
     */
    View rootView;
    /**
     * Application context, not the activity, so listeners that hold it do not keep the activity
     * alive through this reference.
     */
    Context appContext;
    /**
     * Holds this fragment so it can be handed to RemoteStorage without writing "this" inside
     * the method.
     */
    Fragment fragment = this;
    /**
     * Boxed flag that starts false and is set to true only in onCreateView when the host is
     * ActivityToFragment. Listeners read a snapshot of it taken when each is built.
     */
    Boolean activityToFragment = false;
    /**
     * Simple class name of the host activity. It is passed to RemoteStorage and compared against
     * "ActivityToFragment" to set the flag.
     */
    String activityName;

    /**
     * One IR manager shared by every button listener. It is fetched once per view creation rather
     * than once per press.
     */
    private ConsumerIrManager irManager;

    /**
     * Public no-argument constructor, which Android needs so it can re-create the fragment after
     * process death or configuration change. Any setup belongs in onCreateView instead.
     */
    public RemoteControlFragment3() {


    }

    /**
     * Does all wiring for the fragment in a fixed order: inflate, look up services and host
     * details, bind storage, compute the flag, then register one listener per key. Because it
     * calls getActivity() directly, it relies on the fragment being attached, which holds while
     * onCreateView runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing container still lets the layout's root use the parent's layout
        // parameters.
        rootView = inflater.inflate(R.layout.fragment_tcltvremote, container, false);

        // On devices without an IR emitter, getSystemService can return null for this service.
        // Whatever comes back is handed unchanged to every listener below.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        appContext = getActivity().getBaseContext().getApplicationContext();

        // Only the simple name is kept, so a same-named activity in another package matches too.
        // Renaming the ActivityToFragment class makes the check below fail silently.
        activityName = getActivity().getClass().getSimpleName();

        // Stored once so RemoteStorage and every listener receive the same host activity
        // reference.
        FragmentActivity fragActivity = getActivity();

        // Runs before any IR listener is set. A View holds a single OnClickListener, so a listener
        // that bindButtons puts on one of these ids is replaced by the matching call below.
        new RemoteStorage(rootView, activityName, fragment, fragActivity).bindButtons();


        // Must come before the listener block. Each IrButtonListener is given the Boolean value
        // current at construction, so moving this check lower would leave every listener with
        // false even under ActivityToFragment.
        if (activityName.equals("ActivityToFragment")) {
            activityToFragment = true;
        }


        // Each button sends its IR pattern (carrier frequency 38095 Hz) when clicked
        rootView.findViewById(R.id.Select).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Select,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 7722",
                irManager, fragActivity, activityToFragment));

        // Follows the same shape as Select: same view, context, manager, activity and flag, with
        // only the id and pattern string changing. A new key needs just another block with its own
        // id and its own pattern.
        rootView.findViewById(R.id.Input).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Input,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 7722",
                irManager, fragActivity, activityToFragment));

        // The four navigation keys each pass their own id twice, once to find the view and once to
        // the listener, so the listener knows which key it serves.
        rootView.findViewById(R.id.Navigate_Up).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Navigate_Up,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 7722",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.Navigate_Down).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Navigate_Down,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 7722",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.Navigate_Right).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Navigate_Right,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 7722",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.Navigate_Left).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Navigate_Left,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 7696",
                irManager, fragActivity, activityToFragment));

        // Every id used here must exist in fragment_tcltvremote. findViewById returns null for a
        // missing id, and the chained setOnClickListener call would then throw a
        // NullPointerException while the view is being created.
        rootView.findViewById(R.id.Mute).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Mute,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 7748",
                irManager, fragActivity, activityToFragment));

        // Digits are registered from nine down to zero. The order has no effect because each call
        // targets a distinct view and builds its own listener.
        rootView.findViewById(R.id.nine).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.nine,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 7722",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.eight).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.eight,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 7722",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.seven).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.seven,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 7696",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.six).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.six,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 7722",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.five).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.five,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 7748",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.four).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.four,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 7748",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.three).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.three,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 7722",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.two).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.two,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 7748",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.one).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.one,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 7748",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.zero).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.zero,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 7722",
                irManager, fragActivity, activityToFragment));

        // Volume keys use the same carrier and shared manager as the rest. Only the pattern string
        // tells the two directions apart.
        rootView.findViewById(R.id.Volume_Up).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Volume_Up,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 7722",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.Volume_Down).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Volume_Down,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 7696",
                irManager, fragActivity, activityToFragment));

        // Channel keys follow the same pattern. Each press goes through its own listener instance,
        // while the IR manager is shared by all of them.
        rootView.findViewById(R.id.Channel_Up).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Channel_Up,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 7722",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.Channel_Down).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Channel_Down,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 7722",
                irManager, fragActivity, activityToFragment));

        // Identical arguments to the other keys, only wrapped differently. The pattern string is
        // kept as written, with comma and space separators like the others.
        rootView.findViewById(R.id.Power).setOnClickListener(
                new IrButtonListener(rootView, appContext, R.id.Power,
                        38095,
                        "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 7722",
                        irManager, fragActivity, activityToFragment));

        // Last, Guide, Menu and Exit complete the key set. Each constructs a fresh listener with
        // the same shared arguments.
        rootView.findViewById(R.id.Last).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Last,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 7748",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.Guide).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Guide,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 1976, 494, 7722",
                irManager, fragActivity, activityToFragment));

        rootView.findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(rootView,
                appContext, R.id.Menu,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 7722",
                irManager, fragActivity, activityToFragment));

        // Exit is the final key bound. Any key added later must also be registered before the view
        // is returned, or it will have no IR listener.
        rootView.findViewById(R.id.Exit).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Exit,
                38095,
                "3952, 3952, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 988, 494, 988, 494, 988, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 1976, 494, 988, 494, 988, 494, 1976, 494, 7722",
                irManager, fragActivity, activityToFragment));

        // Returns the view for the fragment manager to attach. rootView stays referenced by this
        // fragment and by every listener created above.
        return rootView;
    }
}
