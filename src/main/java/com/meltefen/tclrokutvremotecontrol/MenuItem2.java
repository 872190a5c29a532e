/*
 * Immutable holder pairing a title, a drawable resource id and an activity class, where an
 * imageRes of -1 means no image.
 */
package com.meltefen.tclrokutvremotecontrol;

public class MenuItem2 {
    private Class activityClass;
    private int imageRes;
    private String title;

    public MenuItem2(String title, int imageRes, Class activityClass) {
        this.activityClass = activityClass;
        this.imageRes = imageRes;
        this.title = title;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only -1 counts as no image; 0 or any other value reports true.
     */
    public boolean hasImage() {
        return imageRes != -1;
    }
}
