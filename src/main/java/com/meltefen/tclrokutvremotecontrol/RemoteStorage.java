/*
 * Saves and removes a remote's name in the "remotes" table opened through DbHelper, driven by two
 * buttons in a remote fragment's view. bindButtons wires them: "working" runs queryRemotes to fill
 * the shared cursor and db fields, calls deleteRemote for each row whose name equals the
 * fragment's simple class name, closes both, saves the name with saveRemote and opens
 * DataActivity. "not working" hands control to the host's navigateTab. saveRemote and deleteRemote
 * each open their own writable database, and each writes "0" to the "Activity" preferences.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.data.db.DbHelper;

import java.util.StringTokenizer;

public class RemoteStorage {


    private DbHelper dbHelper;
    Cursor cursor;
    SQLiteDatabase db;

    Fragment fragment;
    Activity activity;
    View view;
    String source;

    /**
     * Set from the fragment's class name: through getSimpleName in bindButtons, and from the
     * toString() text before "{" in saveRemote and deleteRemote.
     */
    String remoteName;

    public RemoteStorage(View view, String source, Fragment fragment, Activity activity) {
        this.activity = activity;
        this.view = view;
        this.source = source;
        this.fragment = fragment;

    }

    /**
     * Must run before the cursor field is read; it opens a readable database into the db field and
     * leaves the cursor before the first row, so the loop in bindButtons starts with moveToNext.
     */
    public void queryRemotes(){

        dbHelper = new DbHelper(activity);
        db = dbHelper.getReadableDatabase();

        String[] columns = new String[]{"_id", "name"};

        cursor = db.query("remotes", columns, "_ID", null, null, null, null);

    }

    /**
     * Must be called after the view is inflated, since it looks up working, notworking and text1
     * inside it; hidden buttons still get listeners, but GONE views cannot be tapped.
     */
    public void bindButtons(){

        // If this fragment is from DataActivity (saved remotes), hide the working / not working buttons and their text
        if ("DataActivity".equals(source)){
            view.findViewById(R.id.notworking).setVisibility(View.GONE);
            view.findViewById(R.id.working).setVisibility(View.GONE);
            view.findViewById(R.id.text1).setVisibility(View.GONE);
        }else  if ("ActivityFragment".equals(source)){
        }

        view.findViewById(R.id.working).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryRemotes();

                //Checking if remote has been stored before
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    remoteName = fragment.getClass().getSimpleName();
                    // On a match, deleteRemote removes every row with that name and starts
                    // MainActivity, and this loop then continues over its own cursor.
                    if (name.equals(remoteName)) {
                        Toast.makeText(activity, "Already store: ", Toast.LENGTH_LONG).show();
                        deleteRemote();
                    }
                }
                // Both are closed before saveRemote, which opens its own connection through a new
                // DbHelper.
                cursor.close();
                db.close();
                // Runs whether or not a match was found, so after a match the name is removed and
                // then written back once.
                saveRemote();

                // When deleteRemote ran, MainActivity was already started, and DataActivity is
                // started after it.
                Intent intent = new Intent(activity, DataActivity.class);
                activity.startActivity(intent);
            }
        });

        view.findViewById(R.id.notworking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Switches the host activity to its second tab
                ActivityToFragment host = (ActivityToFragment) activity;
                host.navigateTab(1, true);
            }
        });
    }

    //Stores the current TV remote fragment
    public void saveRemote(){
        dbHelper = new DbHelper(activity);
        // This local db shadows the field, so the connection queryRemotes stored is left as it is.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        cursor = db.query("remotes", new String[]{"_id", "name"}, "_ID", null, null, null, null);
        ContentValues contentValues = new ContentValues();

        // Keep only the part of the fragment's toString() before "{", i.e. its class name
        StringTokenizer st = new StringTokenizer(fragment.toString(), "{");
        // For example, a toString() of "RemoteFragment{1a2b3c} (...)" yields "RemoteFragment".
        remoteName = st.nextToken();

        contentValues.put("name", remoteName);
        // No uniqueness check is made here; duplicates are held off only by the delete pass in
        // bindButtons before this call.
        db.insert("remotes", null, contentValues);
        cursor.close();
        db.close();

        SharedPreferences userChoice = activity.getSharedPreferences("Activity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userChoice.edit();
        editor.putString("", "0");
        // apply() writes in the background, so this returns before the value reaches disk.
        editor.apply();
    }

    //Deletes the current TV remote fragment
    public void deleteRemote(){
        dbHelper = new DbHelper(activity);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Keep only the part of the fragment's toString() before "{", i.e. its class name
        StringTokenizer st = new StringTokenizer(fragment.toString(), "{");
        remoteName = st.nextToken();

        String[] columns = new String[]{"_id", "name"};

        // A cursor of its own, so the loop in bindButtons goes on over its own cursor.
        Cursor cursor = db.query("remotes", columns, "_ID", null, null, null, null);

        // Removes every row with this name, so duplicate entries all go in one call.
        db.delete("remotes", "name = ?", new String[]{remoteName});
        cursor.close();
        db.close();

        SharedPreferences userChoice = activity.getSharedPreferences("Activity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userChoice.edit();
        editor.putString("", "0");
        editor.apply();

        // Starts MainActivity from inside the caller's loop in bindButtons, before that loop
        // finishes.
        Intent store = new Intent(activity, MainActivity.class);
        activity.startActivity(store);
    }


}
