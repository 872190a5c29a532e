/*
 * Builds a plain alert dialog that holds only the no_connection message and has no buttons.
 */
package com.meltefen.rokutvremote.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.meltefen.tclrokutvremotecontrol.R;

/**
 * Says that there is no network connection.
 */
public class ConnectionDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setMessage(R.string.no_connection).create();
    }
}
